/*
 * Fills one pollutant row from two variables. setPollutant and setGradeHelper each store a value,
 * set a dirty bit and request a rebind; executeBindings later reads both fields together and
 * writes the label, the reading with its unit, and the grade with its colour. The dirty bits are
 * 0x1 pollutant, 0x2 helper and 0x4 full rebind. They are read and cleared under the same lock the
 * setters use, so a value set during a rebind leaves its bit for the next pass.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.ui.main.family.environment.main.pollutant.EnvironmentPollutantFragment;
import com.norvitec.smartlife.ui.main.family.model.response.EnvOutDoorResponse;

/**
 * Row of item_pollutant_recyclerview: binding_1 the pollutant name, binding_2 its reading with the
 * unit, binding_3 its grade text, coloured by grade. Variable 50 is the pollutant, 24 the grade helper.
 */
public class ItemPollutantRecyclerviewBindingImpl extends ItemPollutantRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    private long mDirtyFlags = -1L;

    public ItemPollutantRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemPollutantRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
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
        synchronized (this) {
            // Only the full-rebind bit is needed, because executeBindings recomputes every view
            // whenever any of the three bits is set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 50 or 24 returns false, which tells the caller this layout has no such
        // variable.
        if (50 == variableId) {
            setPollutant((EnvOutDoorResponse.Pollutant) variable);
        } else if (24 == variableId) {
            setGradeHelper((EnvironmentPollutantFragment.GradeHelper) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setPollutant(@Nullable EnvOutDoorResponse.Pollutant pollutant) {
        this.mPollutant = pollutant;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public void setGradeHelper(@Nullable EnvironmentPollutantFragment.GradeHelper gradeHelper) {
        this.mGradeHelper = gradeHelper;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With every bit clear, the views already show the current fields and are left as they
        // are.
        if ((dirtyFlags & 0x7L) == 0) {
            return;
        }
        EnvOutDoorResponse.Pollutant pollutant = mPollutant;
        EnvironmentPollutantFragment.GradeHelper helper = mGradeHelper;
        String name = pollutant != null ? pollutant.getName() : null;
        // The label falls back to the name when none is sent, so a pollutant named PM2.5 with no
        // label shows PM2.5.
        String label = pollutant != null && pollutant.getLabel() != null ? pollutant.getLabel() : name;
        String value = pollutant != null ? pollutant.getValue() : null;
        // A missing unit becomes an empty string, so the reading is shown bare. Value 35 with unit
        // ug/m3 gives 35ug/m3, value 35 with no unit gives 35, and no value gives --.
        String unit = pollutant != null && pollutant.getUnit() != null ? pollutant.getUnit() : "";
        TextViewBindingAdapter.setText(this.mboundView1, label);
        TextViewBindingAdapter.setText(this.mboundView2, value != null ? value + unit : "--");
        // Grading needs the helper, the raw name (not the label) and the value. If any of them is
        // missing, the grade text is cleared while the text colour keeps whatever was last set.
        if (helper != null && name != null && value != null) {
            TextViewBindingAdapter.setText(this.mboundView3, helper.getGrade(name, value));
            this.mboundView3.setTextColor(helper.getGradeColor(name, value));
        } else {
            TextViewBindingAdapter.setText(this.mboundView3, null);
        }
    }
}
