/*
 * Declares the layout binding for a house info selector screen, holding the option RecyclerView
 * and a bindable view model that a subclass applies through setViewModel.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.ui.houseEdit.houseInfoSelector.HouseInfoSelectorViewModel;

public abstract class ActivityRoomInfoSelectorBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and read back from this field each time bindings run.
     */
    @Bindable
    protected HouseInfoSelectorViewModel viewModel;
    @NonNull
    public final RecyclerView optionList;

    protected ActivityRoomInfoSelectorBinding(DataBindingComponent _bindingComponent, View _root,
                                              int _localFieldCount, RecyclerView optionList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionList = optionList;
    }

    public abstract void setViewModel(@Nullable HouseInfoSelectorViewModel viewModel);
}
