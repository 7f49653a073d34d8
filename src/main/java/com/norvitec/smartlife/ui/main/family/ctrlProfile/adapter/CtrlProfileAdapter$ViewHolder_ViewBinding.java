/*
 * Connects a CtrlProfileAdapter.ViewHolder's view fields to the views in its row layout, and
 * clears them again. The constructor looks up each id under the source view. unbind drops the
 * target and nulls every field so the holder stops referencing the views. Each binding serves one
 * holder and can be unbound only once.
 */
package com.norvitec.smartlife.ui.main.family.ctrlProfile.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class CtrlProfileAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CtrlProfileAdapter.ViewHolder target;

    @UiThread
    public CtrlProfileAdapter$ViewHolder_ViewBinding(CtrlProfileAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing under source or the view has a
        // different type. The quoted text names the field in that error.
        target.profileIconIv = Utils.findRequiredViewAsType(source, R.id.iv_profile_icon, "field 'profileIconIv'", ImageView.class);
        target.profileNameTv = Utils.findRequiredViewAsType(source, R.id.tv_profile_name, "field 'profileNameTv'", TextView.class);
        target.subareaNameTv = Utils.findRequiredViewAsType(source, R.id.tv_subarea_name, "field 'subareaNameTv'", TextView.class);
        target.ctrlProfileBtn = Utils.findRequiredViewAsType(source, R.id.btn_ctrl_profile, "field 'ctrlProfileBtn'", Button.class);
        target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", LinearLayout.class);
        target.isDefaultTv = Utils.findRequiredViewAsType(source, R.id.tv_is_default, "field 'isDefaultTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CtrlProfileAdapter.ViewHolder target = this.target;
        // A second unbind throws instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.profileIconIv = null;
        target.profileNameTv = null;
        target.subareaNameTv = null;
        target.ctrlProfileBtn = null;
        target.itemView = null;
        target.isDefaultTv = null;
    }
}
