/*
 * Holds the three views of the device-find step and inflates that step's layout through the data
 * binding library. The static inflate overloads hand the work to DataBindingUtil, which builds the
 * concrete subclass. That subclass fills the public view fields through the protected constructor,
 * so callers read the fields directly instead of looking views up by id.
 */
package com.norvitec.smartlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.R;

/**
 * Binding of the speaker's find step: the list of speakers found, the next button and the not-found help link.
 */
public abstract class FragmentStepDeviceBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's mapped views, so it is set once the constructor has run.
   */
  @NonNull
  public final Spinner results;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView tvNotFound;

  /**
   * Only a subclass calls this, passing the views it pulled from its mapped slots in this exact
   * argument order.
   */
  protected FragmentStepDeviceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Spinner results,
      Button btnNext,
      TextView tvNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.results = results;
    this.btnNext = btnNext;
    this.tvNotFound = tvNotFound;
  }

  @NonNull
  public static FragmentStepDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default binding component, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStepDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil creates this class's Impl subclass for the
    // fragment_step_device layout.
    return (FragmentStepDeviceBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_step_device, root, attachToRoot, bindingComponent);
  }
}
