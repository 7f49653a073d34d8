/*
 * Types the sensor-row binding and offers two inflate helpers. The short form uses
 * DataBindingUtil's default component. Both call DataBindingUtil.inflate with
 * R.layout.item_flower_sensor and cast the result, so the binder mapper must map that layout to
 * this type or the cast fails.
 */
package com.norvitec.smartlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.R;

/**
 * Binding of one sensor row of the dream flower; the row's views are filled by its adapter.
 */
public abstract class ItemFlowerSensorBinding extends ViewDataBinding {
  protected ItemFlowerSensorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFlowerSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFlowerSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, LayoutInflater uses the parent only for layout parameters, and the
    // caller adds the view itself.
    return (ItemFlowerSensorBinding) DataBindingUtil.inflate(inflater, R.layout.item_flower_sensor, root, attachToRoot, bindingComponent);
  }
}
