/*
 * Fills the view fields of a FamilyAreaDeviceAdapter.FlowerViewHolder from its item view and
 * clears them again. The constructor looks up each view by id in source and stores it on the
 * holder. Each lookup throws if the id is absent or, for typed fields, the view has another type;
 * the quoted field name goes into that error. unbind must be called at most once.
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

public class FamilyAreaDeviceAdapter$FlowerViewHolder_ViewBinding implements Unbinder {
  private FamilyAreaDeviceAdapter.FlowerViewHolder target;

  @UiThread
  public FamilyAreaDeviceAdapter$FlowerViewHolder_ViewBinding(FamilyAreaDeviceAdapter.FlowerViewHolder target,
      View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.airGradeLabelTv = Utils.findRequiredViewAsType(source, R.id.tv_air_grade_label, "field 'airGradeLabelTv'", TextView.class);
    target.airGradeTv = Utils.findRequiredViewAsType(source, R.id.tv_air_grade, "field 'airGradeTv'", TextView.class);
    target.vaseIv = Utils.findRequiredViewAsType(source, R.id.iv_vase, "field 'vaseIv'", ImageView.class);
    target.radioNameTv = Utils.findRequiredViewAsType(source, R.id.tv_radio_name, "field 'radioNameTv'", TextView.class);
    target.radioStateIv = Utils.findRequiredViewAsType(source, R.id.iv_radio_state, "field 'radioStateIv'", ImageView.class);
    target.itemView = Utils.findRequiredView(source, R.id.item_view, "field 'itemView'");
  }

  /**
   * Drops the holder reference first, so a second call throws instead of clearing twice. It then
   * nulls every bound field so the holder keeps no views alive.
   */
  @Override
  @CallSuper
  public void unbind() {
    FamilyAreaDeviceAdapter.FlowerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.airGradeLabelTv = null;
    target.airGradeTv = null;
    target.vaseIv = null;
    target.radioNameTv = null;
    target.radioStateIv = null;
    target.itemView = null;
  }
}
