/*
 * Connects a TimeViewHolder's icon, time and repeat views to its item layout and later clears
 * them. The constructor looks each one up by id in the source view and casts it. unbind returns
 * all three fields to null and may be called only once; a second call throws.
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

public class LinkageEditStartAdapter$TimeViewHolder_ViewBinding implements Unbinder {
  private LinkageEditStartAdapter.TimeViewHolder target;

  @UiThread
  public LinkageEditStartAdapter$TimeViewHolder_ViewBinding(LinkageEditStartAdapter.TimeViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not an ImageView. The quoted
    // field name appears in that error.
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iconIv'", ImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
    target.repeatTv = Utils.findRequiredViewAsType(source, R.id.tv_repeat, "field 'repeatTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkageEditStartAdapter.TimeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind fails the check above.
    this.target = null;

    target.iconIv = null;
    target.timeTv = null;
    target.repeatTv = null;
  }
}
