/*
 * Connects LinkageFragment to its inflated layout. The constructor finds the swipe-menu recycler
 * view by id and assigns it to the fragment's field, and fails if the view is missing or of the
 * wrong type. unbind clears the field and the target, and a second call throws
 * IllegalStateException.
 */
package com.norvitec.smartlife.ui.main.family.linkage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.norvitec.smartlife.R;

public class LinkageFragment_ViewBinding implements Unbinder {
  private LinkageFragment target;

  @UiThread
  public LinkageFragment_ViewBinding(LinkageFragment target, View source) {
    this.target = target;

    target.mSwipeMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_linkage, "field 'mSwipeMenuRecyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeMenuRecyclerView = null;
  }
}
