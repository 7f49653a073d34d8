/*
 * Binds an edit-profile layout to an EditProfileViewModel through bit flags in mDirtyFlags, one
 * bit per observable field of the model plus bits for the model itself and for a full refresh.
 * setViewModel, invalidateAll and the field observers (through onFieldChange) only set bits and
 * schedule a rebind. executeBindings then takes and clears the bits under the lock, re-reads only
 * the affected fields, re-registers observers on them and pushes the values into the views. Two
 * inverse listeners carry edits to the name text and the switch back into the model, which in turn
 * sets bits for the next pass.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;

/**
 * Slots 0 to 8 of the bindings array hold views that carry expressions, and slots 9 to 13 hold
 * views that are only looked up by id. Both kinds are handed to the superclass or kept in the
 * mboundView fields.
 */
public class ActivityProfileEditBindingImpl extends ActivityProfileEditBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills, so those views
     * can be found without expression tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 13 continue after the eight expression-bound slots, which gives the 14
        // entries requested by the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_select_profile_icon, 9);
        sViewsWithIds.put(R.id.ll_select_area, 10);
        sViewsWithIds.put(R.id.ll_task, 11);
        sViewsWithIds.put(com.norvitec.smartlife.kingee.R.id.btn_submit, 12);
        sViewsWithIds.put(R.id.btn_delete, 13);
    }
    /**
     * Expression-bound views that have no id get private fields here instead of superclass fields,
     * indexed by their slot number.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the view tree under root and returns an array of 14 views, indexed as in
     * sViewsWithIds and the tag order.
     */
    public ActivityProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observer slots, matching the cases 0 to 5 that
        // onFieldChange handles and the updateRegistration indices in executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Tags were only needed to locate the views during mapping, so they are cleared once the
        // view is held in a field.
        this.nameInput.setTag(null);
        this.llSwitchSectionBottom.setTag(null);
        this.llSwitchSectionTop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.kyleduo.switchbutton.SwitchButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // The field initializer has already set every bit, and this call replaces that with the
        // single full-refresh bit before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 (0x80) is contained in every mask that executeBindings tests, so it
                // forces all six fields to be re-read. It is also the only bit that installs the
                // two inverse listeners.
                mDirtyFlags = 0x80L;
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
        // 24 is the id this binding uses for the viewModel variable, the same id passed to
        // notifyPropertyChanged. Any other id returns false so the caller learns the variable is
        // not part of this layout.
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.family.editProfile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.editProfile.EditProfileViewModel ViewModel) {
        // The reference is stored before the bit is set, so a rebind that runs right after always
        // sees the new model. Bit 0x40 is in every field mask, for example 0xc1 for extraText, so
        // all fields are re-read from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration for that field. A true return tells
        // the caller that a bit was set and a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExtraText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSwitchChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSummaryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInfoText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDetailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExtraText(androidx.databinding.ObservableField<java.lang.String> ViewModelExtraText, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports, marks the field
        // dirty. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchChecked(androidx.databinding.ObservableBoolean ViewModelSwitchChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSummaryText(androidx.databinding.ObservableField<java.lang.String> ViewModelSummaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoText(androidx.databinding.ObservableField<java.lang.String> ViewModelInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailText(androidx.databinding.ObservableField<java.lang.String> ViewModelDetailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them inside the lock means a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExtraTextGet = null;
        java.lang.String viewModelNameGet = null;
        com.norvitec.smartlife.ui.main.family.editProfile.EditProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelSummaryTextGet = null;
        boolean viewModelSwitchCheckedGet = false;
        int viewModelVisible = 0;
        java.lang.String viewModelInfoTextGet = null;
        java.lang.String viewModelDetailTextGet = null;

        // 0xff covers flags 0 to 7, every bit that can come from outside. Flags 8 and 9 are only
        // ever set in the local copy below.
        if ((dirtyFlags & 0xffL) != 0) {


            // True when extraText changed (0x1), the model was replaced (0x40) or everything was
            // invalidated (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelExtraText = null;

                    if (viewModel != null) {
                        // read viewModel.extraText
                        viewModelExtraText = viewModel.extraText;
                    }
                    // The call runs even when the field is null, which drops the observer from a
                    // previous model's field so its later changes no longer reach this binding.
                    updateRegistration(0, viewModelExtraText);

                    if (viewModelExtraText != null) {
                        viewModelExtraTextGet = viewModelExtraText.get();
                    }
            }
            // With a null model or a null switchChecked, viewModelSwitchCheckedGet stays false and
            // both sections resolve to GONE.
            if ((dirtyFlags & 0xc2L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelSwitchChecked = null;

                    if (viewModel != null) {
                        // read viewModel.switchChecked
                        viewModelSwitchChecked = viewModel.switchChecked;
                    }
                    updateRegistration(1, viewModelSwitchChecked);

                    if (viewModelSwitchChecked != null) {
                        viewModelSwitchCheckedGet = viewModelSwitchChecked.get();
                    }
                // Flags 8 and 9 record which side of the visibility choice was taken, in the local
                // copy only, so mDirtyFlags is not affected.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelSwitchCheckedGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.switchChecked ? View.VISIBLE : View.GONE
                    viewModelVisible = ((viewModelSwitchCheckedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelSummaryText = null;

                    if (viewModel != null) {
                        // read viewModel.summaryText
                        viewModelSummaryText = viewModel.summaryText;
                    }
                    updateRegistration(2, viewModelSummaryText);

                    if (viewModelSummaryText != null) {
                        viewModelSummaryTextGet = viewModelSummaryText.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelInfoText = null;

                    if (viewModel != null) {
                        // read viewModel.infoText
                        viewModelInfoText = viewModel.infoText;
                    }
                    updateRegistration(3, viewModelInfoText);

                    if (viewModelInfoText != null) {
                        viewModelInfoTextGet = viewModelInfoText.get();
                    }
            }
            // Mask 0xd0 pairs the name bit 0x10 with the model and full-refresh bits, and the same
            // mask guards the setText into nameInput below.
            if ((dirtyFlags & 0xd0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(4, viewModelName);

                    if (viewModelName != null) {
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelDetailText = null;

                    if (viewModel != null) {
                        // read viewModel.detailText
                        viewModelDetailText = viewModel.detailText;
                    }
                    updateRegistration(5, viewModelDetailText);

                    if (viewModelDetailText != null) {
                        viewModelDetailTextGet = viewModelDetailText.get();
                    }
            }
        }
        // The read pass and this update pass test the same masks, so a view is only written when
        // its value was just read.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelNameGet);
        }
        // The listeners do not depend on the model's value, because they read mViewModel each time
        // they fire. Installing them only on a full refresh avoids replacing them on every field
        // change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
        }
        // Both sections and the switch are driven by the one switchChecked value, so toggling the
        // flag shows or hides the two sections together.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.llSwitchSectionBottom.setVisibility(viewModelVisible);
            this.llSwitchSectionTop.setVisibility(viewModelVisible);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelSwitchCheckedGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSummaryTextGet);
        }
        // mboundView5 shows detailText (0x20), mboundView7 shows infoText (0x08) and mboundView8
        // shows extraText (0x01), each guarded by its own mask.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDetailTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelInfoTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelExtraTextGet);
        }
    }
    /**
     * Copies the text typed into nameInput back into viewModel.name and does nothing when the
     * model or its name field is null. The set fires the slot-4 observer, which sets 0x10 and
     * schedules a rebind that writes the same text back to nameInput.
     */
    private androidx.databinding.InverseBindingListener textListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) newText)
            java.lang.String newText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // viewModel
            com.norvitec.smartlife.ui.main.family.editProfile.EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;



            // mViewModel is read once into a local, so a concurrent setViewModel cannot swap the
            // model between the null check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.name;
                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (newText)));
                }
            }
        }
    };
    /**
     * Copies the switch state into viewModel.switchChecked. That fires the slot-1 observer, which
     * sets 0x2, and the next executeBindings recomputes the visibility of both sections from the
     * new value.
     */
    private androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.switchChecked.get()
            //         is viewModel.switchChecked.set((boolean) newChecked)
            boolean newChecked = mboundView3.isChecked();
            // localize variables for thread safety
            // viewModel.switchChecked
            androidx.databinding.ObservableBoolean viewModelSwitchChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.norvitec.smartlife.ui.main.family.editProfile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.switchChecked != null
            boolean viewModelSwitchCheckedJavaLangObjectNull = false;



            // As with textListener, the model is held in a local, and a null model or a null
            // switchChecked leaves the user's change unrecorded.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSwitchChecked = viewModel.switchChecked;
                viewModelSwitchCheckedJavaLangObjectNull = (viewModelSwitchChecked) != (null);
                if (viewModelSwitchCheckedJavaLangObjectNull) {




                    viewModelSwitchChecked.set(((boolean) (newChecked)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.extraText
        flag 1 (0x2L): viewModel.switchChecked
        flag 2 (0x4L): viewModel.summaryText
        flag 3 (0x8L): viewModel.infoText
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel.detailText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.switchChecked ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.switchChecked ? View.VISIBLE : View.GONE
    flag mapping end*/
}
