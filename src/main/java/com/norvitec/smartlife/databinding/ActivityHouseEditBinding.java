/*
 * Abstract binding for the house-edit screen: it exposes the authCodeButton and a HouseEditActions
 * variable, and leaves setting that variable to a subclass through the abstract setViewModel.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.houseEdit.HouseEditActions;

public abstract class ActivityHouseEditBinding extends ViewDataBinding {


    @NonNull
    public final Button authCodeButton;

    @Bindable
    protected HouseEditActions mViewModel;

    /**
     * The subclass locates the button in the inflated layout and passes it in with its
     * observable-field count.
     */
    protected ActivityHouseEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button authCodeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authCodeButton = authCodeButton;
    }

    public abstract void setViewModel(@Nullable HouseEditActions viewModel);

}
