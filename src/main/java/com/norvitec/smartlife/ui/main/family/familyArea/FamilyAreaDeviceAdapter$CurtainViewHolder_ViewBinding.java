/*
 * Binds the curtain row's view fields for ButterKnife. The constructor looks up each id under the
 * given root view and stores the view in the holder, and unbind reverses this by nulling the same
 * fields. Both halves must cover the same seven fields, and a binding can be cleared only once.
 */
package com.norvitec.smartlife.ui.main.family.familyArea;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class FamilyAreaDeviceAdapter$CurtainViewHolder_ViewBinding implements Unbinder {
  private FamilyAreaDeviceAdapter.CurtainViewHolder target;

  @UiThread
  public FamilyAreaDeviceAdapter$CurtainViewHolder_ViewBinding(
      FamilyAreaDeviceAdapter.CurtainViewHolder target, View source) {
    this.target = target;

    // Each lookup searches below source. A missing id, or a view of another class, makes Utils
    // fail at once with the quoted text naming the field, so no null is left for later.
    target.curtainNameTv = Utils.findRequiredViewAsType(source, R.id.tv_curtain_name, "field 'curtainNameTv'", TextView.class);
    target.curtainStateTv = Utils.findRequiredViewAsType(source, R.id.tv_curtain_state, "field 'curtainStateTv'", TextView.class);
    target.curtainIv = Utils.findRequiredViewAsType(source, R.id.iv_curtain, "field 'curtainIv'", ImageView.class);
    target.curtainOpenTv = Utils.findRequiredViewAsType(source, R.id.tv_curtain_open, "field 'curtainOpenTv'", TextView.class);
    target.curtainStopTv = Utils.findRequiredViewAsType(source, R.id.tv_curtain_stop, "field 'curtainStopTv'", TextView.class);
    target.curtainCloseTv = Utils.findRequiredViewAsType(source, R.id.tv_curtain_close, "field 'curtainCloseTv'", TextView.class);
    target.itemView = Utils.findRequiredView(source, R.id.item_view, "field 'itemView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyAreaDeviceAdapter.CurtainViewHolder target = this.target;
    // target is also the bound flag. It is cleared first, so a second unbind call throws here
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.curtainNameTv = null;
    target.curtainStateTv = null;
    target.curtainIv = null;
    target.curtainOpenTv = null;
    target.curtainStopTv = null;
    target.curtainCloseTv = null;
    target.itemView = null;
  }
}
