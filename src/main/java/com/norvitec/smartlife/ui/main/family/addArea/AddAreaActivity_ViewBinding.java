/*
 * Wires AddAreaActivity's list and name field to views found by id in the given source view,
 * throwing at once if either view is missing or has another type. unbind clears those references
 * and the target, and a second unbind throws IllegalStateException.
 */
package com.norvitec.smartlife.ui.main.family.addArea;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class AddAreaActivity_ViewBinding implements Unbinder {
  private AddAreaActivity target;

  @UiThread
  public AddAreaActivity_ViewBinding(AddAreaActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_add_area, "field 'mRecyclerView'", RecyclerView.class);
    target.mAreaNameEt = Utils.findRequiredViewAsType(source, R.id.et_area_name, "field 'mAreaNameEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAreaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mAreaNameEt = null;
  }
}
