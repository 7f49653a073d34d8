/*
 * Binds one lock-user row: a clickable RelativeLayout root with an id label and a name label,
 * filled from an observed LockUserBean. Setters and bean property callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views whose bits are set. A click on the row goes through
 * ClickCallback to handleClick, which passes the current user and position to the activity.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLockUserBindingImpl extends ItemLockUserBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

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
    private final android.widget.RelativeLayout layout;
    @NonNull
    private final android.widget.TextView idText;
    @NonNull
    private final android.widget.TextView nameText;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ItemLockUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for the 3 bound views and returns them in an array indexed 0
        // to 2, which the private constructor casts in order: root layout, id label, name label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLockUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects; slot 0 is the user bean, registered in setUser.
        super(bindingComponent, root, 1
            );
        this.layout = (android.widget.RelativeLayout) bindings[0];
        // The binding tags are cleared once each view is held in a field.
        this.layout.setTag(null);
        this.idText = (android.widget.TextView) bindings[1];
        this.idText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        // Replaces the all-ones starting flags with 0x20, so the first executeBindings fills both
        // labels and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x20 alone matches all three masks in
                // executeBindings (0x39, 0x29, 0x31), so every view is refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the position and activity bits that no view
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false without touching state, and a value of the wrong type for a known id
        // throws ClassCastException.
        if (19 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (50 == variableId) {
            setUser((com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.model.LockUserBean) variable);
        }
        else if (24 == variableId) {
            setActivity((com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.LockUserManageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position sets bit 0x2, which no mask in executeBindings tests; it is read only when the
        // row is clicked.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setUser(@Nullable com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.model.LockUserBean User) {
        // Registers the new bean in slot 0 in place of any earlier one, so that bean's later
        // property changes arrive in onFieldChange.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.LockUserManageActivity Activity) {
        // Held for handleClick only; bit 0x4 triggers no view update.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onUserFieldChange((com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.model.LockUserBean) object, fieldId);
        }
        return false;
    }
    private boolean onUserFieldChange(com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.model.LockUserBean User, int fieldId) {
        // _all means any property may have changed, so the whole-user bit 0x1 is set and both
        // labels refresh.
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a change made during
            // the view updates sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.model.LockUserBean user = mUser;
        com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.LockUserManageActivity activity = mActivity;
        java.lang.String stringFormatUserId = null;
        java.lang.Object userid = null;
        java.lang.String userName = null;

        // 0x39 combines the user, user.id, user.name and invalidateAll bits; with none of them
        // set, neither label value is computed.
        if ((dirtyFlags & 0x39L) != 0) {
            // read user.id
            if ((dirtyFlags & 0x29L) != 0) {
                    if (user != null) {
                        // read user.id
                        userid = user.getId();
                    }
                // Example: an id of 7 gives "用户id:7"; a null user leaves userid null, and string
                // concatenation appends "null".
                stringFormatUserId = "用户id:"+ (userid);
            }

            // read "用户id:" + (user.id)
            // read user.name
            if ((dirtyFlags & 0x31L) != 0) {
                    if (user != null) {
                        // read user.name
                        userName = user.getName();
                    }
            }
        }
        // Only the invalidateAll bit attaches the listener; the listener object never changes, so
        // later rebinds skip this step.
        if ((dirtyFlags & 0x20L) != 0) {

            this.layout.setOnClickListener(clickListener);
        }
        // Example: after only a name change (0x10) this step is skipped while the name label still
        // updates.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idText, stringFormatUserId);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userName);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int callbackId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // user
        com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.model.LockUserBean user = mUser;
        // position
        java.lang.Integer position = mPosition;
        // activity
        com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.LockUserManageActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        // A null activity makes the click do nothing; user and position are passed as they are,
        // even if null.
        if (activityJavaLangObjectNull) {




            // callbackId is not checked because this binding creates a single callback.
            activity.showNameEditor(user, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): position
        flag 2 (0x4L): activity
        flag 3 (0x8L): user.id
        flag 4 (0x10L): user.name
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
