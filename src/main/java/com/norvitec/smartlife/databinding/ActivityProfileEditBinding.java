/*
 * Base binding for the profile edit screen. It holds final references to two buttons, a name
 * input, four linear layouts and a recycler view, plus the bindable view model field. The
 * constructor stores the given views after the base setup. The implementation decides which views
 * fill each parameter and supplies setViewModel.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.ui.main.family.editProfile.EditProfileViewModel;

public abstract class ActivityProfileEditBinding extends ViewDataBinding {

  @NonNull public final Button firstButton;

  @NonNull public final Button secondButton;

  @NonNull public final EditText nameInput;

  @NonNull public final LinearLayout llSwitchSectionBottom;

  @NonNull public final LinearLayout layoutTwo;

  @NonNull public final LinearLayout llSwitchSectionTop;

  @NonNull public final LinearLayout layoutFour;

  @NonNull public final RecyclerView recyclerView;

  @Bindable protected EditProfileViewModel mViewModel;

  protected ActivityProfileEditBinding(DataBindingComponent _bindingComponent,
                                       View _root,
                                       int _localFieldCount,
                                       Button firstButton,
                                       Button secondButton,
                                       EditText nameInput,
                                       LinearLayout llSwitchSectionBottom,
                                       LinearLayout layoutTwo,
                                       LinearLayout llSwitchSectionTop,
                                       LinearLayout layoutFour,
                                       RecyclerView recyclerView) {
    // The base class receives the number of observable local fields the implementation will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.nameInput = nameInput;
    this.llSwitchSectionBottom = llSwitchSectionBottom;
    this.layoutTwo = layoutTwo;
    this.llSwitchSectionTop = llSwitchSectionTop;
    this.layoutFour = layoutFour;
    this.recyclerView = recyclerView;
  }

  /**
   * Left abstract so each implementation decides how a new model reaches its views.
   */
  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);
}
