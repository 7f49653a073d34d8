/*
 * Abstract base for the gesture-lock setup screen. A concrete subclass passes in the preview grid,
 * the drawing view and the error text, which are kept as public final fields so the activity can
 * drive them directly. The subclass also implements setViewModel to bind the
 * ConfigGestureLockViewModel.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsaren.library.GestureLockView;
import com.norvitec.smartlife.ui.main.mine.gestureLock.ConfigGestureLockViewModel;
import com.norvitec.smartlife.ui.main.mine.gestureLock.preview.GestureLockPreviewView;

/**
 * Binding of the gesture lock setup (activity_config_gesture_lock): preview grid, drawing view,
 * error text and the bindable ConfigGestureLockViewModel.
 */
public abstract class ActivityConfigGestureLockBinding extends ViewDataBinding {

    @NonNull
    public final GestureLockPreviewView gestureLockViewPreview;
    @NonNull
    public final GestureLockView gestureLockView;
    @NonNull
    public final TextView tvGestureLockError;

    @Bindable
    protected ConfigGestureLockViewModel mViewModel;

    protected ActivityConfigGestureLockBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, GestureLockPreviewView gestureLockViewPreview,
            GestureLockView gestureLockView, TextView tvGestureLockError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gestureLockViewPreview = gestureLockViewPreview;
        this.gestureLockView = gestureLockView;
        this.tvGestureLockError = tvGestureLockError;
    }

    /**
     * Implementations store the model in mViewModel, mark it dirty and request a rebind; the view
     * fields stay usable whether or not a model is set.
     */
    public abstract void setViewModel(@Nullable ConfigGestureLockViewModel viewModel);
}
