/*
 * Binds a screen with three tappable rows to a HouseKeeperPresenter. Taps on mboundView1,
 * mboundView2 and mboundView3 call openReqActivity with "repair", openReqActivity with "help", and
 * call, on whichever presenter is set at tap time. There are no observed values, so the dirty bits
 * only decide when the three listeners get attached.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.home.houseKeeper.HouseKeeperPresenter;

public class ActivityHouseKeeperBindingImpl extends ActivityHouseKeeperBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two views with resource ids are found by id rather than from the binding markup.
        // They land in slots 4 and 5, which the private constructor passes to super as opsLayout
        // and container.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_ops, 4);
        sViewsWithIds.put(R.id.container, 5);
    }

    // views
    @NonNull
    private final com.norvitec.smartlife.widget.FadeToolbar mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    /**
     * Bit 0x1 marks a new presenter and 0x2 marks a full rebind. Starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityHouseKeeperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHouseKeeperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, so onFieldChange has nothing to route and always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (com.norvitec.smartlife.widget.FadeToolbar) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        mCallback14 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        mCallback15 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this is what makes the next pass
                // attach the listeners.
                mDirtyFlags = 0x2L;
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
        // Variable id 24 goes to setPresenter, which stores the presenter in model; any other id
        // returns false without changing anything.
        if (24 == variableId) {
            setPresenter((HouseKeeperPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable HouseKeeperPresenter Presenter) {
        this.model = Presenter;
        synchronized(this) {
            // handleClick reads model on each tap, so a new presenter takes effect on the next tap
            // without reattaching any listener.
            mDirtyFlags |= 0x1L;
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
        // Capturing and zeroing the bits under the lock keeps a change made during the pass
        // pending for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HouseKeeperPresenter presenter = model;

        // Listeners are attached only when 0x2 is pending, that is, after invalidateAll, which the
        // constructor calls once every callback field is set.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback14);
            this.mboundView2.setOnClickListener(mCallback15);
            this.mboundView3.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int flag, android.view.View callbackArg_0) {

        // A null presenter drops the tap. Flag 3 calls call, while flags 1 and 2 pass "repair" and
        // "help" to openReqActivity. Any other flag is ignored.
        switch(flag) {
            case 3: {
                // localize variables for thread safety
                HouseKeeperPresenter presenter = model;
                if (presenter != null) {
                    presenter.call();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                HouseKeeperPresenter presenter = model;
                if (presenter != null) {
                    presenter.openReqActivity("repair");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                HouseKeeperPresenter presenter = model;
                if (presenter != null) {
                    presenter.openReqActivity("help");
                }
                break;
            }
        }
    }
}
