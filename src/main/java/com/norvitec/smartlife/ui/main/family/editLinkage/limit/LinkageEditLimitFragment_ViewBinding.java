/*
 * Looks up the rv_linkage_edit_limit view in the fragment's layout and assigns it to
 * mSwipeRecyclerView, and clears that field again on unbind.
 */
package com.norvitec.smartlife.ui.main.family.editLinkage.limit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.norvitec.smartlife.R;

public class LinkageEditLimitFragment_ViewBinding implements Unbinder {
  private LinkageEditLimitFragment target;

  @UiThread
  public LinkageEditLimitFragment_ViewBinding(LinkageEditLimitFragment target, View source) {
    this.target = target;

    // Fails with an exception if the layout has no view with this id of the expected type.
    target.mSwipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_linkage_edit_limit, "field 'mSwipeRecyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkageEditLimitFragment target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRecyclerView = null;
  }
}
