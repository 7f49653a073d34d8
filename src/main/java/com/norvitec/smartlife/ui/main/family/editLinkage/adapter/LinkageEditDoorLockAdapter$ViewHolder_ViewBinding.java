/*
 * Binds the two view references of a door lock ViewHolder: the constructor looks up the icon and
 * name views in the item layout, and unbind sets them back to null.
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

public class LinkageEditDoorLockAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LinkageEditDoorLockAdapter.ViewHolder target;

  @UiThread
  public LinkageEditDoorLockAdapter$ViewHolder_ViewBinding(LinkageEditDoorLockAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.lockIconIv = Utils.findRequiredViewAsType(source, R.id.iv_lock_icon, "field 'lockIconIv'", ImageView.class);
    target.lockNameTv = Utils.findRequiredViewAsType(source, R.id.tv_lock_name, "field 'lockNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkageEditDoorLockAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lockIconIv = null;
    target.lockNameTv = null;
  }
}
