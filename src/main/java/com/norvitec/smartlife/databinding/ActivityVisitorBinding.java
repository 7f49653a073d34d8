/*
 * Declares the visitor screen's binding type: it exposes an EditText and the plates RecyclerView,
 * keeps a bindable VisitorViewModel slot, and its constructor only stores the two views after
 * passing the root and local field count to ViewDataBinding.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.ui.main.home.visitor.VisitorViewModel;

public abstract class ActivityVisitorBinding extends ViewDataBinding {
    
    @NonNull
    public final EditText editFieldE;
    @NonNull
    public final RecyclerView plates;
    /**
     * Protected and bindable so a concrete binding can read it when rebinding.
     */
    @Bindable
    protected VisitorViewModel mViewModel;
    
    /**
     * Views are passed in the order editFieldE, then plates, matching the field assignments.
     */
    protected ActivityVisitorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText editFieldE
        , RecyclerView plates
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editFieldE = editFieldE;
        this.plates = plates;
    }
}
