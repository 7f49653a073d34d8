/*
 * Finds the nine views of an area row by id, checks each one against its expected widget type, and
 * assigns it to the holder's field. unbind clears all nine fields and detaches the holder. The
 * lookups run when AreaViewHolder is constructed, on the same root view that the data binding
 * inflated.
 */
package com.norvitec.smartlife.ui.main.family.zold;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class FamilyAdapter$AreaViewHolder_ViewBinding implements Unbinder {
  private FamilyAdapter.AreaViewHolder target;

  @UiThread
  public FamilyAdapter$AreaViewHolder_ViewBinding(FamilyAdapter.AreaViewHolder target,
      View source) {
    this.target = target;

    // itemView here is the holder's own LinearLayout field, found by the ll_item id; it is not the
    // root view passed in.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'itemView'", LinearLayout.class);
    target.areaIconIv = Utils.findRequiredViewAsType(source, R.id.iv_area_icon, "field 'areaIconIv'", ImageView.class);
    target.areaNameTv = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'areaNameTv'", TextView.class);
    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the failing field.
    target.lightsOnTv = Utils.findRequiredViewAsType(source, R.id.tv_lights_on, "field 'lightsOnTv'", TextView.class);
    target.lightsOnImageView = Utils.findRequiredViewAsType(source, R.id.iv_lights_on, "field 'lightsOnImageView'", ImageView.class);
    target.temperatureTv = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'temperatureTv'", TextView.class);
    target.temperatureImageView = Utils.findRequiredViewAsType(source, R.id.iv_temperature, "field 'temperatureImageView'", ImageView.class);
    target.humidityTv = Utils.findRequiredViewAsType(source, R.id.tv_humidity, "field 'humidityTv'", TextView.class);
    target.humidityImageView = Utils.findRequiredViewAsType(source, R.id.iv_humidity, "field 'humidityImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyAdapter.AreaViewHolder target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.areaIconIv = null;
    target.areaNameTv = null;
    target.lightsOnTv = null;
    target.lightsOnImageView = null;
    target.temperatureTv = null;
    target.temperatureImageView = null;
    target.humidityTv = null;
    target.humidityImageView = null;
  }
}
