/*
 * Binds one improvement action row: a DotView coloured from the action's icon key and a TextView
 * with the action text. setAction sets bit 0x1 and requests a rebind, while invalidateAll sets
 * 0x2. executeBindings reacts to either through mask 0x3 and updates both views.
 * ActionColors.INSTANCE turns the icon key into the colour passed to DotView.setColor.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.data.model.ImproveRecordBean;
import com.norvitec.smartlife.ui.main.family.environment.record.ActionColors;
import com.norvitec.smartlife.widget.DotView;

public class ItemImproveActionBindingImpl extends ItemImproveActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final DotView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemImproveActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private ItemImproveActionBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange only returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (DotView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full rebind and 0x1 a new action; mask 0x3 covers both.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 50 is recognised; any other id returns false.
        if (50 == variableId) {
            setAction((ImproveRecordBean.ImproveActionBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAction(@Nullable ImproveRecordBean.ImproveActionBean Action) {
        this.mAction = Action;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String actionAction = null;
        ImproveRecordBean.ImproveActionBean action = mAction;
        int actionColorsINSTANCEGetColorActionIcon = 0;
        String actionIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                // For a null action both strings stay null. The getColor call after this block
                // still runs, with a null icon key, so ActionColors decides the colour for a
                // missing action.
                if (action != null) {
                    // read action.action
                    actionAction = action.getAction();
                    // read action.icon
                    actionIcon = action.getIcon();
                }
                // read ActionColors.INSTANCE.getColor(action.icon)
                actionColorsINSTANCEGetColorActionIcon = ActionColors.INSTANCE.getColor(actionIcon);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Colour and text are written in the same pass from the same action snapshot, so they
            // never come from different actions.
            this.mboundView1.setColor(actionColorsINSTANCEGetColorActionIcon);
            TextViewBindingAdapter.setText(this.mboundView2, actionAction);
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
