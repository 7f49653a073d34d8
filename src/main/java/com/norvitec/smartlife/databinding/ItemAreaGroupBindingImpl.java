/*
 * Binds one area group row. The setters, or setVariable with ids 19, 50 and 24, store the
 * position, group or handler, set a dirty bit and request a rebind. executeBindings shows the
 * group's name and, on a full refresh, wires three click listeners that all route into handleClick
 * by source id. Position and handler are never drawn; handleClick reads them with the group at
 * click time and calls the handler's item, delete or edit method.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAreaGroupBindingImpl extends ItemAreaGroupBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id map, the four slots are filled from the views' binding tags in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickCallback1;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback2;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback3;

    public ItemAreaGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAreaGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is tvEdit, slot 2 is tvDelete and slot 1 is tvName, in the parent's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEdit.setTag(null);
        this.tvDelete.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        // Callback 1 above is for the whole row, 2 is for delete and 3 is for edit, matching the
        // cases in handleClick.
        mClickCallback2 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        mClickCallback3 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit, and both the name update and the listener
                // wiring test for it.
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
        // Here id 50 sets the area group, while 19 sets the position and 24 the handler; any other
        // id returns false without storing anything.
        if (19 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (50 == variableId) {
            setAreaGroup((com.norvitec.smartlife.ui.main.mine.group.model.AreaGroupBean) variable);
        }
        else if (24 == variableId) {
            setHandler((com.norvitec.smartlife.ui.main.mine.group.AreaGroupHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 is outside every mask in executeBindings, so a new position changes no view
            // and matters only on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setAreaGroup(@Nullable com.norvitec.smartlife.ui.main.mine.group.model.AreaGroupBean AreaGroup) {
        this.mAreaGroup = AreaGroup;
        synchronized(this) {
            // Bit 0x2 makes the next pass reload the name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.norvitec.smartlife.ui.main.mine.group.AreaGroupHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // A handler change redraws nothing, because handleClick reads mHandler when a click
            // arrives.
            mDirtyFlags |= 0x4L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.norvitec.smartlife.ui.main.mine.group.model.AreaGroupBean areaGroup = mAreaGroup;
        java.lang.String areaGroupName = null;
        com.norvitec.smartlife.ui.main.mine.group.AreaGroupHandler handler = mHandler;

        // Mask 0xa is areaGroup (0x2) plus full refresh (0x8). For example, after setAreaGroup the
        // flags are 0x2, and 0x2 & 0xa is 2, so the name is read.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null group leaves the name null, and setText then receives null.
                if (areaGroup != null) {
                    // read areaGroup.name
                    areaGroupName = areaGroup.getName();
                }
        }
        // The listeners depend on no variable, so they are set only on a full refresh; edit gets
        // callback 3 and delete gets callback 2.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mClickCallback1);
            this.tvEdit.setOnClickListener(mClickCallback3);
            this.tvDelete.setOnClickListener(mClickCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, areaGroupName);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the variables at click time and does nothing when no handler is set.
        switch(sourceId) {
            case 1: {
                // areaGroup
                com.norvitec.smartlife.ui.main.mine.group.model.AreaGroupBean areaGroup = mAreaGroup;
                // handler
                com.norvitec.smartlife.ui.main.mine.group.AreaGroupHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                // A row click passes only the group, which may be null.
                if (handlerJavaLangObjectNull) {




                    ((com.norvitec.smartlife.ui.main.mine.group.AreaGroupHandler) handler).onItemClick(areaGroup);
                }
                break;
            }
            case 2: {
                // areaGroup
                com.norvitec.smartlife.ui.main.mine.group.model.AreaGroupBean areaGroup = mAreaGroup;
                // position
                java.lang.Integer position = mPosition;
                // handler
                com.norvitec.smartlife.ui.main.mine.group.AreaGroupHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Delete passes both the group and the position, and either may be null.
                    handler.onDelete(areaGroup, position);
                }
                break;
            }
            case 3: {
                // position
                java.lang.Integer position = mPosition;
                // handler
                com.norvitec.smartlife.ui.main.mine.group.AreaGroupHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                // Edit passes only the position, which may be null.
                if (handlerJavaLangObjectNull) {




                    ((com.norvitec.smartlife.ui.main.mine.group.AreaGroupHandler) handler).onEdit(position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): areaGroup
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
