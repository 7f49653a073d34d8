/*
 * Connects LinkageMainFragment to its inflated layout. The constructor finds the refresh layout by
 * id and assigns it to the fragment's field, and fails if the view is missing or of the wrong
 * type. unbind clears the field and the target, so a repeated call throws.
 */
package com.norvitec.smartlife.ui.main.family.linkage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.kingee.R;
import com.norvitec.smartlife.widget.ZyRefreshLayout;

public class LinkageMainFragment_ViewBinding implements Unbinder {
  private LinkageMainFragment target;

  @UiThread
  public LinkageMainFragment_ViewBinding(LinkageMainFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ZyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkageMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
  }
}
