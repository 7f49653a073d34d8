/*
 * Attaches the three views of a capture list row to the fields of
 * LinkageCaptureAdpater.ViewHolder, and detaches them again. The constructor looks up each view by
 * id in the row's root view. unbind nulls the fields and may run only once per binding.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.linkageCapture;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class LinkageCaptureAdpater$ViewHolder_ViewBinding implements Unbinder {
  private LinkageCaptureAdpater.ViewHolder target;

  @UiThread
  public LinkageCaptureAdpater$ViewHolder_ViewBinding(LinkageCaptureAdpater.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the layout or the view has a different
    // type, so the layout must keep these ids and widget types.
    target.linkageCaptureIv = Utils.findRequiredViewAsType(source, R.id.iv_linkage_capture, "field 'linkageCaptureIv'", ImageView.class);
    target.linkageNameTv = Utils.findRequiredViewAsType(source, R.id.tv_linkage_name, "field 'linkageNameTv'", TextView.class);
    target.updateTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'updateTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkageCaptureAdpater.ViewHolder target = this.target;
    // A second unbind call is rejected, because target has already been cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkageCaptureIv = null;
    target.linkageNameTv = null;
    target.updateTimeTv = null;
  }
}
