/*
 * Attaches the state layout and the capture RecyclerView of LinkageCaptureFragment to its fields,
 * and detaches them on unbind. Each lookup requires the id to be present with the expected view
 * type. Calling unbind twice throws.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.linkageCapture;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.common.widget.StateFrameLayout;
import com.norvitec.smartlife.kingee.R;

public class LinkageCaptureFragment_ViewBinding implements Unbinder {
  private LinkageCaptureFragment target;

  @UiThread
  public LinkageCaptureFragment_ViewBinding(LinkageCaptureFragment target, View source) {
    this.target = target;

    // The imported R here is the kingee one, which is why the RecyclerView id on the next line is
    // fully qualified to the main R class.
    target.mStateFrameLayout = Utils.findRequiredViewAsType(source, R.id.state_framelayout, "field 'mStateFrameLayout'", StateFrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.rv_linkage_capture, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkageCaptureFragment target = this.target;
    // Rejects a second unbind, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateFrameLayout = null;
    target.mRecyclerView = null;
  }
}
