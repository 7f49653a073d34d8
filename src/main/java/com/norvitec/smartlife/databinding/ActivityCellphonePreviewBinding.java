/*
 * Holds the view model field for the cellphone preview screen's data binding; the layout exposes
 * no view fields, and the class is abstract, so it is used only through a subclass.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.mine.accountManage.cellphonePreview.CellphonePreviewViewModel;

abstract public class ActivityCellphonePreviewBinding extends ViewDataBinding {

    @Bindable
    protected CellphonePreviewViewModel mViewModel;

    /**
     * Passes the observable count straight to the base class, since there are no views to store.
     */
    protected ActivityCellphonePreviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
