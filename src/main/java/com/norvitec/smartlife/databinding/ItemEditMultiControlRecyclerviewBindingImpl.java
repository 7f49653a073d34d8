/*
 * Binds a multi-control device to an editable row: the device name goes into a text view, and the
 * image view gets a click listener that hands the current device to the edit listener. setDevice
 * and setListener set dirty bits 0x1 and 0x2 and request a rebind; executeBindings re-reads the
 * name when 0x1 or 0x4 is set and attaches the click listener only on a full rebind (0x4). Because
 * handleClick reads mDevice and mListener when the click happens, a new device or listener takes
 * effect on the next click without reattaching anything.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.ui.main.family.model.response.MultiControlsResponse;
import com.norvitec.smartlife.ui.main.family.multiControl.edit.MultiControlEditListener;

public class ItemEditMultiControlRecyclerviewBindingImpl extends ItemEditMultiControlRecyclerviewBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // All three views are found by binding tags, so no id map is needed.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    // OnClickListener Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits are 0x1 device, 0x2 listener and 0x4 full rebind; the -1 holds only until the
     * constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemEditMultiControlRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                       @NonNull View root) {
        // Three slots: root layout, name text and the clickable image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private ItemEditMultiControlRecyclerviewBindingImpl(DataBindingComponent bindingComponent,
                                                        View root,
                                                        Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // The callback is created before this first bind so there is a listener object to attach;
        // its source id 1 is what handleClick receives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone is what makes executeBindings attach the click listener.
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
        // Id 50 is the device and 24 the listener; other ids return false.
        if (50 == variableId) {
            setDevice((MultiControlsResponse.Device) variable);
        } else if (24 == variableId) {
            setListener((MultiControlEditListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDevice(@Nullable MultiControlsResponse.Device device) {
        this.mDevice = device;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * The listener is not bound to any view; bit 0x2 still triggers a rebind pass, and the new
     * value is read in handleClick on the next click.
     */
    public void setListener(@Nullable MultiControlEditListener listener) {
        this.mListener = listener;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MultiControlsResponse.Device device = mDevice;
        MultiControlEditListener listener = mListener;
        java.lang.String deviceName = null;

        // A null device leaves the name null, which clears the text.
        if ((dirtyFlags & 0x5L) != 0) {
            if (device != null) {
                // read device.name
                deviceName = device.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deviceName);
        }
        // The callback object never changes, so it is attached only on a full rebind rather than
        // on every device change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked because this row has one callback; the device may be null and is
        // passed as is, and with no listener the click does nothing.
        MultiControlsResponse.Device device = mDevice;
        MultiControlEditListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onDeviceClick(device);
        }
    }
}
