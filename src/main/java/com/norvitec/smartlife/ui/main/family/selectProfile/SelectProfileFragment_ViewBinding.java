/*
 * Looks up the profile list RecyclerView by id for the fragment and releases it on unbind.
 */
package com.norvitec.smartlife.ui.main.family.selectProfile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class SelectProfileFragment_ViewBinding implements Unbinder {
  private SelectProfileFragment target;

  @UiThread
  public SelectProfileFragment_ViewBinding(SelectProfileFragment target, View source) {
    this.target = target;

    // Throws if the fragment layout has no view with this id or the view found is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_select_profile, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectProfileFragment target = this.target;
    // Unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
