/*
 * Shows a service entry's icon and text and sends taps to ServiceViewModel.openService. The
 * setters store into the inherited service and handler fields, set bit 0x1 or 0x2, and request a
 * rebind. executeBindings uses the bits to decide which views to redo, so a change to the handler
 * alone only rewires the click.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.ui.main.service.ServiceViewModel;
import com.norvitec.smartlife.ui.main.service.model.ServiceBean;

/**
 * item_service: slot 0 the entry (tap: handler.openService(service)), slot 1 the icon, slot 2 the
 * label (tags binding_1, binding_2). Variables: 50 service, 24 handler.
 */
public class ItemServiceBindingImpl extends ItemServiceBinding {

    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView mboundView2;
    // dirty flags: 0x1 service, 0x2 handler, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public ItemServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed to the base constructor as the ImageView; the code below then reaches
        // it as this.icon.
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.icon.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
            setService((ServiceBean) variable);
            return true;
        } else if (24 == variableId) {
            setHandler((ServiceViewModel) variable);
            return true;
        }
        // Any other id returns false, so the caller knows this layout has no such variable.
        return false;
    }

    public void setService(@Nullable ServiceBean service) {
        this.service = service;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public void setHandler(@Nullable ServiceViewModel handler) {
        this.handler = handler;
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
        final ServiceBean service = this.service;
        final ServiceViewModel handler = this.handler;
        // Mask 0x5 means service changed or full rebind. The icon and text depend only on the
        // service, so a handler-only change (0x2) skips them.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null service leaves the icon showing whatever image it last had, while the text
            // below is cleared.
            if (service != null) {
                icon.setImageResource(service.icon);
            }
            TextViewBindingAdapter.setText(mboundView2, service == null ? null : service.text);
        }
        // The mask is 0x7 because the listener needs both values. It captures the current pair,
        // and if either is null the entry gets no listener.
        if ((dirtyFlags & 0x7L) != 0) {
            mboundView0.setOnClickListener(handler == null || service == null ? null : v -> handler.openService(service));
        }
    }
}
