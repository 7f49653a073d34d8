/*
 * Binds a device cell's root view, name text, icon image and check box by id into the fields of
 * DeviceManageSubAdapter.ViewHolder, and sets them to null on unbind. Each lookup under the source
 * view fails at once when the id is missing or the view has the wrong type, and the error names
 * the field. The target is cleared before the fields, so a second unbind throws.
 */
package com.norvitec.smartlife.ui.main.family.deviceManage.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class DeviceManageSubAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeviceManageSubAdapter.ViewHolder target;

  @UiThread
  public DeviceManageSubAdapter$ViewHolder_ViewBinding(DeviceManageSubAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemView = Utils.findRequiredView(source, R.id.item_sub_device_manage, "field 'itemView'");
    target.deviceNameTv = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'deviceNameTv'", TextView.class);
    target.deviceIconIv = Utils.findRequiredViewAsType(source, R.id.iv_device_icon, "field 'deviceIconIv'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceManageSubAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.deviceNameTv = null;
    target.deviceIconIv = null;
    target.checkBox = null;
  }
}
