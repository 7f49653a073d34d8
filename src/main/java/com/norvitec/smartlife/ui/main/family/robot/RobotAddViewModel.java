/*
 * Backs the shared add-robot form through ObservableFields bound to the layout. The constructor
 * fills deviceName and deviceIcon from the subclass defaults. selectArea starts SelectAreaActivity
 * from the fragment; the result comes back through RobotAddBaseFragment.onActivityResult into
 * onActivityResult, which stores the subarea id and shows its name. submit checks the name and the
 * area, then builds the add request from the hosting fragment's device parameters and passes the
 * response to that fragment's onAdded.
 */
package com.norvitec.smartlife.ui.main.family.robot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.norvitec.common.model.request.AddSubareaDeviceRequest;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.common.util.project.DeviceIconUtils;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.main.family.selectArea.SelectAreaActivity;
import com.norvitec.smartlife.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The shared "add a robot" form: its name (defaulting to the kind's name), icon and area; submit
 * adds it to the chosen area with the parameters of the hosting RobotAddBaseFragment.
 */
public abstract class RobotAddViewModel {

    /**
     * Request code for the area picker; onActivityResult ignores results that carry any other
     * code.
     */
    public static final int REQUEST_SELECT_AREA = 3001;

    protected final Context mContext;
    /**
     * Must be a RobotAddBaseFragment, because submit casts it to one.
     */
    protected final BaseFragment mView;

    public final ObservableField<Integer> deviceIcon = new ObservableField<>();
    public final ObservableField<String> deviceName = new ObservableField<>();
    public final ObservableField<String> areaName = new ObservableField<>();

    /**
     * Id of the chosen area; it stays null until setArea runs, and while it is empty submit stops.
     */
    private String subareaId;

    public RobotAddViewModel(Context mContext, BaseFragment mView) {
        this.mContext = mContext;
        this.mView = mView;
        // These abstract calls run inside the constructor, before subclass fields are initialised,
        // so getDefaultName and getDefaultIcon must not depend on those fields.
        deviceName.set(getDefaultName());
        deviceIcon.set(getDefaultIcon());
    }

    protected abstract String getDefaultName();

    protected abstract int getDefaultIcon();

    protected String getString(int resId) {
        return mContext.getString(resId);
    }

    public String getSubareaId() {
        return subareaId;
    }

    public void setArea(SubareaBean subarea) {
        subareaId = subarea.getId();
        areaName.set(subarea.getName());
    }

    public void selectArea() {
        // The activity is started from the fragment, so its result goes to the fragment's
        // onActivityResult, which forwards it here.
        mView.startActivityForResult(new Intent(mContext, SelectAreaActivity.class), REQUEST_SELECT_AREA);
    }

    /**
     * Takes the area the user picked on SelectAreaActivity.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SELECT_AREA && resultCode == Activity.RESULT_OK && data != null) {
            // The picker returns the area as the serializable extra subareaInfo; if that extra is
            // missing, the current area stays unchanged.
            SubareaBean subarea = (SubareaBean) data.getSerializableExtra("subareaInfo");
            if (subarea != null) {
                setArea(subarea);
            }
        }
    }

    public void submit() {
        // The name is checked before the area, so an empty name is reported first even when no
        // area is chosen either.
        if (TextUtils.isEmpty(deviceName.get())) {
            ToastUtils.showToast("设备名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(subareaId)) {
            ToastUtils.showToast("请选择区域");
            return;
        }
        RobotAddBaseFragment fragment = (RobotAddBaseFragment) mView;
        AddSubareaDeviceRequest.DevData.Params<?> params = fragment.getDevParams();
        // The icon name sent with the request comes from the params' sub type through
        // DeviceIconUtils, not from deviceIcon.
        DataRepository.getInstance()
                .addSubareaDevice(DeviceIconUtils.getIconName(params.getSubType()), deviceName.get(), subareaId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<SubareaDevicesResponse>(mContext) {
                    @Override
                    protected void onSuccess(SubareaDevicesResponse response) {
                        super.onSuccess(response);
                        ToastUtils.showToast("添加成功");
                        fragment.onAdded(response);
                    }
                });
    }
}
