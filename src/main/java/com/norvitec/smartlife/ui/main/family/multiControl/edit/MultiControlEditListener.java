/*
 * Implemented by MultiControlEditActivity, which ignores a null device and otherwise removes the
 * device from the group.
 */
package com.norvitec.smartlife.ui.main.family.multiControl.edit;

import com.norvitec.smartlife.ui.main.family.model.response.MultiControlsResponse;

/** Clicks on a device row of the multi-control editor (item_edit_multi_control_recyclerview). */
public interface MultiControlEditListener {
    void onDeviceClick(MultiControlsResponse.Device device);
}
