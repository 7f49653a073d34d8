package com.norvitec.smartlife.ui.main.family.editProfile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.model.bean.scene.ScheduleParamsBean;
import com.norvitec.common.model.bean.scene.tasks.TasksBean;
import com.norvitec.common.widget.pickerView.TimePickerView;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.main.family.editProfile.repeat.ProfileEditRepeatActivity;
import com.norvitec.smartlife.ui.main.family.editTask.TaskEditAdapter;
import com.norvitec.smartlife.ui.main.family.model.request.EditCtrlProfileRequest;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfileResponse;
import com.norvitec.smartlife.util.TimeUtils;
import com.norvitec.smartlife.util.ToastUtils;
import com.norvitec.smartlife.util.icon.CommonUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * 场景编辑 view model, in the automation-config mode (type 3) the smart scene pages open: the
 * scene's name, what it does, whether it runs on schedule and when (infoText the time, extraText
 * the days), and its tasks; saving creates the control profile of the current house, or updates
 * the one loaded by loadProfile.
 */
public class EditProfileViewModel extends BaseViewModel {

    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> summaryText = new ObservableField<>("");
    public ObservableField<String> detailText = new ObservableField<>("");
    public ObservableField<String> infoText = new ObservableField<>("");
    public ObservableField<String> extraText = new ObservableField<>("");
    public ObservableBoolean switchChecked = new ObservableBoolean(false);

    private final String autoConfigType;
    /** The control profile being edited (loadProfile), or null for a new one. */
    private String profileId;
    private CtrlProfileResponse profile;
    /** When the scene runs while switchChecked: time "HH:mm" and week days (0 Sunday to 6). */
    private ScheduleParamsBean schedule = new ScheduleParamsBean();
    private final ArrayList<TasksBean> tasks = new ArrayList<>();
    /** The tasks listed in ll_task. */
    public final TaskEditAdapter taskAdapter;
    private final DateFormat timeFormat = new SimpleDateFormat("HH:mm");
    public static final int REQUEST_REPEAT = 1;

    public EditProfileViewModel(BaseActivity activity, int type, String autoConfigType) {
        super(activity);
        this.autoConfigType = autoConfigType;
        taskAdapter = new TaskEditAdapter(activity, tasks);
        showSchedule();
        if (type == 3 && autoConfigType != null) {
            name.set(defaultName(autoConfigType));
            summaryText.set("自动化配置");
            detailText.set(defaultName(autoConfigType));
        }
    }

    private static String defaultName(String key) {
        switch (key) {
            case "env":
                return "环境预警";
            case "sleep":
                return "睡眠模式";
            case "clean":
                return "清扫模式";
            case "leave":
                return "离家模式";
            case "back":
                return "回家模式";
            default:
                return "";
        }
    }

    /** Reads a control profile of the house into the fields; saving then updates it. */
    public void loadProfile(String id) {
        profileId = id;
        DataRepository.getInstance().getCtrlProfile(id)
                .compose(mActivity.bindLifecycle())
                .subscribe(new ApiObserver<CtrlProfileResponse>(mActivity) {
                    @Override
                    protected void onSuccess(CtrlProfileResponse data) {
                        super.onSuccess(data);
                        profile = data;
                        name.set(data.getName());
                        detailText.set(data.getDesc());
                        switchChecked.set(data.getIsScheduled() == 1);
                        if (data.getScheduleParams() != null) {
                            schedule = data.getScheduleParams();
                        }
                        showSchedule();
                        tasks.clear();
                        if (data.getTasks() != null) {
                            tasks.addAll(CommonUtils.parseTasks(data.getTasks()));
                        }
                        taskAdapter.notifyDataSetChanged();
                    }
                });
    }

    /** The schedule's texts: the time, and the days as TimeUtils.formatWeekDays words them. */
    private void showSchedule() {
        infoText.set(schedule.getTime() == null ? "" : schedule.getTime());
        ArrayList<Integer> days = schedule.getDays();
        extraText.set(days == null || days.isEmpty() ? mContext.getString(R.string.profile_edit_time, "仅一次")
                : TimeUtils.formatWeekDays(days));
    }

    /** The time row: the time picker, at the scene's time; the time picked is the scene's. */
    public void pickTime() {
        TimePickerView picker = new TimePickerView(mActivity, TimePickerView.Type.HOURS_MINS);
        try {
            if (schedule.getTime() != null) {
                picker.setTime(timeFormat.parse(schedule.getTime()));
            }
        } catch (ParseException e) {
            // not a time the picker reads: it starts at 00:00
        }
        picker.setOnTimeSelectListener(date -> {
            schedule.setTime(timeFormat.format(date));
            showSchedule();
        });
        picker.show();
    }

    /** The repeat row: the repeat page, started with the scene's days ("repeat" 0 is only once). */
    public void pickDays() {
        Bundle repeatParams = new Bundle();
        ArrayList<Integer> days = schedule.getDays() == null ? new ArrayList<>() : schedule.getDays();
        repeatParams.putInt("repeat", days.isEmpty() ? 0 : 1);
        repeatParams.putSerializable("days", days);
        mActivity.launchActivityForResult(ProfileEditRepeatActivity.class, REQUEST_REPEAT, repeatParams);
    }

    /** The repeat page's answer: the days chosen, none for only once. */
    @SuppressWarnings("unchecked")
    public void onRepeatResult(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<Integer> days = (ArrayList<Integer>) data.getSerializableExtra("days");
        schedule.setDays(data.getIntExtra("repeat", 0) == 0 || days == null ? new ArrayList<>() : days);
        showSchedule();
    }

    /** Saves the scene; a scene without a name is refused. */
    public void save() {
        String sceneName = name.get() == null ? "" : name.get().trim();
        if (TextUtils.isEmpty(sceneName)) {
            ToastUtils.showToast("请输入场景名称");
            return;
        }
        EditCtrlProfileRequest request = new EditCtrlProfileRequest();
        EditCtrlProfileRequest.ParamsBean params = new EditCtrlProfileRequest.ParamsBean();
        // the scene is the whole house's (no area of it), described as the screen shows it
        params.setName(sceneName);
        params.setDesc(detailText.get());
        params.setIcon(autoConfigType);
        params.setIsScheduled(switchChecked.get() ? 1 : 0);
        // the schedule and tasks shown; a profile that could not be read sends none, so the cloud keeps its own
        boolean shown = profileId == null || profile != null;
        params.setScheduleParams(shown ? schedule : null);
        params.setTasks(shown ? tasks : null);
        request.setParams(params);
        if (profileId != null) {
            // an existing profile keeps its area and icon
            EditCtrlProfileRequest.EditParamsBean edit = new EditCtrlProfileRequest.EditParamsBean(params);
            edit.setTaskGroupID(profile != null ? profile.getTaskGroupID() : profileId);
            edit.setSubarea_id(profile != null ? profile.getSubarea_id() : null);
            edit.setIcon(profile != null ? profile.getIcon() : null);
            request.setParams(edit);
        }
        (profileId != null ? DataRepository.getInstance().updateCtrlProfile(profileId, request)
                : DataRepository.getInstance().createCtrlProfile(request))
                .compose(mActivity.bindLifecycle())
                .subscribe(new ApiObserver<EmptyResponse>(mActivity) {
                    @Override
                    protected void onSuccess(EmptyResponse response) {
                        super.onSuccess(response);
                        ToastUtils.showToast("保存成功");
                        mActivity.finish();
                    }
                });
    }
}
