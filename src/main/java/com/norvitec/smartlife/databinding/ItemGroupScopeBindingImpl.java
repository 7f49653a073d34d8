/*
 * Renders one group-scope row with three parts. The check box takes its checked and enabled state
 * from the bound GroupScopeBean, the name label fades when the scope is disabled, and
 * BindingAdapters dims the group-name label. Setters store a variable, OR its dirty bit and
 * request a rebind; executeBindings() snapshots the bits and refreshes only the views those bits
 * govern. Toggling the box goes through the CheckedChangeCallback made in the constructor into
 * _internalCallbackOnCheckedChanged(), which forwards the current scope, scope type and the box
 * state to the handler.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.ui.main.mine.group.GroupScopeViewModel;
import com.norvitec.smartlife.ui.main.mine.group.model.GroupScopeBean;

public class ItemGroupScopeBindingImpl extends ItemGroupScopeBinding implements com.norvitec.smartlife.generated.callback.CheckedChangeCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout container;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView groupNameView;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback1;

    public ItemGroupScopeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root container at 0, the name label at 1, the group-name label at 2 and
        // the check box at 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGroupScopeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            );
        this.checkBox.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.groupNameView = (TextView) bindings[2];
        this.groupNameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.norvitec.smartlife.generated.callback.CheckedChangeCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full refresh and is the only bit that attaches the check-box
                // listener.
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
        // Id 19 goes to the scope type, 50 to the scope and 24 to the handler; any other id
        // returns false.
        if (19 == variableId) {
            setScopeType((Integer) variable);
        }
        else if (50 == variableId) {
            setScope((GroupScopeBean) variable);
        }
        else if (24 == variableId) {
            setGroupHandler((GroupScopeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScopeType(@Nullable Integer ScopeType) {
        this.scopeType = ScopeType;
        synchronized(this) {
            // Bit 0x1 is in no mask tested by executeBindings(), so this rebind refreshes no view;
            // the new value takes effect when the check-box callback reads the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setScope(@Nullable GroupScopeBean Scope) {
        this.scope = Scope;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setGroupHandler(@Nullable GroupScopeViewModel GroupHandler) {
        this.groupHandler = GroupHandler;
        synchronized(this) {
            // Like the scope type, bit 0x4 drives no view; the handler is only looked up when the
            // box is toggled.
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
            // Snapshot and clear under the lock, so bits set by a concurrent setter are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer scopeType = this.scopeType;
        com.norvitec.smartlife.ui.main.mine.group.model.GroupScopeBean scope = this.scope;
        com.norvitec.smartlife.ui.main.mine.group.GroupScopeViewModel groupHandler = this.groupHandler;
        // scope.group_name
        java.lang.String scopeGroupName = null;
        // scope.bound
        boolean scopeBound = false;
        // scope.enabled
        boolean scopeEnabled = false;
        // scope.name
        java.lang.String scopeName = null;
        // !scope.enabled
        boolean scopeDisabled = false;
        // scope.enabled ? 1.0f : 0.4f
        float alphaValue = 0.0f;

        // 0xa is the scope bit 0x2 plus the invalidate bit 0x8, so every scope-derived value is
        // recomputed on the first pass and after each setScope().
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null scope the locals keep their defaults: unchecked, disabled and null
            // texts. In turn the group name is dimmed and the name label drops to alpha 0.4.
            if (scope != null) {
                scopeGroupName = scope.getGroup_name();
                scopeBound = scope.getBound();
                scopeEnabled = scope.getEnabled();
                scopeName = scope.getName();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (scopeEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            scopeDisabled = !scopeEnabled;
            // Worked example: an enabled scope gives alpha 1.0 and a fully opaque name, while a
            // disabled one gives 0.4; the same flag, negated, dims the group-name label.
            alphaValue = scopeEnabled ? 1.0f : 0.4f;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The box shows scope.bound and is enabled only when scope.enabled is true. On the
            // first pass this runs before the listener is attached further down, so the initial
            // state never reaches the handler.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, scopeBound);
            this.checkBox.setEnabled(scopeEnabled);
            TextViewBindingAdapter.setText(this.nameView, scopeName);
            TextViewBindingAdapter.setText(this.groupNameView, scopeGroupName);
            BindingAdapters.setDimmed(this.groupNameView, scopeDisabled);
            // The name label's alpha is set only when the build SDK level is at least 11; below
            // that the label keeps its opacity.
            if (getBuildSdkInt() >= 11) {
                this.nameView.setAlpha(alphaValue);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on invalidate passes and with no inverse listener, so a toggle writes
            // nothing back into the bean here and reaches the handler only through mCallback1.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback1, (InverseBindingListener) null);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewHandler != null
        boolean viewHandlerJavaLangObjectNull = false;
        // scope
        com.norvitec.smartlife.ui.main.mine.group.model.GroupScopeBean scope = this.scope;
        // scopeType
        java.lang.Integer scopeType = this.scopeType;
        // viewHandler
        com.norvitec.smartlife.ui.main.mine.group.GroupScopeViewModel viewHandler = groupHandler;

        // Fields are copied into locals first so the null check and the call see the same handler.
        // With no handler bound the toggle is dropped, while scope and scopeType are forwarded
        // even when null.
        viewHandlerJavaLangObjectNull = (viewHandler) != (null);
        if (viewHandlerJavaLangObjectNull) {
            viewHandler.onBoundChanged(callbackArg_0, callbackArg_1, scope, scopeType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scopeType
        flag 1 (0x2L): scope
        flag 2 (0x4L): groupHandler
        flag 3 (0x8L): null
        flag 4 (0x10L): scope.enabled
        flag 5 (0x20L): scope.enabled
    flag mapping end*/
}
