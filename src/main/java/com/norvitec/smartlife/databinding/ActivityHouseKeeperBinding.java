/*
 * Holds the two views of the house-keeper layout that the subclass finds by resource id, container
 * and opsLayout, and the model field that holds the HouseKeeperPresenter. Subclasses fill it
 * through the constructor, passing the view references and the count of observed fields.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.home.houseKeeper.HouseKeeperPresenter;

public abstract class ActivityHouseKeeperBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @Bindable
    protected HouseKeeperPresenter model;

    @NonNull
    public final LinearLayout opsLayout;

    protected ActivityHouseKeeperBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout container, LinearLayout opsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.opsLayout = opsLayout;
    }

}
