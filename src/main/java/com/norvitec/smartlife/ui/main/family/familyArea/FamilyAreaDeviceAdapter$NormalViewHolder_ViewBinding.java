/*
 * Binds the five views of a FamilyAreaDeviceAdapter.NormalViewHolder and later clears them. The
 * constructor fetches each view by id from source and throws if one is missing. deviceItem is
 * taken as a plain View and the rest are cast to their widget types. unbind reverses this.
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

public class FamilyAreaDeviceAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private FamilyAreaDeviceAdapter.NormalViewHolder target;

  @UiThread
  public FamilyAreaDeviceAdapter$NormalViewHolder_ViewBinding(FamilyAreaDeviceAdapter.NormalViewHolder target,
      View source) {
    this.target = target;

    target.deviceItem = Utils.findRequiredView(source, R.id.rl_device_item, "field 'deviceItem'");
    target.deviceNameTv = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'deviceNameTv'", TextView.class);
    target.deviceStateTv = Utils.findRequiredViewAsType(source, R.id.tv_device_state, "field 'deviceStateTv'", TextView.class);
    target.deviceIconIv = Utils.findRequiredViewAsType(source, R.id.iv_device_icon, "field 'deviceIconIv'", ImageView.class);
    target.lowBatteryIv = Utils.findRequiredViewAsType(source, R.id.iv_low_battery, "field 'lowBatteryIv'", ImageView.class);
  }

  /**
   * After the first call target is null, so calling again throws "Bindings already cleared." The
   * holder's view fields are then set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    FamilyAreaDeviceAdapter.NormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceItem = null;
    target.deviceNameTv = null;
    target.deviceStateTv = null;
    target.deviceIconIv = null;
    target.lowBatteryIv = null;
  }
}
