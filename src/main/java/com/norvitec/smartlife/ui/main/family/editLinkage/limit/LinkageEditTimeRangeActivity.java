/*
 * Lets the user choose a start time, an end time and repeat days, then returns a time-range
 * condition. Two HH:mm pickers write the chosen times into text views. Those texts are the only
 * store for the times: they preset the pickers when reopened and are validated on save. repeatMode
 * and selectedDays go to ProfileEditRepeatActivity with request code 1, and come back from it in
 * onActivityResult. Save checks the times and returns the bean under "conditionWithObjectBean".
 */
package com.norvitec.smartlife.ui.main.family.editLinkage.limit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvitec.common.model.bean.linkage.ConditionsWithObjectInfoBean;
import com.norvitec.common.widget.pickerView.TimePickerView;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.family.editProfile.repeat.ProfileEditRepeatActivity;
import com.norvitec.smartlife.util.TimeUtils;
import com.norvitec.smartlife.util.icon.SceneUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 【联动-添加条件】编辑条件 时间范围
 */
public class LinkageEditTimeRangeActivity extends BaseCActivity {

    @BindView(R.id.tv_start_time)
    TextView mStartTimeTv;
    @BindView(R.id.tv_end_time)
    TextView mEndTimeTv;
    @BindView(R.id.tv_repeat)
    TextView mRepeatTv;

    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;

    /**
     * Passed to the repeat screen and to createTimeRangeTrigger; replaced by the list the repeat
     * screen returns.
     */
    private ArrayList<Integer> selectedDays = new ArrayList<>();
    // 0 表示仅一次
    private int repeatMode = 0;

    /**
     * 24-hour, zero-padded format used both to show picker results and to parse the text back into
     * a Date.
     */
    private DateFormat timeFormat = new SimpleDateFormat("HH:mm");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linkage_edit_time_range);
        initViews();
    }

    private void initViews() {
        mRepeatTv.setText("仅一次");
        startTimePicker = new TimePickerView(this, TimePickerView.Type.HOURS_MINS);
        endTimePicker = new TimePickerView(this, TimePickerView.Type.HOURS_MINS);
        startTimePicker.setOnTimeSelectListener(this::onStartTimeSelected);
        endTimePicker.setOnTimeSelectListener(this::onEndTimeSelected);
    }

    private void onStartTimeSelected(Date date) {
        mStartTimeTv.setText(timeFormat.format(date));
    }

    private void onEndTimeSelected(Date date) {
        mEndTimeTv.setText(timeFormat.format(date));
    }

    @OnClick({R.id.ll_start_time, R.id.ll_end_time, R.id.ll_repeat, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_start_time:
                // Stops the picker from being shown again while it is already open.
                if (startTimePicker.isShowing()) {
                    return;
                }
                String startTimeStr = mStartTimeTv.getText().toString().trim();
                if (!TextUtils.isEmpty(startTimeStr)) {
                    // Presets the picker to the time already chosen. If parsing fails, parseTime
                    // returns null and that null is passed to setTime.
                    startTimePicker.setTime(parseTime(startTimeStr));
                }
                startTimePicker.show();
                break;
            case R.id.ll_end_time:
                if (endTimePicker.isShowing()) {
                    return;
                }
                String endTimeStr = mEndTimeTv.getText().toString().trim();
                if (!TextUtils.isEmpty(endTimeStr)) {
                    endTimePicker.setTime(parseTime(endTimeStr));
                }
                endTimePicker.show();
                break;
            case R.id.ll_repeat:
                Bundle repeatParams = new Bundle();
                repeatParams.putInt("repeat", repeatMode);
                repeatParams.putSerializable("days", selectedDays);
                // Request code 1 must match the check in onActivityResult.
                launchActivityForResult(ProfileEditRepeatActivity.class, 1, repeatParams);
                break;
            case R.id.btn_save:
                String startTimeStr2 = mStartTimeTv.getText().toString().trim();
                String endTimeStr2 = mEndTimeTv.getText().toString().trim();
                if (TextUtils.isEmpty(startTimeStr2)) {
                    showToast("请选择开始时间");
                } else if (TextUtils.isEmpty(endTimeStr2)) {
                    showToast("请选择结束时间");
                } else if (!isEndAfterStart(startTimeStr2, endTimeStr2)) {
                    showToast("结束时间不能早于开始时间");
                } else {
                    // Only the days go into the condition; repeatMode only affects the label.
                    ConditionsWithObjectInfoBean bean = SceneUtils.createTimeRangeTrigger(startTimeStr2, endTimeStr2, selectedDays);
                    Intent data = new Intent();
                    data.putExtra("conditionWithObjectBean", bean);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The result from the repeat screen is read only when resultCode is RESULT_OK.
            repeatMode = data.getIntExtra("repeat", 0);
            // Replaces the list with the one returned under "days".
            selectedDays = (ArrayList<Integer>) data.getSerializableExtra("days");
            // Mode 0 means "once" and shows the fixed label; any other mode shows the formatted
            // weekdays.
            if (repeatMode == 0) {
                mRepeatTv.setText("仅一次");
            } else {
                String weeks = TimeUtils.formatWeekDays(selectedDays);
                mRepeatTv.setText(weeks);
            }
        }
    }

    private boolean isEndAfterStart(String start, String end) {
        int startTime = timeToInt(start);
        int endTime = timeToInt(end);
        // Compares times as HHmm integers. For example, "09:05" becomes 905 and "18:30" becomes
        // 1830. This works because the texts come from the zero-padded HH:mm format, where numeric
        // order matches time order.
        return startTime <= endTime;
    }

    private int timeToInt(String time) {
        String ss = time.replaceAll(":", "");
        // Integer.valueOf throws NumberFormatException on non-digit text.
        return Integer.valueOf(ss);
    }

    private Date parseTime(String time) {
        try {
            return timeFormat.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
