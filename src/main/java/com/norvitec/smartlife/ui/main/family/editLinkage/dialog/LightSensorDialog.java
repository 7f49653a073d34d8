/*
 * One wheel of light levels paired with a less-than or greater-than choice; the second button
 * sends the converted level and the comparison to the listener. createView runs once from the
 * constructor and starts on the first level with LESS. Unlike the humidity dialog, the radio
 * handlers here change only compareType. selectedValue follows the wheel alone, whichever
 * comparison is checked.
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
import com.norvitec.smartlife.util.icon.SceneUtils;
import com.norvitec.smartlife.widget.WheelView;

import java.util.Arrays;
import java.util.List;

/**
 * Single light threshold picker; the chosen level passes through SceneUtils.expandNumber
 * before it is reported.
 */
public class LightSensorDialog extends UniversalDialog {

    private View rootView;
    /**
     * Holds a single listener; registering again replaces it.
     */
    private LightLevelSelectListener selectListener;
    private String compareType;
    /**
     * Keeps the raw wheel text; conversion happens only when the button is confirmed.
     */
    private String selectedValue;

    public LightSensorDialog(@NonNull Context context) {
        this(context, R.style.dialog_confirm);
    }

    public LightSensorDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    //接口回调
    public void addOnLightLevelSelectListener(LightLevelSelectListener listener) {
        this.selectListener = listener;
    }

    private void initView(Context context) {
        setDialogStyle(DialogStyle.STYLE_CUSTOM_VIEW);
        setCustomView(createView(context));
        setButtons(new String[]{"取消", "确认"});
        setOnButtonClickListener(this::onButtonClick);
    }

    private void onButtonClick(int index) {
        if (index == 1 && selectListener != null) {
            // The conversion runs at confirm time, so selectedValue itself always stays in the
            // form the wheel shows.
            String level = SceneUtils.expandNumber(selectedValue);
            selectListener.onLightSensorLevelSelected(level, compareType);
        }
    }

    private View createView(Context context) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.dialog_light_sensor, null);
            WheelView wheelView = rootView.findViewById(R.id.wheelview);
            wheelView.setOffset(1);
            List<String> items = Arrays.asList(context.getResources().getStringArray(R.array.light_sensor_level));
            wheelView.setItems(items);

            wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    super.onSelected(selectedIndex, item);
                    // There is no radio check here: every wheel change updates the value, even
                    // before a comparison is picked.
                    selectedValue = item;
                }
            });
            wheelView.setSeletion(0);
            rootView.findViewById(com.norvitec.smartlife.kingee.R.id.iv_close).setOnClickListener(this::onCloseClick);
            RadioButton rbLess = rootView.findViewById(R.id.rb_less);
            RadioButton rbGreater = rootView.findViewById(R.id.rb_greater);
            // The listeners are in place before the setChecked calls below, so those calls go
            // through onLessChecked and onGreaterChecked.
            rbLess.setOnCheckedChangeListener((view, isChecked) -> onLessChecked(rbGreater, view, isChecked));
            rbGreater.setOnCheckedChangeListener((view, isChecked) -> onGreaterChecked(rbLess, view, isChecked));
            rbLess.setChecked(true);
            // rbGreater was already unchecked by onLessChecked on the line before; its handler
            // ignores the false state, so this changes nothing else.
            rbGreater.setChecked(false);
            // Read directly so the start value does not depend on setSeletion firing onSelected.
            selectedValue = wheelView.getSeletedItem();
            compareType = "LESS";
        }
        return rootView;
    }

    private void onCloseClick(View view) {
        if (isShowing()) {
            dismiss();
        }
    }

    private void onLessChecked(RadioButton radioButton, CompoundButton button, boolean isChecked) {
        if (isChecked) {
            // Only the comparison changes; the wheel is not read again because its own listener
            // already keeps selectedValue current.
            radioButton.setChecked(false);
            compareType = "LESS";
        }
    }

    private void onGreaterChecked(RadioButton radioButton, CompoundButton button, boolean isChecked) {
        if (isChecked) {
            radioButton.setChecked(false);
            compareType = "GREATER";
        }
    }

    /**
     * Argument order is level first, then comparison, the reverse of the humidity dialogs.
     */
    public interface LightLevelSelectListener {
        void onLightSensorLevelSelected(String level, String compareType);
    }

}
