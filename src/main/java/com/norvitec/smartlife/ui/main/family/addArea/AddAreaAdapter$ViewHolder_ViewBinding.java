/*
 * Fills one area grid row's icon, name and clickable container fields in AddAreaAdapter.ViewHolder
 * from the row view, requiring each id to exist with the stated type. unbind nulls these fields
 * and the target so the holder no longer refers to the views, and calling it twice throws.
 */
package com.norvitec.smartlife.ui.main.family.addArea;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class AddAreaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddAreaAdapter.ViewHolder target;

  @UiThread
  public AddAreaAdapter$ViewHolder_ViewBinding(AddAreaAdapter.ViewHolder target, View source) {
    this.target = target;

    target.areaIconIv = Utils.findRequiredViewAsType(source, R.id.iv_area_icon, "field 'areaIconIv'", ImageView.class);
    target.areaNameTv = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'areaNameTv'", TextView.class);
    // itemAddArea is the container whose background shows selection and which receives clicks in
    // the adapter.
    target.itemAddArea = Utils.findRequiredViewAsType(source, R.id.ll_item_add_area, "field 'itemAddArea'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAreaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areaIconIv = null;
    target.areaNameTv = null;
    target.itemAddArea = null;
  }
}
