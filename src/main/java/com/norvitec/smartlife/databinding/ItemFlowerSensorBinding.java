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
 * Binding of one sensor row of the dream flower: the sensor's name, value and grade.
 */
public abstract class ItemFlowerSensorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSensorName;

  @NonNull
  public final TextView tvSensorValue;

  @NonNull
  public final TextView tvSensorGrade;

  protected ItemFlowerSensorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvSensorName,
      TextView tvSensorValue,
      TextView tvSensorGrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSensorName = tvSensorName;
    this.tvSensorValue = tvSensorValue;
    this.tvSensorGrade = tvSensorGrade;
  }

  @NonNull
  public static ItemFlowerSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFlowerSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemFlowerSensorBinding) DataBindingUtil.inflate(inflater, R.layout.item_flower_sensor, root, attachToRoot, bindingComponent);
  }
}
