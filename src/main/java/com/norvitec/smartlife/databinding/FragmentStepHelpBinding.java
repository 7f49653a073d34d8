/*
 * Exposes the help step's single back button and inflates its layout through DataBindingUtil,
 * which builds the concrete subclass. That subclass hands the button to the protected constructor,
 * so callers read btnBack directly.
 */
package com.norvitec.smartlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.R;

/**
 * Binding of the speaker help step: its back button.
 */
public abstract class FragmentStepHelpBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the subclass's mapped views.
   */
  @NonNull
  public final Button btnBack;

  protected FragmentStepHelpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
  }

  @NonNull
  public static FragmentStepHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStepHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil creating this class's Impl for the fragment_step_help
    // layout.
    return (FragmentStepHelpBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_step_help, root, attachToRoot, bindingComponent);
  }
}
