/*
 * Binds one option row. setOption and setHandler record their change in mDirtyFlags and request a
 * rebind, and executeBindings writes the option's name into the text view. A click on the root
 * layout goes through a ClickCallback to handleClick, which passes the current option to the
 * handler's selectOption. Every access to the dirty flags is synchronized on the binding.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRoomInfoSelectorBindingImpl extends ItemRoomInfoSelectorBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. Both views come from the slot order mapBindings fills: the
        // LinearLayout in slot 0 and the name text in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView nameText;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemRoomInfoSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRoomInfoSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside mask 0x5 as well as 0x4, so a full invalidation refreshes
                // the name and attaches the listener.
                mDirtyFlags = 0x4L;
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
        // Variable id 50 goes to setOption and id 24 goes to setHandler. Any other id returns
        // false and changes nothing.
        if (50 == variableId) {
            setOption((com.norvitec.smartlife.data.model.CommonOption) variable);
        }
        else if (24 == variableId) {
            setHandler((com.norvitec.smartlife.ui.houseEdit.houseInfoSelector.HouseInfoSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOption(@Nullable com.norvitec.smartlife.data.model.CommonOption Option) {
        this.option = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.norvitec.smartlife.ui.houseEdit.houseInfoSelector.HouseInfoSelectorViewModel Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x2 falls inside neither mask, 0x5 or 0x4, so a handler change alone updates no
            // view. The new handler takes effect at the next click, because handleClick reads the
            // field then.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps a change made during the bind from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.data.model.CommonOption option = this.option;
        com.norvitec.smartlife.ui.houseEdit.houseInfoSelector.HouseInfoSelectorViewModel handler = this.handler;

        java.lang.String optionGetName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null option leaves the name null, which clears the text view.
                if (option != null) {
                    // read option.getName()
                    optionGetName = option.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, optionGetName);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {

        // option
        com.norvitec.smartlife.data.model.CommonOption option = this.option;
        // handler
        com.norvitec.smartlife.ui.houseEdit.houseInfoSelector.HouseInfoSelectorViewModel handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // A click with no handler is ignored. The option may be null when passed on.
        if (handlerJavaLangObjectNull) {


            handler.selectOption(option);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed here, so only the two setters and invalidateAll can mark the
        // binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
