/*
 * Typed base for the TV remote binding. It holds every fixed key view as a public final field,
 * along with the list of extra keys and the remote state variable. The constructor only copies its
 * twenty-seven view arguments. Storing a state is left to the abstract setRemoteState, and
 * getRemoteState returns the field as it stands.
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
import com.norvitec.smartlife.ui.main.family.deviceControl.TvActivityNew.RemoteState;
import com.norvitec.smartlife.widget.SquareHeightButton;
import com.norvitec.smartlife.widget.SquareWidthButton;

/**
 * Generated binding for the TV remote screen: the fixed keys and the list of extra keys, bound to the remote state.
 */
public abstract class ActivityTvNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView keyboardLayout;

  /**
   * Boot, mute, power and signal all use SquareHeightButton.
   */
  @NonNull
  public final SquareHeightButton bootKey;

  @NonNull
  public final Button channelDownKey;

  @NonNull
  public final Button channelUpKey;

  /**
   * The four direction keys are all SquareWidthButton instances.
   */
  @NonNull
  public final SquareWidthButton downKey;

  @NonNull
  public final TextView exitKey;

  @NonNull
  public final SquareWidthButton leftKey;

  @NonNull
  public final TextView menuKey;

  @NonNull
  public final SquareHeightButton muteKey;

  /**
   * Digit keys 0 to 9, each held as a TextView.
   */
  @NonNull
  public final TextView key0;

  @NonNull
  public final TextView key1;

  @NonNull
  public final TextView key2;

  @NonNull
  public final TextView key3;

  @NonNull
  public final TextView key4;

  @NonNull
  public final TextView key5;

  @NonNull
  public final TextView key6;

  @NonNull
  public final TextView key7;

  @NonNull
  public final TextView key8;

  @NonNull
  public final TextView key9;

  @NonNull
  public final Button okKey;

  @NonNull
  public final SquareHeightButton powerKey;

  @NonNull
  public final SquareWidthButton rightKey;

  @NonNull
  public final SquareHeightButton signalKey;

  @NonNull
  public final SquareWidthButton upKey;

  @NonNull
  public final Button volumeUpKey;

  @NonNull
  public final Button volumeDownKey;

  @NonNull
  public final RecyclerView remote;

  @Bindable
  protected RemoteState mRemoteState;

  /**
   * Parameters follow the field order exactly. There are thirteen TextViews, five Buttons and four
   * of each square button class, so a misordered call still compiles and silently gives a key the
   * wrong view.
   */
  protected ActivityTvNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView keyboardLayout,
      SquareHeightButton bootKey,
      Button channelDownKey,
      Button channelUpKey,
      SquareWidthButton downKey,
      TextView exitKey,
      SquareWidthButton leftKey,
      TextView menuKey,
      SquareHeightButton muteKey,
      TextView key0,
      TextView key1,
      TextView key2,
      TextView key3,
      TextView key4,
      TextView key5,
      TextView key6,
      TextView key7,
      TextView key8,
      TextView key9,
      Button okKey,
      SquareHeightButton powerKey,
      SquareWidthButton rightKey,
      SquareHeightButton signalKey,
      SquareWidthButton upKey,
      Button volumeUpKey,
      Button volumeDownKey,
      RecyclerView remote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboardLayout = keyboardLayout;
    this.bootKey = bootKey;
    this.channelDownKey = channelDownKey;
    this.channelUpKey = channelUpKey;
    this.downKey = downKey;
    this.exitKey = exitKey;
    this.leftKey = leftKey;
    this.menuKey = menuKey;
    this.muteKey = muteKey;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.okKey = okKey;
    this.powerKey = powerKey;
    this.rightKey = rightKey;
    this.signalKey = signalKey;
    this.upKey = upKey;
    this.volumeUpKey = volumeUpKey;
    this.volumeDownKey = volumeDownKey;
    // No null checks are made here, so the @NonNull on these fields holds only if the caller
    // passes real views.
    this.remote = remote;
  }

  /**
   * Abstract: storing the state and requesting a rebind are left to the subclass.
   */
  public abstract void setRemoteState(@Nullable RemoteState remoteState);

  @Nullable
  public RemoteState getRemoteState() {
    return mRemoteState;
  }
}
