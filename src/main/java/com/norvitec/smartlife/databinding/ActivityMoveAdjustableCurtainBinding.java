/*
 * Holds the views of an adjustable curtain screen: three radio buttons in a radio group, a seek
 * bar with a progress text and one extra view, with no view model variable. A concrete subclass
 * finds the views and passes them in, and the constructor stores each one in a final public field.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMoveAdjustableCurtainBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbOpen;

  @NonNull
  public final RadioButton rbStop;

  @NonNull
  public final RadioButton rbClose;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvProgress;

  /**
   * Set from its own constructor argument, independent of the _root view given to the superclass.
   */
  @NonNull
  public final View root;

  protected ActivityMoveAdjustableCurtainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbOpen, RadioButton rbStop, RadioButton rbClose,
      RadioGroup radioGroup, SeekBar seekBar, TextView tvProgress, View root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbOpen = rbOpen;
    this.rbStop = rbStop;
    this.rbClose = rbClose;
    this.radioGroup = radioGroup;
    this.seekBar = seekBar;
    this.tvProgress = tvProgress;
    this.root = root;
  }
}
