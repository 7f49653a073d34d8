/*
 * Connects UniversalRemoteActivity's list field to its layout and releases it again. The
 * constructor looks up rv_universal_remote in source and throws, naming the field, if it is
 * missing or not a RecyclerView.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.universalRemote;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class UniversalRemoteActivity_ViewBinding implements Unbinder {
  private UniversalRemoteActivity target;

  @UiThread
  public UniversalRemoteActivity_ViewBinding(UniversalRemoteActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_universal_remote, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UniversalRemoteActivity target = this.target;
    // Clearing target makes unbind one-shot, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
