/*
 * Gives a house-selection dialog layout direct access to its recycler list and close image, and
 * holds a SelectHouseDialog.DialogSize value for the layout to read. Storing that value and
 * scheduling a redraw is left to a subclass through setSelectedHouse.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.ui.main.home.select.SelectHouseDialog;

public abstract class DialogSelectHouseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView houseRecycler;

  @NonNull
  public final ImageView closeImage;

  @Bindable
  protected SelectHouseDialog.DialogSize mSelectedHouse;

  protected DialogSelectHouseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView houseRecycler, ImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.houseRecycler = houseRecycler;
    this.closeImage = closeImage;
  }

  public abstract void setSelectedHouse(@Nullable SelectHouseDialog.DialogSize selectedHouse);
}
