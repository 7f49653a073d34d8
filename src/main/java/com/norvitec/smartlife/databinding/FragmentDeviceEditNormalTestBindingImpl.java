/*
 * Wraps a layout whose only bound content is an included tiny-switch layout. It holds no variables
 * and sets no values of its own. Invalidation, pending checks, the lifecycle owner and each
 * binding pass are handed on to switchBinding, so the child stays in step with this parent.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.R;

public class FragmentDeviceEditNormalTestBindingImpl extends FragmentDeviceEditNormalTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Include entry 0 is the root view. The item_device_control_tiny_switch layout sits there,
        // and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"item_device_control_tiny_switch"},
            new int[] {1},
            new int[] {R.layout.item_device_control_tiny_switch});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentDeviceEditNormalTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the included switch binding at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceEditNormalTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count; onFieldChange handles that field as slot 0.
        super(bindingComponent, root, 1
            , (com.norvitec.smartlife.databinding.ItemDeviceControlTinySwitchBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full refresh reach the switch, not just this
        // binding.
        switchBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings is what runs
        // it.
        if (switchBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        switchBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSwitchChanged((com.norvitec.smartlife.databinding.ItemDeviceControlTinySwitchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSwitchChanged(com.norvitec.smartlife.databinding.ItemDeviceControlTinySwitchBinding Switch, int fieldId) {
        // Only fieldId 0 from the child marks bit 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // There are no bindings of its own to apply. The flags are cleared and the pass is handed
        // to the child binding.
        executeBindingsOn(switchBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): switchBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
