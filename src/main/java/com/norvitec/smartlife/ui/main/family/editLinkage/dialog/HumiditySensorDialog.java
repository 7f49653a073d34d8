/*
 * A dialog for picking a humidity threshold: a wheel of humidity levels plus a less-than or
 * greater-than choice, sent to a registered listener when the second button is pressed. The
 * constructor builds the content view once through initView and createView. The two radio buttons
 * uncheck each other, and each check refreshes compareType and selectedValue from the wheel. The
 * dialog starts on LESS and the first level, and the first button reports nothing.
 */
package com.norvitec.smartlife.ui.main.family.editLinkage.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.norvitec.common.dialog.UniversalDialog;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.widget.WheelView;

import java.util.Arrays;
import java.util.List;

public class HumiditySensorDialog extends UniversalDialog {

    private View rootView;
    /**
     * Holds a single listener; a later registration replaces the earlier one.
     */
    private HumSelectListener selectListener;
    /**
     * Either "LESS" or "GREATER", passed to the listener as is.
     */
    private String compareType;
    /**
     * Holds the text of the wheel item, not its index.
     */
    private String selectedValue;

    public HumiditySensorDialog(@NonNull Context context) {
        this(context, R.style.dialog_confirm);
    }

    public HumiditySensorDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    //接口回调
    public void addOnHumSelectListener(HumSelectListener listener) {
        // Passing null turns reporting off, because onButtonClick checks for null.
        this.selectListener = listener;
    }

    private void initView(Context context) {
        setDialogStyle(DialogStyle.STYLE_CUSTOM_VIEW);
        // createView must run before setCustomView, since the view it returns is what the dialog
        // shows.
        setCustomView(createView(context));
        setButtons(new String[]{"取消", "确认"});
        setOnButtonClickListener(this::onButtonClick);
    }

    private void onButtonClick(int index) {
        // Index 1 is the second of the two labels set in initView, and only that button reports;
        // index 0 falls through silently.
        if (index == 1 && selectListener != null) {
            selectListener.onHumSelected(compareType, selectedValue);
        }
    }

    private View createView(Context context) {
        // The guard means a second call returns the same view and keeps the current selection
        // instead of resetting it.
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.dialog_humidity_sensor, null);
            rootView.findViewById(com.norvitec.smartlife.kingee.R.id.iv_close).setOnClickListener(this::onCloseClick);
            RadioButton rbHumLess = rootView.findViewById(R.id.rb_hum_less);
            RadioButton rbHumGreater = rootView.findViewById(R.id.rb_hum_greater);

            WheelView humidityWheelView = rootView.findViewById(R.id.wheelview_hum);
            // The listeners are attached before the setChecked(true) call below, so that call
            // already runs onLessChecked.
            rbHumLess.setOnCheckedChangeListener((view, isChecked) -> onLessChecked(rbHumGreater, humidityWheelView, view, isChecked));
            rbHumGreater.setOnCheckedChangeListener((view, isChecked) -> onGreaterChecked(rbHumLess, humidityWheelView, view, isChecked));

            //设置显示数据
            humidityWheelView.setOffset(1);
            List<String> items = Arrays.asList(context.getResources().getStringArray(R.array.hum_sensor_level));
            humidityWheelView.setItems(items);

            humidityWheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    super.onSelected(selectedIndex, item);
                    // The wheel only updates the value while one of the comparison buttons is
                    // checked.
                    if (rbHumLess.isChecked() || rbHumGreater.isChecked()) {
                        selectedValue = item;
                    }
                }
            });

            humidityWheelView.setSeletion(0);
            rbHumLess.setChecked(true);
            // Reading the wheel directly means the starting value does not depend on whether
            // setSeletion fired onSelected.
            selectedValue = humidityWheelView.getSeletedItem();
            compareType = "LESS";
        }
        return rootView;
    }

    private void onCloseClick(View view) {
        if (isShowing()) {
            dismiss();
        }
    }

    private void onLessChecked(RadioButton radioButton, WheelView wheelView, CompoundButton button, boolean isChecked) {
        if (isChecked) {
            // Unchecking the partner makes the pair act as one group; the partner's listener then
            // gets false and does nothing.
            radioButton.setChecked(false);
            compareType = "LESS";
            // The value is read again from the wheel so it matches the wheel's current position
            // when the comparison changes.
            selectedValue = wheelView.getSeletedItem();
        }
    }

    private void onGreaterChecked(RadioButton radioButton, WheelView wheelView, CompoundButton button, boolean isChecked) {
        if (isChecked) {
            radioButton.setChecked(false);
            compareType = "GREATER";
            selectedValue = wheelView.getSeletedItem();
        }
    }

    /**
     * Receives "LESS" or "GREATER" and the chosen level text.
     */
    public interface HumSelectListener {
        void onHumSelected(String compareType, String value);
    }

}
