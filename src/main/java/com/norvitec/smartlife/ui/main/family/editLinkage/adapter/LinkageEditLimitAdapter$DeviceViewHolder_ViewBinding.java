/*
 * Binds the four views of a device condition row (icon, name, subarea and description) from the
 * inflated layout and clears them on unbind. Each lookup is required, so a layout missing one of
 * these IDs fails in the constructor rather than leaving a null field.
 */
package com.norvitec.smartlife.ui.main.family.editLinkage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class LinkageEditLimitAdapter$DeviceViewHolder_ViewBinding implements Unbinder {
  private LinkageEditLimitAdapter.DeviceViewHolder target;

  @UiThread
  public LinkageEditLimitAdapter$DeviceViewHolder_ViewBinding(
      LinkageEditLimitAdapter.DeviceViewHolder target, View source) {
    this.target = target;

    target.iconIv = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iconIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.subareaTv = Utils.findRequiredViewAsType(source, R.id.tv_subarea, "field 'subareaTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'descTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkageEditLimitAdapter.DeviceViewHolder target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIv = null;
    target.nameTv = null;
    target.subareaTv = null;
    target.descTv = null;
  }
}
