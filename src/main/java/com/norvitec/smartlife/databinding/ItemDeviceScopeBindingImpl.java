/*
 * Binds one subarea row: a name text, and a checkbox whose checked state comes from asking the
 * handler whether the subarea is selected. The setters and the observable showSelectedHint record
 * changes as bits in mDirtyFlags and request a rebind. executeBindings takes those bits under the
 * lock and recomputes only the values whose masks overlap them. showSelectedHint drives both the
 * checkbox's enabled state and the dimming of the name. User taps come back through
 * handleCheckedChange to the handler's onItemChecked along with the current subarea.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.smartlife.generated.callback.CheckedChangeCallback;
import com.norvitec.smartlife.ui.main.family.editDevice.DeviceEditSubareaViewModel;

public class ItemDeviceScopeBindingImpl extends ItemDeviceScopeBinding implements CheckedChangeCallback.CheckedChangeHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final CheckBox mboundView2;
    // listeners
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback3;

    public ItemDeviceScopeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDeviceScopeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is kept for the handler's showSelectedHint observable.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Created once. It is attached to the checkbox only on a full rebind and passes id 1 back
        // as sourceId.
        mCallback3 = new CheckedChangeCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x8, so a full invalidation recomputes
                // all values and reattaches the listener. Assigning here, instead of or-ing, also
                // drops the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 50 goes to setSubarea and id 24 to setScopeHandler. Any other id returns false so the
        // caller knows it was not taken.
        if (50 == variableId) {
            setSubarea((SubareaBean) variable);
        }
        else if (24 == variableId) {
            setScopeHandler((DeviceEditSubareaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubarea(@Nullable SubareaBean subarea) {
        this.mSubarea = subarea;
        synchronized(this) {
            // Bit 0x2 makes executeBindings redo the name text and the checked state, but not the
            // enabled state or the alpha.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setScopeHandler(@Nullable DeviceEditSubareaViewModel scopeHandler) {
        this.mScopeHandler = scopeHandler;
        synchronized(this) {
            // Bit 0x4 redoes the enabled state, alpha and checked state, and re-registers the
            // observable taken from the new handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScopeHandlerShowSelectedHint((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScopeHandlerShowSelectedHint(ObservableBoolean ScopeHandlerShowSelectedHint, int fieldId) {
        // Only fieldId 0, the all-properties notification an ObservableBoolean sends, sets bit
        // 0x1. Returning true makes the base class schedule a rebind.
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
        java.lang.String subareaGetNameMboundView1 = null;
        boolean scopeHandlerShowSelectedHintMboundView2Enabled = false;
        DeviceEditSubareaViewModel scopeHandler = mScopeHandler;
        boolean scopeHandlerIsSelectedSubareaMboundView2Checked = false;
        ObservableBoolean scopeHandlerShowSelectedHint = null;
        float scopeHandlerShowSelectedHintAlpha1f = 0f;
        SubareaBean subarea = mSubarea;

        // Worked case: after only setSubarea, dirtyFlags is 0x2. That misses 0xd but hits 0xe and
        // 0xa, so only the checked state and the name are recomputed.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (scopeHandler != null) {
                    // read scopeHandler.showSelectedHint
                    scopeHandlerShowSelectedHint = scopeHandler.showSelectedHint;
                }
                // Registering on every pass moves the listener to the current handler's observable
                // when the handler changes. With a null handler, null is passed, so the old
                // observable is dropped and enabled stays false.
                updateRegistration(0, scopeHandlerShowSelectedHint);


                if (scopeHandlerShowSelectedHint != null) {
                    // read scopeHandler.showSelectedHint.get()
                    scopeHandlerShowSelectedHintMboundView2Enabled = scopeHandlerShowSelectedHint.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(scopeHandlerShowSelectedHintMboundView2Enabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read scopeHandler.showSelectedHint.get() ? 1f : 0.4f
                scopeHandlerShowSelectedHintAlpha1f = ((scopeHandlerShowSelectedHintMboundView2Enabled) ? (1f) : (0.4f));
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    // A null handler leaves checked false, so the checkbox is cleared rather than
                    // left as it was.
                    if (scopeHandler != null) {
                        // read scopeHandler.isSelected(subarea)
                        scopeHandlerIsSelectedSubareaMboundView2Checked = scopeHandler.isSelected(subarea);
                    }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                if (subarea != null) {
                    // read subarea.getName()
                    subareaGetNameMboundView1 = subarea.getName();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // View.setAlpha exists only from API 11, so on older builds the name is not dimmed.
            if (getBuildSdkInt() >= 11) {

                this.mboundView1.setAlpha(scopeHandlerShowSelectedHintAlpha1f);
            }
            // Example: showSelectedHint false gives alpha 0.4 on the name and a disabled checkbox;
            // true gives alpha 1 and an enabled checkbox.
            this.mboundView2.setEnabled(scopeHandlerShowSelectedHintMboundView2Enabled);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, subareaGetNameMboundView1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // This runs before the listener is attached below, so on the first full pass the
            // initial checked state does not reach onItemChecked. On later passes the listener is
            // already in place.
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, scopeHandlerIsSelectedSubareaMboundView2Checked);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only done on a full pass, since the callback object never changes.
            CompoundButtonBindingAdapter.setListeners(this.mboundView2, mCallback3, (InverseBindingListener)null);
        }
    }
    @Override
    public final void handleCheckedChange(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        DeviceEditSubareaViewModel scopeHandler = mScopeHandler;
        SubareaBean subarea = mSubarea;
        // scopeHandler != null
        boolean scopeHandlerJavaLangObjectNull = false;



        // Handler and subarea are read at tap time, so the latest values are used. A null handler
        // makes the tap do nothing, while a null subarea is still passed on.
        scopeHandlerJavaLangObjectNull = (scopeHandler) != (null);


        if (scopeHandlerJavaLangObjectNull) {



            scopeHandler.onItemChecked(callbackArg_0, callbackArg_1, subarea);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scopeHandler.showSelectedHint
        flag 1 (0x2L): subarea
        flag 2 (0x4L): scopeHandler
        flag 3 (0x8L): null
        flag 4 (0x10L): !scopeHandler.showSelectedHint.get()
        flag 5 (0x20L): scopeHandler.showSelectedHint.get()
    flag mapping end*/
}
