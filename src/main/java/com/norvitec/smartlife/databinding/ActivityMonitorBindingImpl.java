/*
 * Connects a MonitorViewModel to the monitor screen. The model's state and iconName set the icon
 * and the visibility of two views, its observable enabled flag shows or hides tvDoorDesc, and
 * three views forward clicks to the model. mDirtyFlags uses 0x1 for enabled, 0x2 for a new model
 * and 0x4 for a full refresh; executeBindings snapshots and clears these bits, recomputes the
 * groups they touch, then updates the views. Only enabled is observed, so state and iconName are
 * picked up only when the model is set or everything is invalidated.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;

public class ActivityMonitorBindingImpl extends ActivityMonitorBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_door_desc is looked up by id, into slot 7; slots 0 to 6 are located without this
        // table, giving the slot count of 8 used below.
        sViewsWithIds.put(R.id.tv_door_desc, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.LinearLayout llFirst;
    @NonNull
    private final android.widget.LinearLayout llSecond;
    @NonNull
    private final android.widget.TextView tvFirstLabel;
    @NonNull
    private final android.widget.TextView tvDoorDesc;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one observed field: the enabled ObservableBoolean, which executeBindings
        // registers at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mDirtyFlags = -1L;
        this.ivIcon.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llFirst = (android.widget.LinearLayout) bindings[3];
        this.llFirst.setTag(null);
        this.llSecond = (android.widget.LinearLayout) bindings[4];
        this.llSecond.setTag(null);
        this.tvFirstLabel = (android.widget.TextView) bindings[5];
        this.tvFirstLabel.setTag(null);
        this.tvDoorDesc = (android.widget.TextView) bindings[6];
        this.tvDoorDesc.setTag(null);
        this.tvFirst.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        mCallback2 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        mCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x4, which both group masks in executeBindings (0x6 and 0x7) include,
     * so all values are recomputed and the listeners are attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 24 is accepted, and its value is cast to MonitorViewModel; other ids return false
     * and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.ui.monitor.MonitorActivity.MonitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2, which recomputes both the state group (mask 0x6) and the enabled group (mask 0x7),
     * but not the listener block keyed on 0x4 alone.
     */
    @Override
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.ui.monitor.MonitorActivity.MonitorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Slot 0, the enabled flag, is the only registration; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-value change (fieldId 0) sets 0x1, which only mask 0x7 contains, so it refreshes
     * tvDoorDesc's visibility and nothing else.
     */
    private boolean onChangeViewModelFlag(androidx.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the mask under the lock, then works only on the local copy, so changes
     * arriving during the pass set fresh bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIconName = null;
        boolean viewModelFlagGet = false;
        androidx.databinding.ObservableBoolean viewModelFlag = null;
        int viewModelState = 0;
        boolean viewModelStateZero = false;
        int tvDoorDescViewModelFlagGetViewGONEViewVISIBLE = 0;
        com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.ui.monitor.MonitorActivity.MonitorViewModel viewModel = mViewModel;
        int viewModelStateZeroViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // State group, mask 0x6. state and iconName are plain reads with no registration, so
            // changing them on a live model does not start a pass by itself. state 0 makes
            // llSecond and tvFirst VISIBLE, and any other value, such as 2, makes both INVISIBLE.
            // A null model leaves state at 0, so both views show.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.state;
                        // read viewModel.iconName
                        viewModelIconName = viewModel.iconName;
                    }


                    // read viewModel.state == 0
                    viewModelStateZero = (viewModelState) == (0);
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelStateZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.state == 0 ? View.VISIBLE : View.INVISIBLE
                    viewModelStateZeroViewVISIBLEViewINVISIBLE = ((viewModelStateZero) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Enabled group, mask 0x7, so it also runs on a change to the field itself. true shows
            // tvDoorDesc, while false, or a null model or field, hides it with GONE.
            // updateRegistration(0, ...) moves the observer onto the current model's field.
            if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelFlag = viewModel.enabled;
                    }
                    updateRegistration(0, viewModelFlag);


                    if (viewModelFlag != null) {
                        // read viewModel.enabled.get()
                        viewModelFlagGet = viewModelFlag.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelFlagGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.enabled.get() ? View.VISIBLE : View.GONE
                    tvDoorDescViewModelFlagGetViewGONEViewVISIBLE = (viewModelFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Listeners are attached only on a full refresh. They read the current model on each
        // click, so a model change needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llFirst.setOnClickListener(mCallback1);
            this.tvFirstLabel.setOnClickListener(mCallback2);
            this.tvDoorDesc.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // iconName stays null when there is no model, and setIconSrc receives it as it is.
            com.norvitec.smartlife.binding.BindingAdapters.setIconSrc(this.ivIcon, viewModelIconName);
            this.llSecond.setVisibility(viewModelStateZeroViewVISIBLEViewINVISIBLE);
            this.tvFirst.setVisibility(viewModelStateZeroViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvDoorDesc.setVisibility(tvDoorDescViewModelFlagGetViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg) {
        switch(sourceId) {
            case 1: {
                // viewModel.onFirstClick()
                boolean viewModelJavaLangObjectNull = false;
                com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.ui.monitor.MonitorActivity.MonitorViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onFirstClick();
                }
                break;
            }
            case 2: {
                // viewModel.onSecondClick()
                boolean viewModelJavaLangObjectNull = false;
                com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.ui.monitor.MonitorActivity.MonitorViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSecondClick();
                }
                break;
            }
            case 3: {
                // viewModel.onThirdClick()
                boolean viewModelJavaLangObjectNull = false;
                com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.ui.monitor.MonitorActivity.MonitorViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onThirdClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
