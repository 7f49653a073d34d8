/*
 * Finds the three views of a profile row by id and stores them in the holder's fields, then clears
 * them again on unbind.
 */
package com.norvitec.smartlife.ui.main.family.selectProfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class SelectProfileAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectProfileAdapter.ViewHolder target;

  @UiThread
  public SelectProfileAdapter$ViewHolder_ViewBinding(SelectProfileAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout has no view with this id, and the message names the
    // field that failed.
    target.itemView = Utils.findRequiredView(source, R.id.item_view, "field 'itemView'");
    target.profileIconIv = Utils.findRequiredViewAsType(source, R.id.iv_profile_icon, "field 'profileIconIv'", ImageView.class);
    target.profileNameTv = Utils.findRequiredViewAsType(source, R.id.tv_profile_name, "field 'profileNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectProfileAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of clearing a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.profileIconIv = null;
    target.profileNameTv = null;
  }
}
