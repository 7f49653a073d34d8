/*
 * Callbacks LinkagePresenter uses to report a message, a deleted row or a reset enabled value to
 * LinkageFragment.
 */
package com.norvitec.smartlife.ui.main.family.linkage;

import com.norvitec.smartlife.ui.base.mvp.BaseView;

public class LinkageFragmentContract {
    interface LinkageFragmentView extends BaseView {
        void showMessage(String message);
        void onItemDeleted(int position);
        void onItemStateChanged(int position, int enable);
    }
}
