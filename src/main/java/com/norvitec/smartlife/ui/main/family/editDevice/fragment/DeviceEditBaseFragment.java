/*
 * Holds the device that the editing fragments read and write; setDevice must be called before the
 * fragment creates its view.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.smartlife.ui.base.mvc.BaseCFragment;

public class DeviceEditBaseFragment extends BaseCFragment {

    protected SubareaDeviceAndStateBean device;

    public void setDevice(SubareaDeviceAndStateBean device) {
        this.device = device;
    }
}
