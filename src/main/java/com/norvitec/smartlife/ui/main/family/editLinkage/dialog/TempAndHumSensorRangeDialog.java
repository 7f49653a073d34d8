/*
 * Builds a confirm dialog where the user picks either a temperature range or a humidity-level
 * range, using two wheels for each kind, and hands the kind plus the start and end items to the
 * listener when the second button is pressed. The constructor runs initLayout, which builds the
 * view once through getContentView and wires the buttons. Two radio buttons decide which pair of
 * wheels is visible and reload the shared selection fields from that pair. All four wheel
 * listeners read and write the same startIndex and endIndex, so a radio switch must refresh those
 * fields before the visible wheels compare against them.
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

import java.util.Arrays;

public class TempAndHumSensorRangeDialog extends UniversalDialog {

    private TempAndHumSensorRangeDialog.OnTempAndHumRangeSelectListener listener;
    private String selectedStart;
    private String selectedEnd;
    private View contentView;
    private View tempRangeView; // 温度数值区域
    private View humRangeView;  // 湿度等级区域
    /**
     * Either "temperature" or "humidity", set by whichever radio button was last checked, and
     * passed as the type argument to the listener.
     */
    private String rangeType;
    /**
     * Zero-based positions of the start and end items in the visible pair; the wheel listeners use
     * them to keep start at or below end, and both pairs share them.
     */
    private int startIndex;
    private int endIndex;

    public TempAndHumSensorRangeDialog(@NonNull Context context) {
        this(context, R.style.dialog_confirm);
    }

    public TempAndHumSensorRangeDialog(@NonNull Context context, int theme) {
        super(context, theme);
        initLayout(context);
    }

    public void addOnTempAndHumRangeSelectListener(TempAndHumSensorRangeDialog.OnTempAndHumRangeSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTempAndHumRangeSelectListener {
        void onTempAndHumRangeSelected(String type, String start, String end);
    }

    private void initLayout(Context context) {
        setDialogStyle(UniversalDialog.DialogStyle.STYLE_CUSTOM_VIEW);
        setCustomView(getContentView(context));
        setButtonTexts(new String[]{"取消", "确认"});
        // Index 1 is the second label, so only the confirm button reports a selection; the cancel
        // button reports nothing here.
        setOnButtonClickListener(buttonIndex -> {
            if (buttonIndex == 1 && listener != null) {
                listener.onTempAndHumRangeSelected(rangeType, selectedStart, selectedEnd);
            }
        });
    }

    private View getContentView(Context context) {
        // The view and its listeners are built only on the first call; later calls return the same
        // view.
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_temp_and_hum_sensor_range, null);
            tempRangeView = contentView.findViewById(R.id.view_temp_range);
            humRangeView = contentView.findViewById(R.id.view_hum_range);

            ((ImageView) contentView.findViewById(com.norvitec.smartlife.kingee.R.id.iv_close)).setOnClickListener(v -> {
                // Guards dismiss so a tap while the dialog is not showing does nothing.
                if (isShowing()) {
                    dismiss();
                }
            });

            WheelView tempBegin = (WheelView) contentView.findViewById(R.id.wheelview_temp_begin);
            // With offset 1, each listener below subtracts 1 from the reported position s before
            // comparing it with startIndex and endIndex.
            tempBegin.setOffset(1);
            tempBegin.setItemRange(-10, 74);
            tempBegin.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int s, String item) {
                    super.onSelected(s, item);
                    // 起始值不能超过结束值，否则回退到上一次的位置
                    if (s - 1 > endIndex) {
                        tempBegin.setSeletion(startIndex);
                    } else {
                        startIndex = s - 1;
                        selectedStart = item;
                    }
                }
            });
            tempBegin.setSeletion(0);

            WheelView tempEnd = (WheelView) contentView.findViewById(R.id.wheelview_temp_end);
            tempEnd.setOffset(1);
            tempEnd.setItemRange(-10, 74);
            tempEnd.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int s, String item) {
                    super.onSelected(s, item);
                    // Mirror of the begin rule: with startIndex 3, an end position s of 2 gives 1,
                    // which lies before the start, so the wheel returns to endIndex; equal indices
                    // are accepted.
                    if (startIndex > s - 1) {
                        tempEnd.setSeletion(endIndex);
                    } else {
                        endIndex = s - 1;
                        selectedEnd = item;
                    }
                }
            });
            tempEnd.setSeletion(0);

            WheelView humBegin = (WheelView) contentView.findViewById(R.id.wheelview_hum_begin);
            humBegin.setOffset(1);
            // The humidity wheels take their items from a string array resource instead of a
            // numeric range, but apply the same start-before-end check.
            humBegin.setItems(Arrays.asList(context.getResources().getStringArray(R.array.hum_sensor_level)));
            humBegin.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int s, String item) {
                    super.onSelected(s, item);
                    if (s - 1 > endIndex) {
                        humBegin.setSeletion(startIndex);
                    } else {
                        startIndex = s - 1;
                        selectedStart = item;
                    }
                }
            });
            humBegin.setSeletion(0);
            WheelView humEnd = (WheelView) contentView.findViewById(R.id.wheelview_hum_end);
            humEnd.setOffset(1);
            humEnd.setItems(Arrays.asList(context.getResources().getStringArray(R.array.hum_sensor_level)));
            humEnd.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int s, String item) {
                    super.onSelected(s, item);
                    if (startIndex > s - 1) {
                        humEnd.setSeletion(endIndex);
                    } else {
                        endIndex = s - 1;
                        selectedEnd = item;
                    }
                }
            });
            humEnd.setSeletion(0);
            final RadioButton tempRb = contentView.findViewById(R.id.rb_temp);
            final RadioButton humRb = contentView.findViewById(R.id.rb_hum);

            // Each radio button unchecks the other by hand, shows its own area, hides the other
            // and copies its own pair's current items and indices into the shared fields, so
            // confirming reports the pair that is on screen.
            tempRb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    tempRangeView.setVisibility(View.VISIBLE);
                    humRangeView.setVisibility(View.GONE);
                    rangeType = "temperature";
                    humRb.setChecked(false);
                    selectedStart = tempBegin.getSeletedItem();
                    selectedEnd = tempEnd.getSeletedItem();
                    startIndex = tempBegin.getSeletedIndex();
                    endIndex = tempEnd.getSeletedIndex();
                }
            });
            humRb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    tempRangeView.setVisibility(View.GONE);
                    humRangeView.setVisibility(View.VISIBLE);
                    rangeType = "humidity";
                    tempRb.setChecked(false);
                    selectedStart = humBegin.getSeletedItem();
                    selectedEnd = humEnd.getSeletedItem();
                    startIndex = humBegin.getSeletedIndex();
                    endIndex = humEnd.getSeletedIndex();
                }
            });
            // Checking temperature after all listeners are attached fires the handler above; the
            // lines after it then set the temperature fields again and reset both indices to 0.
            tempRb.setChecked(true);
            selectedStart = tempBegin.getSeletedItem();
            selectedEnd = tempEnd.getSeletedItem();
            rangeType = "temperature";
            startIndex = 0;
            endIndex = 0;
        }
        return contentView;
    }
}
