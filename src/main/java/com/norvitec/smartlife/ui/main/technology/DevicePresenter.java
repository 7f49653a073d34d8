/*
 * Ties TechPresenter to a device view: the constructor hands the view's showDevices,
 * hideDeviceProgress and showSubarea over as result callbacks, and devices loads the room's
 * devices through getDevicesOfType.
 */
package com.norvitec.smartlife.ui.main.technology;

import android.app.Activity;

import com.norvitec.smartlife.data.model.response.DeviceBean;
import com.norvitec.smartlife.ui.base.BaseFragment;

import io.reactivex.Observable;

import java.util.List;

/**
 * The technology page of a house's area: loads its devices and its environment, sends device
 * commands and shares the page.
 */
public class DevicePresenter extends TechPresenter<List<DeviceBean>> {

    /** Hears that a command was accepted. */
    public interface DeviceControlCallback extends ControlCallback {
    }

    /**
     * F must be both a BaseFragment and the view contract, so one object supplies the schedulers
     * and the method references.
     */
    public <F extends BaseFragment & TechnologyDeviceContract.TechnologyDeviceView> DevicePresenter(Activity activity, F view) {
        super(activity, view, view::showDevices, view::hideDeviceProgress, view::showSubarea);
    }

    @Override
    protected Observable<List<DeviceBean>> devices(String roomId) {
        return dataManager.getDevicesOfType(roomId);
    }

    /**
     * Sends the same command with no success callback.
     */
    public void controlDevice(String deviceId, String value, String command) {
        controlDevice(deviceId, value, command, null);
    }
}
