/*
 * Connects LinkageEmptyFragment to its inflated layout. The constructor looks up the placeholder
 * view by id and stores it in the fragment's field, and fails if that view is absent or of another
 * type. unbind clears both the field and the stored target, so a second unbind throws.
 */
package com.norvitec.smartlife.ui.main.family.linkage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.common.widget.PlaceholderView;
import com.norvitec.smartlife.R;

public class LinkageEmptyFragment_ViewBinding implements Unbinder {
  private LinkageEmptyFragment target;

  @UiThread
  public LinkageEmptyFragment_ViewBinding(LinkageEmptyFragment target, View source) {
    this.target = target;

    target.mPlaceholderView = Utils.findRequiredViewAsType(source, R.id.placeholder_linkage, "field 'mPlaceholderView'", PlaceholderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkageEmptyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlaceholderView = null;
  }
}
