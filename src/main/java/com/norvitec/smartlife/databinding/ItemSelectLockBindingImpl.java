/*
 * Binds a row whose root is a single TextView showing a device name. The setters store the device
 * or handler, set a dirty bit under the binding's lock and request a rebind. executeBindings
 * copies the device name into the text and, on a full invalidation, attaches the click listener. A
 * click goes through a ClickCallback to handleClick, which passes the current device to the
 * handler's onDeviceSelected.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSelectLockBindingImpl extends ItemSelectLockBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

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
    private final android.widget.TextView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemSelectLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is collected: the root itself is the bound TextView, so the displayed text
        // and the click target are the same view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSelectLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks, 0x5 and 0x4, so a full invalidation sets the
                // text and attaches the listener.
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
        // Variable id 50 goes to setDevice and id 24 goes to setHandler. Any other id returns
        // false and changes nothing.
        if (50 == variableId) {
            setDevice((com.norvitec.common.model.response.SubareaDevicesResponse) variable);
        }
        else if (24 == variableId) {
            setHandler((com.norvitec.smartlife.ui.main.family.editDevice.SelectLockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDevice(@Nullable com.norvitec.common.model.response.SubareaDevicesResponse Device) {
        this.device = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.norvitec.smartlife.ui.main.family.editDevice.SelectLockViewModel Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x2 falls inside neither mask, so a new handler updates no view. It is used from
            // the next click on, when handleClick reads the field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a setter that runs mid-bind starts
            // another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.norvitec.common.model.response.SubareaDevicesResponse device = this.device;
        com.norvitec.smartlife.ui.main.family.editDevice.SelectLockViewModel handler = this.handler;

        java.lang.String deviceGetName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null device leaves the name null, which clears the text view.
                if (device != null) {
                    // read device.getName()
                    deviceGetName = device.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, deviceGetName);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {

        // device
        com.norvitec.common.model.response.SubareaDevicesResponse device = this.device;
        // handler
        com.norvitec.smartlife.ui.main.family.editDevice.SelectLockViewModel handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // A click with no handler is ignored. The device may be null when passed to
        // onDeviceSelected.
        if (handlerJavaLangObjectNull) {


            handler.onDeviceSelected(device);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so only the setters and invalidateAll mark this binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
