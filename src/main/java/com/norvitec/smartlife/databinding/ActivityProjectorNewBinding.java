/*
 * Holds typed references to the projector screen's seventeen views and its bindable RemoteState,
 * for a concrete binding class that extends it. The constructor passes the root view and the
 * observable-slot count up to ViewDataBinding and stores each view once, so the references stay
 * fixed for the binding's life. Supplying the state is left to the subclass through bindViewModel.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.ui.main.family.deviceControl.ProjectorActivityNew;
import com.norvitec.smartlife.widget.SquareHeightButton;
import com.norvitec.smartlife.widget.SquareWidthButton;

public abstract class ActivityProjectorNewBinding extends ViewDataBinding {
  @NonNull
  public final SquareWidthButton squareWidthButtonOne;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final SquareHeightButton squareHeightButtonOne;

  @NonNull
  public final SquareWidthButton squareWidthButtonTwo;

  @NonNull
  public final SquareHeightButton squareHeightButtonTwo;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final SquareHeightButton squareHeightButtonThree;

  @NonNull
  public final Button buttonThree;

  @NonNull
  public final SquareHeightButton squareHeightButtonFour;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final SquareWidthButton squareWidthButtonThree;

  @NonNull
  public final SquareHeightButton squareHeightButtonFive;

  @NonNull
  public final SquareWidthButton squareWidthButtonFour;

  @NonNull
  public final Button buttonFour;

  @NonNull
  public final Button buttonFive;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ProjectorActivityNew.RemoteState viewModel;

  protected ActivityProjectorNewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SquareWidthButton squareWidthButtonOne, Button buttonOne,
      Button buttonTwo, SquareHeightButton squareHeightButtonOne,
      SquareWidthButton squareWidthButtonTwo, SquareHeightButton squareHeightButtonTwo,
      TextView textViewOne, SquareHeightButton squareHeightButtonThree, Button buttonThree,
      SquareHeightButton squareHeightButtonFour, TextView textViewTwo,
      SquareWidthButton squareWidthButtonThree, SquareHeightButton squareHeightButtonFive,
      SquareWidthButton squareWidthButtonFour, Button buttonFour, Button buttonFive,
      RecyclerView recyclerView) {
    // The superclass must be set up before the views are stored, as Java requires super to be
    // called first.
    super(_bindingComponent, _root, _localFieldCount);
    this.squareWidthButtonOne = squareWidthButtonOne;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.squareHeightButtonOne = squareHeightButtonOne;
    this.squareWidthButtonTwo = squareWidthButtonTwo;
    this.squareHeightButtonTwo = squareHeightButtonTwo;
    this.textViewOne = textViewOne;
    this.squareHeightButtonThree = squareHeightButtonThree;
    this.buttonThree = buttonThree;
    this.squareHeightButtonFour = squareHeightButtonFour;
    this.textViewTwo = textViewTwo;
    this.squareWidthButtonThree = squareWidthButtonThree;
    this.squareHeightButtonFive = squareHeightButtonFive;
    this.squareWidthButtonFour = squareWidthButtonFour;
    this.buttonFour = buttonFour;
    this.buttonFive = buttonFive;
    this.recyclerView = recyclerView;
  }

  /**
   * The only abstract member: each concrete binding decides how a new RemoteState, or null,
   * reaches the views.
   */
  public abstract void bindViewModel(@Nullable ProjectorActivityNew.RemoteState viewModel);

}
