/*
 * Binds the add-remote-control screen's views to a RemoteControlViewModel. Ten observable fields
 * on the view model drive text, an icon and visibility, and two image touches plus two clicks are
 * forwarded back to the view model. Each observable has a local slot 0–9, and a change in a slot
 * sets dirty bit 1<<slot; setting the view model sets 0x400 and invalidateAll sets 0x800.
 * executeBindings takes and clears these bits, reads only the fields whose masks match,
 * re-registers their observers and writes just the affected views. Click and touch callbacks look
 * the view model up when the event fires, so it can be replaced without reinstalling listeners.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.generated.callback.TouchCallback;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl.RemoteControlViewModel;

/**
 * Implements both handler interfaces so that the four listeners made in the constructor route back
 * to handleClick and handleTouch by their numeric id.
 */
public class ActivityAddRemoteControlBindingImpl extends ActivityAddRemoteControlBinding implements ClickCallback.ClickHandler, TouchCallback.TouchHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bitmask, read and written under synchronized(this); it starts fully set, but
     * the constructor's final invalidateAll replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final ImageView mIconImage;
    @NonNull
    private final LinearLayout mHeaderLayout;
    @NonNull
    private final Button mActionButton;
    @NonNull
    private final TextView mTitleText;
    @NonNull
    private final TextView mNameText;
    @NonNull
    private final LinearLayout mInfoLayout;
    @NonNull
    private final TextView mInfoText;
    @NonNull
    private final LinearLayout mFooterLayout;
    @NonNull
    private final TextView mStatusText;
    @NonNull
    private final TextView mIndexText;
    @NonNull
    private final TextView mSubtitleText;
    /**
     * The ids given to these callbacks (1 to 4) are the values handleClick and handleTouch switch
     * on; the listeners are attached to views only when bit 0x800 is set.
     */
    @Nullable
    private final View.OnClickListener mClickListener4;
    @Nullable
    private final View.OnTouchListener mTouchListener2;
    @Nullable
    private final View.OnClickListener mClickListener3;
    @Nullable
    private final View.OnTouchListener mTouchListener1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityAddRemoteControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's views into a 14-entry array that the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityAddRemoteControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the number of observable slots this binding tracks, matching the ten
        // cases in onFieldChange.
        super(bindingComponent, root, 10, (ImageView) bindings[10], (ImageView) bindings[9]);
        leftImage.setTag(null);
        rightImage.setTag(null);
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        mIconImage = (ImageView) bindings[1];
        mIconImage.setTag(null);
        mHeaderLayout = (LinearLayout) bindings[11];
        mHeaderLayout.setTag(null);
        mActionButton = (Button) bindings[12];
        mActionButton.setTag(null);
        mTitleText = (TextView) bindings[13];
        mTitleText.setTag(null);
        mNameText = (TextView) bindings[2];
        mNameText.setTag(null);
        mInfoLayout = (LinearLayout) bindings[3];
        mInfoLayout.setTag(null);
        mInfoText = (TextView) bindings[4];
        mInfoText.setTag(null);
        mFooterLayout = (LinearLayout) bindings[5];
        mFooterLayout.setTag(null);
        mStatusText = (TextView) bindings[6];
        mStatusText.setTag(null);
        mIndexText = (TextView) bindings[7];
        mIndexText.setTag(null);
        mSubtitleText = (TextView) bindings[8];
        mSubtitleText.setTag(null);
        setRootTag(root);
        // Ids 3 and 4 are clicks (action button, title text) and 1 and 2 are touches (right and
        // left image), matching the views they are attached to in executeBindings.
        mClickListener4 = new ClickCallback(this, 4);
        mTouchListener2 = new TouchCallback(this, 2);
        mClickListener3 = new ClickCallback(this, 3);
        mTouchListener1 = new TouchCallback(this, 1);
        // Marks everything dirty so the first executeBindings writes every view and installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x800 is set, yet every mask tested in executeBindings includes it, so all
            // views are rewritten and the listeners installed.
            mDirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means some view still has to be refreshed.
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24 is the same id this binding reports through notifyPropertyChanged in setViewModel;
        // any other id is not handled and false tells the caller so.
        if (24 == variableId) {
            setViewModel((RemoteControlViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RemoteControlViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x400 is part of every field mask, so a new view model makes executeBindings
            // re-read and re-register all ten observables; it does not reattach listeners, since
            // they read the view model when fired.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 typeName, 1 hasStarted, 2
        // typeIconRes, 3 actionText, 4 controlName, 5 selectedIndex, 6 descText, 7 matchCount, 8
        // hasMatches, 9 brandName; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onIndexChanged((ObservableField<Integer>) object, fieldId);
            case 3:
                return onDescChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onLabelChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onPositionChanged((ObservableField<Integer>) object, fieldId);
            case 6:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 7:
                return onStatusChanged((ObservableField<Integer>) object, fieldId);
            case 8:
                return onEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 9:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onNameChanged(ObservableField<String> ObservableField, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set; returning true
        // tells the base class a rebind is needed, and other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 (typeName) falls in mask 0xe01, which rebuilds the name text.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFlagChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 (hasStarted) falls in mask 0xc02, which sets the header, footer and info
                // text visibility.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onIndexChanged(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 (typeIconRes) falls in mask 0xc04, which sets the icon image.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onDescChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 (actionText) falls in mask 0xc08, which sets the info text's content.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onLabelChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 (controlName) falls in mask 0xc10, which sets the subtitle text.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onPositionChanged(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x20 (selectedIndex) falls in mask 0xca0, which rebuilds the index text
                // together with matchCount.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x40 (descText) falls in mask 0xc40, which sets the status text.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onStatusChanged(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x80 (matchCount) shares mask 0xca0 with selectedIndex for the index text.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnabledChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x100 (hasMatches) falls in mask 0xd00, which sets the info layout
                // visibility.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x200 (brandName) shares mask 0xe01 with typeName for the name text.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that arrives while
            // views are being written sets new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read keeps every field below coming from the same view model.
        RemoteControlViewModel viewModel = this.viewModel;
        // The defaults here are never written to a view when their block is skipped, because each
        // view is set only under the same mask that computes its value.
        int infoLayoutVisibility = View.VISIBLE;
        String nameText = null;
        int infoTextVisibility = 0;
        int headerFooterVisibility = 0;
        int typeIconRes = 0;
        String infoTextViewModelActionTextGet = null;
        String subtitleTextViewModelControlNameGet = null;
        String indexText = null;
        String statusTextViewModelDescTextGet = null;
        ObservableField<String> viewModelTypeName = null;
        ObservableField<String> viewModelBrandName = null;
        ObservableField<Boolean> viewModelHasStarted = null;
        ObservableField<Integer> viewModelTypeIconRes = null;
        ObservableField<String> viewModelActionText = null;
        ObservableField<String> viewModelControlName = null;
        ObservableField<Integer> viewModelSelectedIndex = null;
        ObservableField<Integer> viewModelMatchCount = null;
        ObservableField<String> viewModelDescText = null;
        ObservableField<Boolean> viewModelHasMatches = null;

        // 0xfff covers all twelve tracked bits; with none of them set, nothing is read.
        if ((dirtyFlags & 0xfffL) != 0) {
            // The name line depends on two observables, so a change in either (0x1 or 0x200)
            // rebuilds it.
            if ((dirtyFlags & 0xe01L) != 0) {
                // read viewModel != null ? viewModel.typeName : null
                viewModelTypeName = ((viewModel != null) ? viewModel.typeName : null);
                // read viewModel != null ? viewModel.brandName : null
                viewModelBrandName = ((viewModel != null) ? viewModel.brandName : null);

                // Registering on each pass moves observation to whichever field objects the
                // current view model holds; with no view model the fields are null.
                updateRegistration(0, viewModelTypeName);
                updateRegistration(9, viewModelBrandName);
                // The brand name is passed as the first format argument and the type name as the
                // second; a missing field gives a null argument.
                nameText = mNameText.getResources().getString(R.string.add_remote_control_name,
                        viewModelBrandName != null ? viewModelBrandName.get() : null,
                        viewModelTypeName != null ? viewModelTypeName.get() : null);
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                // read viewModel != null ? viewModel.hasStarted : null
                viewModelHasStarted = ((viewModel != null) ? viewModel.hasStarted : null);

                updateRegistration(1, viewModelHasStarted);
                // safeUnbox turns a null Boolean into false, so with no view model the screen
                // shows the not-started layout.
                boolean viewModelHasStartedGet = ViewDataBinding.safeUnbox(viewModelHasStarted != null ? viewModelHasStarted.get() : null);
                if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModelHasStartedGet) {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x20000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x10000L;
                    }
                }
                // Started gives header and footer VISIBLE and info text INVISIBLE, and not started
                // gives the reverse; INVISIBLE keeps each view's space in the layout.
                infoTextVisibility = viewModelHasStartedGet ? View.INVISIBLE : View.VISIBLE;
                headerFooterVisibility = viewModelHasStartedGet ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                // read viewModel != null ? viewModel.typeIconRes : null
                viewModelTypeIconRes = ((viewModel != null) ? viewModel.typeIconRes : null);

                updateRegistration(2, viewModelTypeIconRes);
                // A null icon field unboxes to 0, which is what setImageResource then receives.
                typeIconRes = ViewDataBinding.safeUnbox(viewModelTypeIconRes != null ? viewModelTypeIconRes.get() : null);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                // read viewModel != null ? viewModel.actionText : null
                viewModelActionText = ((viewModel != null) ? viewModel.actionText : null);

                updateRegistration(3, viewModelActionText);
                infoTextViewModelActionTextGet = viewModelActionText != null ? viewModelActionText.get() : null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                // read viewModel != null ? viewModel.controlName : null
                viewModelControlName = ((viewModel != null) ? viewModel.controlName : null);

                updateRegistration(4, viewModelControlName);
                subtitleTextViewModelControlNameGet = viewModelControlName != null ? viewModelControlName.get() : null;
            }
            // Both observables feed one string, so bits 0x20 and 0x80 share this block.
            if ((dirtyFlags & 0xca0L) != 0) {
                // read viewModel != null ? viewModel.selectedIndex : null
                viewModelSelectedIndex = ((viewModel != null) ? viewModel.selectedIndex : null);
                // read viewModel != null ? viewModel.matchCount : null
                viewModelMatchCount = ((viewModel != null) ? viewModel.matchCount : null);

                updateRegistration(5, viewModelSelectedIndex);
                updateRegistration(7, viewModelMatchCount);
                // the selected index is shown one-based
                int viewModelSelectedIndexGetValue = ViewDataBinding.safeUnbox(viewModelSelectedIndex != null ? viewModelSelectedIndex.get() : null) + 1;
                // Example: selectedIndex 2 and matchCount 5 give arguments 3 and 5; a null
                // selectedIndex still shows as 1, while a null matchCount is passed as null.
                indexText = mIndexText.getResources().getString(R.string.match_index,
                        Integer.valueOf(viewModelSelectedIndexGetValue),
                        viewModelMatchCount != null ? viewModelMatchCount.get() : null);
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                // read viewModel != null ? viewModel.descText : null
                viewModelDescText = ((viewModel != null) ? viewModel.descText : null);

                updateRegistration(6, viewModelDescText);
                statusTextViewModelDescTextGet = viewModelDescText != null ? viewModelDescText.get() : null;
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                // read viewModel != null ? viewModel.hasMatches : null
                viewModelHasMatches = ((viewModel != null) ? viewModel.hasMatches : null);

                updateRegistration(8, viewModelHasMatches);
                // A null hasMatches counts as false and hides the info layout with GONE, removing
                // its space; otherwise the VISIBLE default is kept.
                boolean viewModelHasMatchesGet = ViewDataBinding.safeUnbox(viewModelHasMatches != null ? viewModelHasMatches.get() : null);
                if ((dirtyFlags & 0xd00L) != 0) {
                    dirtyFlags |= viewModelHasMatchesGet ? 0x8000L : 0x4000L;
                }
                if (!viewModelHasMatchesGet) {
                    infoLayoutVisibility = View.GONE;
                }
            }
        }

        // Listeners are attached only on a full invalidate; they resolve the view model when
        // fired, so a later view model change needs no reattachment.
        if ((dirtyFlags & 0x800L) != 0) {
            this.leftImage.setOnTouchListener(mTouchListener2);
            this.rightImage.setOnTouchListener(mTouchListener1);
            this.mActionButton.setOnClickListener(mClickListener3);
            this.mTitleText.setOnClickListener(mClickListener4);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            BindingAdapters.setImageResource(this.mIconImage, typeIconRes);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.mHeaderLayout.setVisibility(headerFooterVisibility);
            this.mInfoText.setVisibility(infoTextVisibility);
            this.mFooterLayout.setVisibility(headerFooterVisibility);
        }
        if ((dirtyFlags & 0xe01L) != 0) {
            TextViewBindingAdapter.setText(this.mNameText, nameText);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            this.mInfoLayout.setVisibility(infoLayoutVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.mInfoText, infoTextViewModelActionTextGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.mStatusText, statusTextViewModelDescTextGet);
        }
        if ((dirtyFlags & 0xca0L) != 0) {
            TextViewBindingAdapter.setText(this.mIndexText, indexText);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.mSubtitleText, subtitleTextViewModelControlNameGet);
        }
    }
    // callback implementations
    // OnClick listener callbacks
    @Override
    public final void handleClick(int localFieldId, View callbackArg) {
        RemoteControlViewModel viewModel;
        boolean viewModelNotNull = false;
        // Id 3 is the action button and confirms, id 4 is the title text and goes back; with no
        // view model the click does nothing.
        switch (localFieldId) {
            case 3: {
                // localize variables for thread safety
                viewModel = this.viewModel;

                // viewModel != null
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.confirm();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                viewModel = this.viewModel;

                // viewModel != null
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.back();
                }
                break;
            }
        }
    }
    // OnTouch listener callbacks
    @Override
    public final boolean handleTouch(int localFieldId, View callbackArg, MotionEvent callbackArg1) {
        RemoteControlViewModel viewModel;
        boolean viewModelNotNull = false;
        boolean result = false;
        // Id 1 comes from the right image and passes true, id 2 from the left image and passes
        // false; the view model's result decides whether the touch is consumed, and without a view
        // model it is not.
        switch (localFieldId) {
            case 1: {
                // localize variables for thread safety
                viewModel = this.viewModel;

                // viewModel != null
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    result = viewModel.handleTouch(callbackArg1, true);
                }
                return result;
            }
            case 2: {
                // localize variables for thread safety
                viewModel = this.viewModel;

                // viewModel != null
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    result = viewModel.handleTouch(callbackArg1, false);
                }
                return result;
            }
        }
        // An unknown id leaves the event unconsumed.
        return false;
    }
}
