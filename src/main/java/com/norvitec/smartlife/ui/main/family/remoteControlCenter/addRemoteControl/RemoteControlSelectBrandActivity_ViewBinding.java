/*
 * ButterKnife binder for RemoteControlSelectBrandActivity. The constructor fills the recycler
 * view, the letter pop-up TextView and the side bar from the inflated view, and unbind clears the
 * same three fields.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.widget.ListIndicatorSideBar;

/**
 * 遥控器品牌选择
 */

public class RemoteControlSelectBrandActivity_ViewBinding implements Unbinder {
    private RemoteControlSelectBrandActivity target;

    @UiThread
    public RemoteControlSelectBrandActivity_ViewBinding(RemoteControlSelectBrandActivity target, View source) {
        this.target = target;

        // Each lookup throws if its view is absent or has another type. A layout change that drops
        // one of these ids therefore fails at bind time instead of leaving a null field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_remote_control_select_brand, "field 'mRecyclerView'", RecyclerView.class);
        target.mDialogTv = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'mDialogTv'", TextView.class);
        target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'mSideBar'", ListIndicatorSideBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RemoteControlSelectBrandActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mDialogTv = null;
        target.mSideBar = null;
    }
}
