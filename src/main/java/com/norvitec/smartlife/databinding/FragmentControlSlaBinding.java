/*
 * Declares the binding base for a layout with one SeekBar and a bindable VolumeControlViewModel;
 * the constructor takes the seek bar a subclass has already mapped and keeps it in a public final
 * field.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.VolumeControlViewModel;

public abstract class FragmentControlSlaBinding extends ViewDataBinding {

    @NonNull
    public final SeekBar seekBar;

    @Bindable
    protected VolumeControlViewModel viewModel;

    protected FragmentControlSlaBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                        SeekBar seekBar) {
        super(bindingComponent, root, localFieldCount);
        this.seekBar = seekBar;
    }
}
