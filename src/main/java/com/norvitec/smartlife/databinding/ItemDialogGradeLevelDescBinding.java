/*
 * Declares the single bindable variable of a grade level row, a GradeLevelDesc that the subclass
 * reads to fill the row. The constructor only forwards the observable field count.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.environment.model.GradeLevelDesc;

public abstract class ItemDialogGradeLevelDescBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected GradeLevelDesc mGradeLevel;

    protected ItemDialogGradeLevelDescBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
