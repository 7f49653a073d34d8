/*
 * Binds the splash layout to a SplashScreenSize by passing two ObservableInt values, from
 * getTopHeight and getBottomHeight, to BindingAdapters.setVisibility. The mask bits are 0x1 for
 * the getTopHeight value (slot 0), 0x2 for the getBottomHeight value (slot 1), 0x4 for a new view
 * model and 0x8 for a full invalidation. executeBindings takes and clears the mask, then sends the
 * top value to mboundView2 under 0xd and the bottom value to backgroundImage under 0xe.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.ui.splash.SplashScreenSize;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // iv_gif has an id but no binding expression, so mapBindings places it at index 3 by its
        // id, and the constructor hands it on as gifImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_gif, 3);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final RelativeLayout mboundView2;



    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are indices 0 to 3 of the bindings array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Slots 0 and 1 are reserved for the two observable values; backgroundImage comes from
        // index 1 and gifImage from index 3.
        super(bindingComponent, root, 2,
                (ImageView) bindings[1],
                (ImageView) bindings[3]
        );
        this.backgroundImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both 0xd and 0xe, so a full invalidation updates both views.
            mDirtyFlags = 0x8L;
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
        if (24 == variableId) {
            setViewModel((SplashScreenSize) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SplashScreenSize viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 lies in both masks, so a new view model causes both values to be re-read and
            // re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the object registered from getTopHeight and slot 1 the object from
        // getBottomHeight, matching the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBackgroundVisibility((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelGifVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBackgroundVisibility(ObservableInt ViewModelBackgroundVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGifVisibility(ObservableInt ViewModelGifVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplashScreenSize viewModel = this.viewModel;
        // Starts at 0, so 0 is passed on whenever the view model or its bottom value is null.
        int viewModelBackgroundVisibilityGet = 0;
        int viewModelGifVisibilityGet;
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableInt viewModelBackgroundVisibility = null;
            // For example, if only the top value changed, the mask is 0x1: 0xd matches but 0xe
            // does not, so only mboundView2's visibility is set.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableInt viewModelGifVisibility;
                if (viewModel != null) {
                    viewModelGifVisibility = viewModel.getTopHeight();
                } else {
                    viewModelGifVisibility = null;
                }
                // Registering null drops the listener on any earlier object in slot 0, and a
                // different object moves the listener to it.
                updateRegistration(0, viewModelGifVisibility);
                if (viewModelGifVisibility != null) {
                    viewModelGifVisibilityGet = viewModelGifVisibility.get();
                } else {
                    viewModelGifVisibilityGet = 0;
                }
            } else {
                viewModelGifVisibilityGet = 0;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelBackgroundVisibility = viewModel.getBottomHeight();
                }
                // Same move or drop for slot 1; on this path a null view model leaves the variable
                // null.
                updateRegistration(1, viewModelBackgroundVisibility);
                if (viewModelBackgroundVisibility != null) {
                    viewModelBackgroundVisibilityGet = viewModelBackgroundVisibility.get();
                }
            }
        } else {
            viewModelGifVisibilityGet = 0;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setVisibility(this.backgroundImage, viewModelBackgroundVisibilityGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setVisibility(this.mboundView2, viewModelGifVisibilityGet);
        }

    }
}
