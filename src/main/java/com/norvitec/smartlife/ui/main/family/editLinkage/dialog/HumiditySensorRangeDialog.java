/*
 * A dialog for choosing a humidity range with two wheels over the same level list, sending the
 * begin and end item texts to a listener when the second button is pressed. Each wheel's listener
 * turns down a position that would put begin after end by scrolling back to the last accepted
 * index, so beginIndex never exceeds endIndex. The view is built once from the constructor, and
 * both wheels start at the first level.
 */
package com.norvitec.smartlife.ui.main.family.editLinkage.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvitec.common.dialog.UniversalDialog;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.widget.WheelView;

import java.util.Arrays;
import java.util.List;

public class HumiditySensorRangeDialog extends UniversalDialog {

    private View rootView;
    private View rangeView;

    /**
     * Holds a single listener; a later registration replaces it.
     */
    private HumRangeSelectListener selectListener;
    private String beginValue;
    private String endValue;
    /**
     * Index is selectedIndex minus one, the same form passed back to setSeletion when a move is
     * refused.
     */
    private int beginIndex;
    private int endIndex;


    public HumiditySensorRangeDialog(@NonNull Context context) {
        this(context, R.style.dialog_confirm);
    }

    public HumiditySensorRangeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    public void addOnHumRangeSelectListener(HumRangeSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    private void initView(Context context) {
        setDialogStyle(DialogStyle.STYLE_CUSTOM_VIEW);
        setCustomView(createView(context));
        setButtons(new String[]{"取消", "确认"});
        setOnButtonClickListener(this::onButtonClick);
    }

    private void onButtonClick(int index) {
        // Only the second button reports; the two texts are sent exactly as the wheels show them.
        if (index == 1 && selectListener != null) {
            selectListener.onHumRangeSelected(beginValue, endValue);
        }
    }

    private View createView(Context context) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.dialog_hum_sensor_range, null);
            rangeView = rootView.findViewById(R.id.view_hum_range);

            rootView.findViewById(com.norvitec.smartlife.kingee.R.id.iv_close).setOnClickListener(this::onCloseClick);

            //设置开始数值
            WheelView beginWheelView = rootView.findViewById(R.id.wheelview_hum_begin);
            beginWheelView.setOffset(1);
            List<String> items = Arrays.asList(context.getResources().getStringArray(R.array.hum_sensor_level));
            beginWheelView.setItems(items);
            beginWheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    super.onSelected(selectedIndex, item);
                    // Example: endIndex is 2 and begin is scrolled to selectedIndex 5, so 4 > 2
                    // and the wheel jumps back to beginIndex; scrolling to selectedIndex 3 gives
                    // 2, which is accepted.
                    if (selectedIndex - 1 > endIndex) {
                        beginWheelView.setSeletion(beginIndex);
                    } else {
                        beginIndex = selectedIndex - 1;
                        beginValue = item;
                    }
                }
            });
            // Before the reset below, both indexes still hold Java's default 0, so any onSelected
            // fired here compares against 0.
            beginWheelView.setSeletion(0);
            //设置结束数值
            WheelView endWheelView = rootView.findViewById(R.id.wheelview_hum_end);
            endWheelView.setOffset(1);
            endWheelView.setItems(Arrays.asList(context.getResources().getStringArray(R.array.hum_sensor_level)));
            endWheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    super.onSelected(selectedIndex, item);
                    // Mirrors the begin check: an end below beginIndex is rolled back to the last
                    // accepted endIndex, and equal ends are allowed.
                    if (beginIndex > selectedIndex - 1) {
                        endWheelView.setSeletion(endIndex);
                    } else {
                        endIndex = selectedIndex - 1;
                        endValue = item;
                    }
                }
            });
            endWheelView.setSeletion(0);

            // The starting texts are read straight from the wheels, so they do not rely on
            // onSelected firing during setup.
            beginValue = beginWheelView.getSeletedItem();
            endValue = endWheelView.getSeletedItem();

            // The indexes are reset to match the first item selected on both wheels above.
            beginIndex = 0;
            endIndex = 0;
        }
        return rootView;
    }

    private void onCloseClick(View view) {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Receives the begin and end texts, with begin never after end in the list order.
     */
    public interface HumRangeSelectListener {
        void onHumRangeSelected(String begin, String end);
    }

}
