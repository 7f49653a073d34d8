/*
 * Finds the fragment's RecyclerView by rv_select_area when bound, and sets the field to null on
 * unbind. A missing ID throws at bind time, and a second unbind throws IllegalStateException.
 */
package com.norvitec.smartlife.ui.main.family.selectArea;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class SelectAreaFragment_ViewBinding implements Unbinder {
  private SelectAreaFragment target;

  @UiThread
  public SelectAreaFragment_ViewBinding(SelectAreaFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_select_area, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAreaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail.
    this.target = null;

    target.mRecyclerView = null;
  }
}
