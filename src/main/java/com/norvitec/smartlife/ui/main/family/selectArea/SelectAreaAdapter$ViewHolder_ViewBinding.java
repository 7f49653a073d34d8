/*
 * Fills a SelectAreaAdapter.ViewHolder's row view and area-name text view from the item layout,
 * throwing if either ID is missing. It clears both references on unbind.
 */
package com.norvitec.smartlife.ui.main.family.selectArea;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class SelectAreaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectAreaAdapter.ViewHolder target;

  @UiThread
  public SelectAreaAdapter$ViewHolder_ViewBinding(SelectAreaAdapter.ViewHolder target, View source) {
    this.target = target;

    // This sets the holder's own itemView field, which hides the one inherited from
    // RecyclerView.ViewHolder.
    target.itemView = Utils.findRequiredView(source, R.id.item_view, "field 'itemView'");
    target.areaNameTv = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'areaNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAreaAdapter.ViewHolder target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.areaNameTv = null;
  }
}
