/*
 * Wires each view field of a TechnologyDevicesViewHolder to its child view in the item layout, and
 * clears those fields again on unbind. The constructor looks up each id in the source view and
 * casts it to the field's type. Unbind drops the holder reference before nulling the fields, so it
 * can succeed only once per binding.
 */
package com.norvitec.smartlife.ui.main.technology;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.widget.TempControlView2;

public class TechnologyDeviceAdapter$TechnologyDevicesViewHolder_ViewBinding implements Unbinder {
  private TechnologyDeviceAdapter.TechnologyDevicesViewHolder target;

  @UiThread
  public TechnologyDeviceAdapter$TechnologyDevicesViewHolder_ViewBinding(
      TechnologyDeviceAdapter.TechnologyDevicesViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and the quoted field name appears in that error.
    target.tvEnvTemp = Utils.findRequiredViewAsType(source, R.id.tv_item_env_temp, "field 'tvEnvTemp'", TextView.class);
    target.tvDeviceTemp = Utils.findRequiredViewAsType(source, R.id.tv_item_temp_devices, "field 'tvDeviceTemp'", TextView.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.iv_temp_minus, "field 'ivMinus'", ImageView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_temp_plus, "field 'ivPlus'", ImageView.class);
    target.tempControlView2 = Utils.findRequiredViewAsType(source, R.id.control_temp_v, "field 'tempControlView2'", TempControlView2.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_item_area_technology, "field 'tvArea'", TextView.class);
    target.tvEnvHumi = Utils.findRequiredViewAsType(source, R.id.tv_item_env_humi, "field 'tvEnvHumi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnologyDeviceAdapter.TechnologyDevicesViewHolder target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEnvTemp = null;
    target.tvDeviceTemp = null;
    target.ivMinus = null;
    target.ivPlus = null;
    target.tempControlView2 = null;
    target.tvArea = null;
    target.tvEnvHumi = null;
  }
}
