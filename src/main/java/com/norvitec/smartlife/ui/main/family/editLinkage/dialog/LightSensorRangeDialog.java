/*
 * A light range dialog: two wheels over one level list keep begin no later than end by rolling a
 * rejected scroll back to the last accepted index. When the second button is pressed, both texts
 * are converted and sent to the listener. createView runs once from the constructor, starts both
 * wheels at the first item and then resets both indexes to 0. The close icon only dismisses, and
 * only if the dialog is showing.
 */
package com.norvitec.smartlife.ui.main.family.editLinkage.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvitec.common.dialog.UniversalDialog;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.util.icon.SceneUtils;
import com.norvitec.smartlife.widget.WheelView;

import java.util.Arrays;
import java.util.List;

/**
 * Light range picker built from the level list that includes zero; both ends pass through
 * SceneUtils.expandNumber when confirmed.
 */
public class LightSensorRangeDialog extends UniversalDialog {

    private View rootView;
    private LightRangeSelectListener selectListener;
    /**
     * Both indexes are selectedIndex minus one, the form setSeletion takes when a rejected move is
     * rolled back.
     */
    private int beginIndex;
    private int endIndex;
    /**
     * Raw wheel texts; they are converted only when the second button is pressed.
     */
    private String beginValue;
    private String endValue;

    public LightSensorRangeDialog(@NonNull Context context) {
        this(context, R.style.dialog_confirm);
    }

    public LightSensorRangeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    //接口回调
    public void addOnLightRangeSelectListener(LightRangeSelectListener listener) {
        this.selectListener = listener;
    }

    private void initView(Context context) {
        setDialogStyle(DialogStyle.STYLE_CUSTOM_VIEW);
        setCustomView(createView(context));
        setButtons(new String[]{"取消", "确认"});
        setOnButtonClickListener(this::onButtonClick);
    }

    private void onButtonClick(int index) {
        // Index 1 is the second button; index 0 sends nothing.
        if (index == 1 && selectListener != null) {
            String begin = SceneUtils.expandNumber(beginValue);
            String end = SceneUtils.expandNumber(endValue);
            selectListener.onLightSensorRangeSelected(begin, end);
        }
    }

    private View createView(Context context) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.dialog_light_sensor_range, null);

            //设置开始数值
            WheelView beginWheelView = rootView.findViewById(R.id.wheelview_begin);
            beginWheelView.setOffset(1);
            List<String> items = Arrays.asList(context.getResources().getStringArray(R.array.light_sensor_level_contain_zero));
            beginWheelView.setItems(items);
            beginWheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    super.onSelected(selectedIndex, item);
                    // Example: endIndex is 1 and begin moves to selectedIndex 4, so 3 > 1 and the
                    // wheel returns to beginIndex; moving to selectedIndex 2 gives 1, which is
                    // accepted and stored.
                    if (selectedIndex - 1 > endIndex) {
                        beginWheelView.setSeletion(beginIndex);
                    } else {
                        beginIndex = selectedIndex - 1;
                        beginValue = item;
                    }
                }
            });
            // At this point both indexes hold Java's default 0, so an onSelected fired here
            // compares 0 with 0 and is accepted.
            beginWheelView.setSeletion(0);

            //设置结束数值
            WheelView endWheelView = rootView.findViewById(R.id.wheelview_end);
            endWheelView.setOffset(1);
            endWheelView.setItems(Arrays.asList(context.getResources().getStringArray(R.array.light_sensor_level_contain_zero)));
            endWheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    super.onSelected(selectedIndex, item);
                    // An end below the current begin is refused and rolled back; an end equal to
                    // begin is allowed, so a one-level range is possible.
                    if (beginIndex > selectedIndex - 1) {
                        endWheelView.setSeletion(endIndex);
                    } else {
                        endIndex = selectedIndex - 1;
                        endValue = item;
                    }
                }
            });
            endWheelView.setSeletion(0);

            rootView.findViewById(com.norvitec.smartlife.kingee.R.id.iv_close).setOnClickListener(this::onCloseClick);

            // Read straight from the wheels so the starting texts do not depend on setup
            // callbacks.
            beginValue = beginWheelView.getSeletedItem();
            endValue = endWheelView.getSeletedItem();
            // The indexes are reset to match the first item now shown on both wheels.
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
     * begin and end arrive already converted, with begin not after end in list order.
     */
    public interface LightRangeSelectListener {

        void onLightSensorRangeSelected(String begin, String end);

    }

}
