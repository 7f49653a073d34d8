/*
 * Exposes the command-name TextView of a universal remote key row and offers static inflate
 * helpers that return this binding type. The generated subclass supplies the view to the
 * constructor, so tvCmdName is set once and never changes.
 */
package com.norvitec.smartlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.R;

/**
 * Binding of one key of a universal remote: its name.
 */
public abstract class ItemUniversalRemoteRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCmdName;

  protected ItemUniversalRemoteRecyclerviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvCmdName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCmdName = tvCmdName;
  }

  @NonNull
  public static ItemUniversalRemoteRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app's default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUniversalRemoteRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil picks the binding class registered for this layout; the cast holds as long
    // as that class extends this one.
    return (ItemUniversalRemoteRecyclerviewBinding) DataBindingUtil.inflate(inflater, R.layout.item_universal_remote_recyclerview, root, attachToRoot, bindingComponent);
  }
}
