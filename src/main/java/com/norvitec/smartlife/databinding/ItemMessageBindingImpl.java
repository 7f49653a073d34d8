/*
 * Shows one message row: the message text, its formatted time and a divider whose visibility
 * follows the unread state. setItem sets bit 0x1 and requests a rebind. executeBindings takes and
 * clears the flags under the lock and, when the item or invalidateAll bit is set, reads the item
 * and updates all three views together. No object is observed, so changes inside an item appear
 * only after setItem or invalidateAll.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMessageBindingImpl extends ItemMessageBinding  {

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
    private final android.view.View divider;
    @NonNull
    private final android.widget.TextView messageText;
    @NonNull
    private final android.widget.TextView timeText;

    public ItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views map to indexes 0 to 3: root layout, divider, message text, time text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed objects, so onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            );
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        this.messageText = (android.widget.TextView) bindings[2];
        this.messageText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks invalidateAll; it matches the 0x3 mask, so the first pass fills
                // every view.
                mDirtyFlags = 0x2L;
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
        // Only id 50 is recognised; any other id returns false.
        if (50 == variableId) {
            setItem((com.norvitec.smartlife.ui.main.mine.messageCenter.model.CommonBaseLoadMoreBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.norvitec.smartlife.ui.main.mine.messageCenter.model.CommonBaseLoadMoreBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 50, the same id setVariable routes to setItem.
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
        com.norvitec.smartlife.ui.main.mine.messageCenter.model.CommonBaseLoadMoreBean item = mItem;
        java.lang.String messageMessage = null;
        boolean messageReadNot = false;
        long messageTimeLong = 0;
        java.lang.String utilsDateUtils2Timelong = null;
        boolean messageRead = false;

        // 0x3 is the item bit (0x1) plus invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item keeps the defaults (read false, time 0, message null), so the
                // divider gets true and DateUtils.formatTime is called with 0.
                if (item != null) {
                    // read item.read
                    messageRead = item.isRead();
                    // read item.timeLong
                    messageTimeLong = item.getTimeLong();
                    // read item.message
                    messageMessage = item.getMessage();
                }
                // read !item.read
                messageReadNot = !messageRead;
                // read DateUtils.formatTime(item.timeLong)
                utilsDateUtils2Timelong = com.norvitec.smartlife.util.DateUtils.formatTime(messageTimeLong);
        }
        // Uses the same mask as the read step, so the values computed above are applied in one go.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes true for unread messages and false for read ones; BindingAdapters.setVisible
            // decides what visibility that means.
            com.norvitec.smartlife.binding.BindingAdapters.setVisible(this.divider, messageReadNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, utilsDateUtils2Timelong);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
