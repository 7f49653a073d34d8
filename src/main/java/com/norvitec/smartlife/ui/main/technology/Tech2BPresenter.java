/*
 * Ties TechPresenter to the overview view: showTech2BDevice, hideProgress and showEnvSubarea
 * receive the results, and devices loads the room's data through getTech2BDevice.
 */
package com.norvitec.smartlife.ui.main.technology;

import android.app.Activity;

import com.norvitec.smartlife.data.model.Tech2BDeviceResponse;
import com.norvitec.smartlife.ui.base.BaseFragment;

import io.reactivex.Observable;

/**
 * The technology overview (2B devices): loads the house's devices and its environment history,
 * sends device commands and shares the page.
 */
public class Tech2BPresenter extends TechPresenter<Tech2BDeviceResponse> {

    /** Hears that a command was accepted. */
    public interface Tech2BControlCallback extends ControlCallback {
    }

    public <F extends BaseFragment & TechnologyTocContract.TechnologyDataView> Tech2BPresenter(Activity activity, F view) {
        super(activity, view, view::showTech2BDevice, view::hideProgress, view::showEnvSubarea);
    }

    @Override
    protected Observable<Tech2BDeviceResponse> devices(String roomId) {
        return dataManager.getTech2BDevice(roomId);
    }

    /** Sets a device's target temperature. */
    public void setTemperature(String deviceId, float temperature) {
        // The float becomes the command value as text: 26.5f gives "26.5" and 26f gives "26.0". No
        // callback is passed, so nothing runs here after the command succeeds.
        controlDevice(deviceId, String.valueOf(temperature), "setTemp", null);
    }
}
