/*
 * Binds the icon, time and repeat views of a time condition row, and nulls them again on unbind.
 * Each lookup is required, so a missing ID fails at construction.
 */
package com.norvitec.smartlife.ui.main.family.editLinkage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class LinkageEditLimitAdapter$TimeViewHolder_ViewBinding implements Unbinder {
  private LinkageEditLimitAdapter.TimeViewHolder target;

  @UiThread
  public LinkageEditLimitAdapter$TimeViewHolder_ViewBinding(LinkageEditLimitAdapter.TimeViewHolder target,
      View source) {
    this.target = target;

    target.iconIv = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iconIv'", ImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
    target.repeatTv = Utils.findRequiredViewAsType(source, R.id.tv_repeat, "field 'repeatTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkageEditLimitAdapter.TimeViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIv = null;
    target.timeTv = null;
    target.repeatTv = null;
  }
}
