package com.norvitec.smartlife.ui.main.family.editProfile;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.main.family.model.request.EditCtrlProfileRequest;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfileResponse;
import com.norvitec.smartlife.util.ToastUtils;

/**
 * 场景编辑 view model, in the automation-config mode (type 3) the smart scene pages open: the
 * scene's name, what it does, and whether it runs on schedule; saving creates the control profile
 * of the current house, or updates the one loaded by loadProfile.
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

    public EditProfileViewModel(BaseActivity activity, int type, String autoConfigType) {
        super(activity);
        this.autoConfigType = autoConfigType;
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
                    }
                });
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
        request.setParams(params);
        if (profileId != null) {
            // an existing profile keeps its area, icon and tasks (left out, so the cloud keeps them)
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
