/*
 * Connects a DeviceViewHolder's four view fields to the views in its item layout and later clears
 * them. The constructor finds each child of the source view by id and casts it to the field's
 * type. After that, unbind may run once. It returns every field to null, and any further call
 * throws.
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

public class LinkageEditStartAdapter$DeviceViewHolder_ViewBinding implements Unbinder {
  private LinkageEditStartAdapter.DeviceViewHolder target;

  @UiThread
  public LinkageEditStartAdapter$DeviceViewHolder_ViewBinding(LinkageEditStartAdapter.DeviceViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type. The quoted field name goes into
    // that error message.
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iconIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.subareaTv = Utils.findRequiredViewAsType(source, R.id.tv_subarea, "field 'subareaTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'descTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkageEditStartAdapter.DeviceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a second unbind fails the null check
    // above instead of clearing the fields again.
    this.target = null;

    target.iconIv = null;
    target.nameTv = null;
    target.subareaTv = null;
    target.descTv = null;
  }
}
