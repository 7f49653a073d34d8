/*
 * Looks up the three time and repeat text views and sends clicks on the start row, end row, repeat
 * row and save button to target.onClick. Each clicked view is kept in a field so that unbind can
 * remove its listener.
 */
package com.norvitec.smartlife.ui.main.family.editLinkage.limit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class LinkageEditTimeRangeActivity_ViewBinding implements Unbinder {
  private LinkageEditTimeRangeActivity target;

  /**
   * These four fields hold, in order, the start-time row, the end-time row, the repeat row and the
   * save button, as assigned in the constructor.
   */
  private View view2131297018;

  private View view2131296984;

  private View view2131297007;

  private View view2131296480;

  @UiThread
  public LinkageEditTimeRangeActivity_ViewBinding(final LinkageEditTimeRangeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has the wrong type.
    target.mStartTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mStartTimeTv'", TextView.class);
    target.mEndTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mEndTimeTv'", TextView.class);
    target.mRepeatTv = Utils.findRequiredViewAsType(source, R.id.tv_repeat, "field 'mRepeatTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onClick'");
    view2131297018 = view;
    // ButterKnife's debouncing listener ignores a second click that comes in before the first
    // one's handling has been released, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onClick'");
    view2131296984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_repeat, "method 'onClick'");
    view2131297007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view2131296480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkageEditTimeRangeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStartTimeTv = null;
    target.mEndTimeTv = null;
    target.mRepeatTv = null;

    // Removing each listener drops its reference to the activity, and clearing the field drops the
    // view.
    view2131297018.setOnClickListener(null);
    view2131297018 = null;
    view2131296984.setOnClickListener(null);
    view2131296984 = null;
    view2131297007.setOnClickListener(null);
    view2131297007 = null;
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
  }
}
