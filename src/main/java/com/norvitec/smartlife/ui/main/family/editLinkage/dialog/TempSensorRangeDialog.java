/*
 * Shows a dialog with a begin wheel and an end wheel, keeps the begin position from passing the
 * end position, and passes the two selected items to the listener when the second button is
 * pressed. The view is built once during construction. Both wheel listeners share startIndex and
 * endIndex, which hold zero-based positions and serve as the limits each wheel is checked against.
 */
package com.norvitec.smartlife.ui.main.family.editLinkage.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norvitec.common.dialog.UniversalDialog;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.widget.WheelView;

public class TempSensorRangeDialog extends UniversalDialog {

    private TempSensorRangeDialog.OnTempRangeSelectListener listener;
    private String selectedStart;
    private String selectedEnd;
    private View contentView;
    private View tempRangeView; // 温度数值区域
    /**
     * Zero-based positions of the accepted begin and end items; the listeners keep startIndex no
     * greater than endIndex.
     */
    private int startIndex;
    private int endIndex;

    public TempSensorRangeDialog(@NonNull Context context) {
        this(context, R.style.dialog_confirm);
    }

    public TempSensorRangeDialog(@NonNull Context context, int theme) {
        super(context, theme);
        initLayout(context);
    }

    public void addOnTempRangeSelectListener(TempSensorRangeDialog.OnTempRangeSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTempRangeSelectListener {
        void onTempAndHumRangeSelected(String start, String end);
    }

    private void initLayout(Context context) {
        setDialogStyle(UniversalDialog.DialogStyle.STYLE_CUSTOM_VIEW);
        setCustomView(getContentView(context));
        setButtonTexts(new String[]{"取消", "确认"});
        setOnButtonClickListener(buttonIndex -> {
            // Only index 1, the second label, reports a range; cancel passes nothing to the
            // listener.
            if (buttonIndex == 1 && listener != null) {
                listener.onTempAndHumRangeSelected(selectedStart, selectedEnd);
            }
        });
    }

    private View getContentView(Context context) {
        // The view and its listeners are built only on the first call; later calls return the same
        // view.
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_temp_sensor_range, null);
            tempRangeView = contentView.findViewById(R.id.view_temp_range);

            ((ImageView) contentView.findViewById(com.norvitec.smartlife.kingee.R.id.iv_close)).setOnClickListener(v -> {
                if (isShowing()) {
                    dismiss();
                }
            });

            final WheelView tempBegin = (WheelView) contentView.findViewById(R.id.wheelview_temp_begin);
            // With offset 1, each listener below subtracts 1 from the reported position s before
            // comparing it with the stored indices.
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

            final WheelView tempEnd = (WheelView) contentView.findViewById(R.id.wheelview_temp_end);
            tempEnd.setOffset(1);
            tempEnd.setItemRange(-10, 74);
            tempEnd.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int s, String item) {
                    super.onSelected(s, item);
                    // For example, with startIndex 4, an end position s of 3 gives 2, which lies
                    // before the start, so the end wheel returns to endIndex; equal indices are
                    // accepted.
                    if (startIndex > s - 1) {
                        tempEnd.setSeletion(endIndex);
                    } else {
                        endIndex = s - 1;
                        selectedEnd = item;
                    }
                }
            });
            tempEnd.setSeletion(0);

            // Both wheels start on their first item, so the initial range has both indices at 0.
            selectedStart = tempBegin.getSeletedItem();
            selectedEnd = tempEnd.getSeletedItem();
            startIndex = 0;
            endIndex = 0;
        }
        return contentView;
    }
}
