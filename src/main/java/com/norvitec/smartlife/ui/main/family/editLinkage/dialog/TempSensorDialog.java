/*
 * Shows a dialog with one wheel and two radio buttons that choose a comparison, "LESS" or
 * "GREATER", against the wheel's item, and passes that type and item to the listener when the
 * second button is pressed. The view is built once during construction. The radio handlers and the
 * wheel listener all write the same two fields that the confirm callback reads.
 */
package com.norvitec.smartlife.ui.main.family.editLinkage.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.norvitec.common.dialog.UniversalDialog;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.widget.WheelView;

public class TempSensorDialog extends UniversalDialog {

    private TempSensorDialog.OnTempSelectListener listener;
    private String selectedValue;
    /**
     * "LESS" or "GREATER", set by the radio button last checked.
     */
    private String selectedType;
    private View contentView;

    public TempSensorDialog(@NonNull Context context) {
        this(context, R.style.dialog_confirm);
    }

    public TempSensorDialog(@NonNull Context context, int theme) {
        super(context, theme);
        initLayout(context);
    }

    public void addOnTempSelectListener(TempSensorDialog.OnTempSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTempSelectListener {
        void onTempSelected(String type, String data);
    }

    private void initLayout(Context context) {
        setDialogStyle(UniversalDialog.DialogStyle.STYLE_CUSTOM_VIEW);
        setCustomView(getContentView(context));
        setButtonTexts(new String[]{"取消", "确认"});
        setOnButtonClickListener(buttonIndex -> {
            // Only index 1, the second label, reports a selection; cancel passes nothing to the
            // listener.
            if (buttonIndex == 1 && listener != null) {
                listener.onTempSelected(selectedType, selectedValue);
            }
        });
    }

    private View getContentView(Context mContext) {
        // The view and its listeners are built only on the first call.
        if (contentView == null) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_temp_sensor, null);

            ((ImageView) contentView.findViewById(com.norvitec.smartlife.kingee.R.id.iv_close)).setOnClickListener(v -> {
                if (isShowing()) {
                    dismiss();
                }
            });

            final RadioButton irbLessThan = (RadioButton) contentView.findViewById(R.id.rb_temp_less);
            final RadioButton irbGreaterThan = (RadioButton) contentView.findViewById(R.id.rb_temp_greater);
            final WheelView iwheelview = (WheelView) contentView.findViewById(R.id.wheelview_temp);
            // The two radio buttons are kept exclusive by hand: checking one unchecks the other,
            // records its type and re-reads the wheel's item, so switching the comparison keeps
            // the value already shown.
            irbLessThan.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    irbGreaterThan.setChecked(false);
                    selectedType = "LESS";
                    selectedValue = iwheelview.getSeletedItem();
                }
            });
            irbGreaterThan.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    irbLessThan.setChecked(false);
                    selectedType = "GREATER";
                    selectedValue = iwheelview.getSeletedItem();
                }
            });
            iwheelview.setOffset(1);
            iwheelview.setItemRange(-10, 74);
            iwheelview.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int s, String item) {
                    super.onSelected(s, item);
                    // Scrolling changes selectedValue only while one of the radio buttons is
                    // checked.
                    if (irbLessThan.isChecked() || irbGreaterThan.isChecked()) {
                        selectedValue = item;
                    }
                }
            });
            iwheelview.setSeletion(0);
            // Checking LESS after the listeners are attached fires its handler; the next two lines
            // set the same defaults again directly.
            irbLessThan.setChecked(true);
            selectedValue = iwheelview.getSeletedItem();
            selectedType = "LESS";
        }
        return contentView;
    }
}
