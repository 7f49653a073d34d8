/*
 * Fills a grade level row from one GradeLevelDesc: a colour swatch view, a title text and a
 * description text. setGradeLevel stores the object and sets bit 0x1, and invalidateAll sets 0x2.
 * Whenever either bit is set, executeBindings reads the three getters once and pushes all three
 * values. Nothing is observed, so changes inside the object show only after the variable is set
 * again or the binding is invalidated.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.norvitec.smartlife.ui.main.family.environment.model.GradeLevelDesc;

public class ItemDialogGradeLevelDescBindingImpl extends ItemDialogGradeLevelDescBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemDialogGradeLevelDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout plus the three bound children at indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDialogGradeLevelDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's mapping tag is cleared once it is stored, and setRootTag then ties
        // this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 50 is accepted; other ids return false.
        if (50 == variableId) {
            setGradeLevel((GradeLevelDesc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGradeLevel(@Nullable GradeLevelDesc gradeLevel) {
        this.mGradeLevel = gradeLevel;
        synchronized(this) {
            // Bit 0x1 alone is enough, since executeBindings treats it the same as a full
            // invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int gradeLevelGetColor = 0;
        java.lang.String gradeLevelDescGetDesc = null;
        GradeLevelDesc gradeLevel = mGradeLevel;
        java.lang.String gradeLevelGetTitle = null;

        // Mask 0x3 covers both bits, so either a new grade level or an invalidation rereads all
        // three getters.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null grade level the defaults stay: colour 0, which as ARGB is fully
                // transparent, and a null title and description.
                if (gradeLevel != null) {
                    // read gradeLevel.getColor()
                    gradeLevelGetColor = gradeLevel.getColor();
                    // read gradeLevel.getDesc()
                    gradeLevelDescGetDesc = gradeLevel.getDesc();
                    // read gradeLevel.getTitle()
                    gradeLevelGetTitle = gradeLevel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The colour int is wrapped as a drawable so it can serve as the swatch view's
            // background.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(gradeLevelGetColor));
            TextViewBindingAdapter.setText(this.mboundView2, gradeLevelGetTitle);
            TextViewBindingAdapter.setText(this.mboundView3, gradeLevelDescGetDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gradeLevel
        flag 1 (0x2L): null
    flag mapping end*/
}
