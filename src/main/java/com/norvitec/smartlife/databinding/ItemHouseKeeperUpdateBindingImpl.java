/*
 * Binds one update entry of a property detail: a LinearLayout holding two TextViews for the
 * entry's creation time and its content. setUpdateItem sets bit 0x1 and requests a rebind.
 * executeBindings then reads both strings from the item and writes them in the same pass. The
 * handler variable is stored, but no view here reads it and no click listener is set.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.ui.main.home.property.PropertyDetailPresenter;
import com.norvitec.smartlife.ui.main.home.property.model.PropertyDetailBean;

public class ItemHouseKeeperUpdateBindingImpl extends ItemHouseKeeperUpdateBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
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
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemHouseKeeperUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views: the root at index 0, the creation-time text at 1 and the content text
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private ItemHouseKeeperUpdateBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // Zero local fields: nothing observable is registered, so onFieldChange only returns
        // false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full rebind and 0x1 a new update item. Bit 0x2 is never set, because
            // setHandler schedules nothing.
            mDirtyFlags = 0x4L;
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
        // Id 50 goes to setUpdateItem and id 24 to setHandler; other ids return false.
        if (50 == variableId) {
            setUpdateItem((PropertyDetailBean.UpdateListBean) variable);
        } else if (24 == variableId) {
            setHandler((PropertyDetailPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUpdateItem(@Nullable PropertyDetailBean.UpdateListBean UpdateItem) {
        this.mUpdateItem = UpdateItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public void setHandler(@Nullable PropertyDetailPresenter Handler) {
        // Only stores the handler, with no dirty bit, no property notification and no rebind,
        // because executeBindings never reads it.
        this.mHandler = Handler;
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
        PropertyDetailBean.UpdateListBean updateItem = mUpdateItem;
        String updateItemCreateTime = null;
        String updateItemContent = null;

        // Mask 0x5 means the item changed or a full rebind is due. A null item leaves both strings
        // null, so both TextViews are cleared to null together.
        if ((dirtyFlags & 0x5L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                if (updateItem != null) {
                    // read updateItem.createTime
                    updateItemCreateTime = updateItem.getCreate_time();
                    // read updateItem.content
                    updateItemContent = updateItem.getContent();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The creation time is shown exactly as the bean returns it; no formatting happens
            // here.
            TextViewBindingAdapter.setText(this.mboundView1, updateItemCreateTime);
            TextViewBindingAdapter.setText(this.mboundView2, updateItemContent);
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
