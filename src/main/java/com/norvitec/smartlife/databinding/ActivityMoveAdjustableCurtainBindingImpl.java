/*
 * Binds the curtain screen by mapping its views only. mapBindings finds seven tagged views: slots
 * 1-6 go to the base class's radio buttons, radio group, seek bar and progress text, and slot 0 is
 * passed as the base's root field and also kept as mboundView0. The dirty-flag cycle exists only
 * so that hasPendingBindings turns false after the first executeBindings, since no observable is
 * registered.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.R;

/**
 * Binding of the adjustable curtain screen: open, stop and close in a radio group and the position seek bar with its text. The root view is both the binding root and the root field. The views carry the tags binding_1.. in constructor order; it declares no variables, so nothing is bound.
 */
public class ActivityMoveAdjustableCurtainBindingImpl extends ActivityMoveAdjustableCurtainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;

    public ActivityMoveAdjustableCurtainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes and sViewsWithIds are both null, so mapBindings finds all seven views by their
        // tags alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMoveAdjustableCurtainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observables are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[0]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // rbOpen and the other view fields are assigned by the super call above, so their tags can
        // only be cleared after it returns.
        this.rbOpen.setTag(null);
        this.rbStop.setTag(null);
        this.rbClose.setTag(null);
        this.radioGroup.setTag(null);
        this.seekBar.setTag(null);
        this.tvProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending from construction; invalidateAll
     * in the constructor then narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
