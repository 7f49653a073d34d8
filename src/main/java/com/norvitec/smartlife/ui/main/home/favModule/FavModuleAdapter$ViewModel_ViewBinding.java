/*
 * Binds and clears the four view fields of a FavModuleAdapter row holder. The constructor looks
 * each view up by id in the row view and fails if any is missing or of the wrong type; unbind sets
 * them back to null. unbind may run only once: the cleared target makes a second call throw
 * IllegalStateException.
 */
package com.norvitec.smartlife.ui.main.home.favModule;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class FavModuleAdapter$ViewModel_ViewBinding implements Unbinder {
  private FavModuleAdapter.ViewModel target;

  @UiThread
  public FavModuleAdapter$ViewModel_ViewBinding(FavModuleAdapter.ViewModel target, View source) {
    this.target = target;

    // contentView is the row area whose click listener the adapter uses to toggle selection.
    target.contentView = Utils.findRequiredView(source, R.id.item_sub_device_manage, "field 'contentView'");
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.iv_module_icon, "field 'mIconIv'", ImageView.class);
    target.moduleNameTv = Utils.findRequiredViewAsType(source, R.id.tv_module_name, "field 'moduleNameTv'", TextView.class);
    target.selectCb = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'selectCb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavModuleAdapter.ViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.mIconIv = null;
    target.moduleNameTv = null;
    target.selectCb = null;
  }
}
