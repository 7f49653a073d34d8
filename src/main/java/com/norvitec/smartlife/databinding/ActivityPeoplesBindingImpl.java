/*
 * Binds the people screen, whose content layout holds three instances of one role layout. It gives
 * the view model to each section as that section's listener. It passes invalidation, pending
 * checks, the lifecycle owner and rebinding down to all three child bindings. mDirtyFlags records
 * what changed: 0x1 to 0x4 the first, second and third section, 0x8 a new view model, and 0x10 a
 * full refresh. executeBindings takes and clears these bits, then runs the pending bindings of
 * every child.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norvitec.smartlife.BR;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.mine.peoples.PeopleListViewModel;

public class ActivityPeoplesBindingImpl extends ActivityPeoplesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: the root at 0, the content layout at 1, and three includes of
        // view_role_peoples nested inside slot 1 at slots 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"view_role_peoples", "view_role_peoples", "view_role_peoples",}, new int[]{2, 3, 4}, new int[]{R.layout.view_role_peoples, R.layout.view_role_peoples, R.layout.view_role_peoples});
        // No view is mapped by id alone; only tagged views and includes fill the bindings array.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    private final LinearLayout contentLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPeoplesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityPeoplesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares three local fields, one per included section, matching the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3, (ViewRolePeoplesBinding) bindings[2], (ViewRolePeoplesBinding) bindings[3], (ViewRolePeoplesBinding) bindings[4]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set here. It passes the 0x18 check, so the next pass gives the listener
            // to each section again. The children are invalidated separately because this flag
            // does not cover them.
            mDirtyFlags = 0x10L;
        }
        roleFirst.invalidateAll();
        roleSecond.invalidateAll();
        roleThird.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any section has some; the checks run in order
        // and stop at the first true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (roleFirst.hasPendingBindings()) {
            return true;
        }
        if (roleSecond.hasPendingBindings()) {
            return true;
        }
        if (roleThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((PeopleListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PeopleListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 also passes the 0x18 check, so all three sections get the new listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base call applies the owner only to this binding, so it is passed on to each section
        // as well.
        super.setLifecycleOwner(lifecycleOwner);
        roleFirst.setLifecycleOwner(lifecycleOwner);
        roleSecond.setLifecycleOwner(lifecycleOwner);
        roleThird.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 are the first, second and third sections; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onRoleFirstChange((ViewRolePeoplesBinding) object, fieldId);
            case 1:
                return onRoleSecondChange((ViewRolePeoplesBinding) object, fieldId);
            case 2:
                return onRoleThirdChange((ViewRolePeoplesBinding) object, fieldId);
        }
        return false;
    }

    private boolean onRoleFirstChange(ViewRolePeoplesBinding binding, int fieldId) {
        switch (fieldId) {
            // Only whole-binding changes are recorded. Bits 0x1 to 0x4 do not reach the 0x18
            // check, so a section change leads only to the child rebinds at the end of
            // executeBindings.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onRoleSecondChange(ViewRolePeoplesBinding binding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onRoleThirdChange(ViewRolePeoplesBinding binding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PeopleListViewModel viewModel = this.viewModel;

        // A new view model (0x8) or a full refresh (0x10) sets the listener; a null view model
        // gives each section a null listener.
        if ((dirtyFlags & 0x18L) != 0) {

            this.roleFirst.setListener(viewModel);
            this.roleSecond.setListener(viewModel);
            this.roleThird.setListener(viewModel);
        }
        // Children are rebound on every pass whatever the flags, and a child does work only if it
        // has pending bindings of its own.
        executeBindingsOn(roleFirst);
        executeBindingsOn(roleSecond);
        executeBindingsOn(roleThird);
    }
}
