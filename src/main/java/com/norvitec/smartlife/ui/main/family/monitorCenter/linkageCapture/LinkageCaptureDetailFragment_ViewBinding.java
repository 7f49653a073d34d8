/*
 * Attaches the date text view and capture image view of LinkageCaptureDetailFragment to its
 * fields, and detaches them on unbind. Each view must exist in the given root with the expected
 * type. A second unbind throws.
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

public class LinkageCaptureDetailFragment_ViewBinding implements Unbinder {
  private LinkageCaptureDetailFragment target;

  @UiThread
  public LinkageCaptureDetailFragment_ViewBinding(LinkageCaptureDetailFragment target,
      View source) {
    this.target = target;

    target.mDatetimeTv = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'mDatetimeTv'", TextView.class);
    target.mLinkageCaptureIv = Utils.findRequiredViewAsType(source, R.id.iv_linkage_capture, "field 'mLinkageCaptureIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkageCaptureDetailFragment target = this.target;
    // Guards against a double unbind, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDatetimeTv = null;
    target.mLinkageCaptureIv = null;
  }
}
