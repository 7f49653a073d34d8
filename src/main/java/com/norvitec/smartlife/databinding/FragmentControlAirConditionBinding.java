/*
 * Gives the air conditioner control screen typed access to its four icons, its five labels and the
 * AirConditionViewModel it binds. The subclass passes each found view through the constructor and
 * implements setViewModel, while getViewModel hands back the stored model.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.AirConditionViewModel;

/**
 * Generated binding for the air conditioner control: mode, wind speed, swing and temperature, bound to the view model.
 */
public abstract class FragmentControlAirConditionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView modeIcon;

  @NonNull
  public final ImageView windHorizontalIcon;

  @NonNull
  public final ImageView windVerticalIcon;

  @NonNull
  public final ImageView windSpeedIcon;

  @NonNull
  public final TextView modeText;

  @NonNull
  public final TextView windHorizontalText;

  @NonNull
  public final TextView windVerticalText;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView windSpeedText;

  /**
   * Null until setViewModel is called; getViewModel returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected AirConditionViewModel mViewModel;

  /**
   * The nine views arrive in a fixed order, four ImageViews then five TextViews. Since each group
   * shares a type, swapping two of them still compiles but puts views in the wrong fields.
   */
  protected FragmentControlAirConditionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView modeIcon,
      ImageView windHorizontalIcon,
      ImageView windVerticalIcon,
      ImageView windSpeedIcon,
      TextView modeText,
      TextView windHorizontalText,
      TextView windVerticalText,
      TextView temperatureText,
      TextView windSpeedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modeIcon = modeIcon;
    this.windHorizontalIcon = windHorizontalIcon;
    this.windVerticalIcon = windVerticalIcon;
    this.windSpeedIcon = windSpeedIcon;
    this.modeText = modeText;
    this.windHorizontalText = windHorizontalText;
    this.windVerticalText = windVerticalText;
    this.temperatureText = temperatureText;
    this.windSpeedText = windSpeedText;
  }

  public abstract void setViewModel(@Nullable AirConditionViewModel viewModel);

  @Nullable
  public AirConditionViewModel getViewModel() {
    return mViewModel;
  }
}
