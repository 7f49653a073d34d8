/*
 * Binds the two views of a category row by id into the fields of DeviceManageAdapter.ViewHolder,
 * and sets them to null again on unbind. Each lookup under the source view fails at once if the id
 * is missing or the view has the wrong type, and the error names the field.
 */
package com.norvitec.smartlife.ui.main.family.deviceManage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class DeviceManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeviceManageAdapter.ViewHolder target;

  @UiThread
  public DeviceManageAdapter$ViewHolder_ViewBinding(DeviceManageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.deviceCategoryTv = Utils.findRequiredViewAsType(source, R.id.tv_device_category, "field 'deviceCategoryTv'", TextView.class);
    target.deviceCategoryRv = Utils.findRequiredViewAsType(source, R.id.rv_device_manage_category, "field 'deviceCategoryRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceManageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the binding as spent, so a second unbind call throws
    // instead of running twice.
    this.target = null;

    target.deviceCategoryTv = null;
    target.deviceCategoryRv = null;
  }
}
