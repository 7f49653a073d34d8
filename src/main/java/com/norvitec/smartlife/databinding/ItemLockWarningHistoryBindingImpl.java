/*
 * Fills a lock warning history row's two labels, alarm type and alarm time, from the item bean.
 * setItem sets bit 0x2 and requests a rebind. executeBindings copies and clears the flags under
 * the lock, then sets both labels whenever the item bit or the invalidateAll bit is present.
 * Position and view model are only stored, and no object is observed, so changes inside the same
 * item object appear only after setItem or invalidateAll runs again.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLockWarningHistoryBindingImpl extends ItemLockWarningHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layout;
    @NonNull
    private final android.widget.TextView alarmTypeText;
    @NonNull
    private final android.widget.TextView alarmTimeText;

    public ItemLockWarningHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views map to indexes 0 to 2: root layout, alarm type label, alarm time label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLockWarningHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed objects, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.alarmTypeText = (android.widget.TextView) bindings[1];
        this.alarmTypeText.setTag(null);
        this.alarmTimeText = (android.widget.TextView) bindings[2];
        this.alarmTimeText.setTag(null);
        setRootTag(root);
        // Swaps the all-ones starting value for the invalidateAll bit 0x8, so the first pass sets
        // both labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; position and view model are accepted but change no view.
        if (19 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (50 == variableId) {
            setItem((com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.model.LockWarningHistoriesBean.DataBean) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.LockWarningHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        // Stores only, with no flag, notification or rebind, since executeBindings never reads it.
        this.mPosition = Position;
    }
    public void setItem(@Nullable com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.model.LockWarningHistoriesBean.DataBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.LockWarningHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
        com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.model.LockWarningHistoriesBean.DataBean item = mItem;
        java.lang.String alarmTime = null;
        java.lang.String itemAlarmType = null;

        // 0xa is the item bit (0x2) plus invalidateAll (0x8); for example, dirtyFlags of 0x8 after
        // invalidateAll passes this test.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null item leaves both strings null, so both labels get null text.
                if (item != null) {
                    // read item.alarm_time
                    alarmTime = item.getAlarm_time();
                    // read item.alarm_type
                    itemAlarmType = item.getAlarm_type();
                }
        }
        // Uses the same mask as the read step, so the labels are set exactly when their values
        // were just read.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alarmTypeText, itemAlarmType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alarmTimeText, alarmTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): item
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
