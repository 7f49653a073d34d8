/*
 * Declares the two callbacks the pairing presenter uses to report a final result to the screen:
 * one with the server's device record and one with an error text.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter.addIrAdapter;

import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.smartlife.ui.base.mvp.BaseView;

public class AddIrAdapterContract {
    interface AddIrAdapterView extends BaseView {

        // 添加红外转发器的申明

        void onDeviceAddSuccess(SubareaDevicesResponse response);

        void onDeviceAddFailed(String errorMessage);

    }
}
