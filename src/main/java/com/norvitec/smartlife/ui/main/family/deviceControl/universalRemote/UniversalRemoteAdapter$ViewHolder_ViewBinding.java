/*
 * Connects a row holder's label field to tv_cmd_name in the row view, throwing with the field name
 * if that view is missing or not a TextView.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.universalRemote;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class UniversalRemoteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UniversalRemoteAdapter.ViewHolder target;

  @UiThread
  public UniversalRemoteAdapter$ViewHolder_ViewBinding(UniversalRemoteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCmdName = Utils.findRequiredViewAsType(source, R.id.tv_cmd_name, "field 'tvCmdName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UniversalRemoteAdapter.ViewHolder target = this.target;
    // Clearing target makes unbind one-shot, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCmdName = null;
  }
}
