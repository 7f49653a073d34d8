/*
 * Declares the callbacks that DeviceEditPresenter uses to report messages, and the outcome of an
 * edit or delete, back to the screen.
 */
package com.norvitec.smartlife.ui.main.family.editDevice;

import com.norvitec.smartlife.ui.base.mvp.BaseView;

/**
 * The device edit screen as its presenter drives it.
 */
public interface DeviceEditContract {

    interface DeviceEditView extends BaseView {

        void showToast(String message);

        /** The device's new name, icon or area was saved. */
        void onEditSuccess();

        /** The device was removed from the house. */
        void onDeleteSuccess();
    }
}
