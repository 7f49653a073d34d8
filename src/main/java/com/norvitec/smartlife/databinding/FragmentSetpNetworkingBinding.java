/*
 * Gives the networking step typed access to its progress bar and three tip labels. It inflates the
 * fragment_setp_networking layout through DataBindingUtil, which creates the matching
 * implementation.
 */
package com.norvitec.smartlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.R;

/**
 * Binding of the speaker's networking step: the progress bar and the three step tips (Wi-Fi, authorisation, binding).
 */
public abstract class FragmentSetpNetworkingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvTipWifi;

  @NonNull
  public final TextView tvTipAuth;

  @NonNull
  public final TextView tvTipBind;

  /**
   * The progress bar and the tips arrive in Wi-Fi, auth, bind order; the three TextViews share a
   * type, so order alone decides which field holds which.
   */
  protected FragmentSetpNetworkingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressbar,
      TextView tvTipWifi,
      TextView tvTipAuth,
      TextView tvTipBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbar = progressbar;
    this.tvTipWifi = tvTipWifi;
    this.tvTipAuth = tvTipAuth;
    this.tvTipBind = tvTipBind;
  }

  @NonNull
  public static FragmentSetpNetworkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetpNetworkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the layout is generated as this binding; a different layout would fail here
    // with ClassCastException.
    return (FragmentSetpNetworkingBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_setp_networking, root, attachToRoot, bindingComponent);
  }
}
