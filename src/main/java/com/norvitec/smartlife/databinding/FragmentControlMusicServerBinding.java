/*
 * Declares the binding base for a layout with one SeekBar; a subclass passes in the already-mapped
 * seek bar, and the constructor stores it in a public final field next to a bindable
 * MusicServerViewModel reference.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.MusicServerViewModel;

public abstract class FragmentControlMusicServerBinding extends ViewDataBinding {

    @NonNull
    public final SeekBar seekBar;

    @Bindable
    protected MusicServerViewModel viewModel;

    protected FragmentControlMusicServerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                                SeekBar seekBar) {
        super(bindingComponent, root, localFieldCount);
        this.seekBar = seekBar;
    }
}
