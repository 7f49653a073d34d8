/*
 * Binds the icon and name views of a type-selection row holder by id, failing if either is
 * missing, and unbind clears both fields once, throwing IllegalStateException if called a second
 * time.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class IRSelectTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private IRSelectTypeAdapter.ViewHolder target;

    @UiThread
    public IRSelectTypeAdapter$ViewHolder_ViewBinding(IRSelectTypeAdapter.ViewHolder target, View source) {
        this.target = target;

        target.remoterIconIv = Utils.findRequiredViewAsType(source, R.id.iv_remoter_icon, "field 'remoterIconIv'", ImageView.class);
        target.remoterNameTv = Utils.findRequiredViewAsType(source, R.id.tv_remoter_name, "field 'remoterNameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IRSelectTypeAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields is what makes a repeated unbind hit the exception
        // above.
        this.target = null;

        target.remoterIconIv = null;
        target.remoterNameTv = null;
    }
}
