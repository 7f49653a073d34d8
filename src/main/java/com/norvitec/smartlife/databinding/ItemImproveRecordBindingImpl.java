/*
 * Binds one improve record. The bean (id 50, bit 0x1) and the handler (id 24, bit 0x2) arrive
 * through setVariable, which shares one notify-and-rebind tail for both ids; invalidateAll sets
 * bit 0x4 for the first pass. executeBindings writes the record's time and condition into the
 * title and content views. When the bean, the handler and the bean's actions are all present, it
 * asks the handler to build an adapter for the action list. The six tagged views go to the base
 * constructor, and executeBindings reads titleView, contentView and listView from it.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.data.model.ImproveRecordBean;
import com.norvitec.smartlife.ui.main.family.environment.record.ImproveRecordAdapter;
import com.norvitec.smartlife.widget.NoScrollListView;

/**
 * One improve record: its time (titleView), the condition that started it (contentView) and the
 * actions taken, listed by the handler's adapter. Variable 50 is the record, 24 the handler.
 * Views by binding tag: 1 divider, 2 and 3 the guidelines, 4 the action list, 5 title, 6 content.
 */
public class ItemImproveRecordBindingImpl extends ItemImproveRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ItemImproveRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views tagged binding_1 to binding_6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemImproveRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (Guideline) bindings[2],
                (Guideline) bindings[3],
                (NoScrollListView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Skips any slot that mapBindings left null, so a layout missing one of the tagged views
        // does not throw here.
        for (int i = 1; i < 7; i++) {
            if (bindings[i] != null) {
                ((View) bindings[i]).setTag(null);
            }
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (50 == variableId) {
            this.mBean = (ImproveRecordBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else if (24 == variableId) {
            this.mHandler = (ImproveRecordAdapter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else {
            // Unknown ids return before the notify and rebind below, leaving the dirty bits
            // untouched.
            return false;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
        return true;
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
        // Mask 0x7 covers bean, handler and full rebind; every pass that gets past this point
        // rewrites all three views.
        if ((dirtyFlags & 0x7L) == 0) {
            return;
        }
        ImproveRecordBean bean = mBean;
        ImproveRecordAdapter handler = mHandler;
        if (titleView != null) {
            TextViewBindingAdapter.setText(titleView, bean != null ? bean.getCreateTime() : null);
        }
        if (contentView != null) {
            TextViewBindingAdapter.setText(contentView, bean != null ? bean.getCondition() : null);
        }
        // If any of these is missing, the list keeps its previous adapter, while the two texts are
        // still cleared for a null bean.
        if (listView != null && handler != null && bean != null && bean.getActions() != null) {
            // A new adapter is built on every pass that reaches here, including one where only the
            // handler changed.
            listView.setAdapter(handler.createAdapter(bean.getActions()));
        }
    }
}
