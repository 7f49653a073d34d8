/*
 * Declares the binding for a seek bar with an icon beside it. It exposes the seek bar and the
 * large icon, and holds the IconSeekBar whose values the subclass copies into the views.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.widget.IconSeekBar;

public abstract class WidgetIconSeekBarBinding extends ViewDataBinding {
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final ImageView icon;

    @Bindable
    protected IconSeekBar iconSeekBar;

    /**
     * The subclass fills these from binding slots 2 and 3.
     */
    protected WidgetIconSeekBarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , SeekBar seekBar, ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBar = seekBar;
        this.icon = icon;
    }

    public abstract void setIconSeekBar(@Nullable IconSeekBar iconSeekBar);

}
