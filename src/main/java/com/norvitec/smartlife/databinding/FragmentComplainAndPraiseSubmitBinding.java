/*
 * Declares the binding for the complaint-or-praise submit form: the image selector view as a final
 * field, and the bindable view model that a subclass setter stores and binds the form to.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.service.complainAndPraise.cpFragment.CPSubmitViewModel;
import com.norvitec.smartlife.util.imageSelectorView.ImageSelectorView;

public abstract class FragmentComplainAndPraiseSubmitBinding extends ViewDataBinding {
    @NonNull
    public final ImageSelectorView imageSelector;
    @Bindable
    protected CPSubmitViewModel viewModel;

    protected FragmentComplainAndPraiseSubmitBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                                     ImageSelectorView imageSelector) {
        // localFieldCount tells ViewDataBinding how many observable slots the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.imageSelector = imageSelector;
    }
}
