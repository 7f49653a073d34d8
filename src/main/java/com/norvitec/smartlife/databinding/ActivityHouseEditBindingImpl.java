/*
 * Binds the house-edit form to a HouseEditActions view model. Nine observed objects, one of them
 * the info object, together with the plain mode field, drive the form's texts, visibilities and
 * enabled states. Seven click callbacks and three after-text callbacks carry user actions back to
 * the view model. setViewModel, invalidateAll and the onChange handlers record each change as a
 * bit in mDirtyFlags under the object's lock; requestRebind then leads to executeBindings, which
 * takes and clears those bits, re-reads only the values whose masks match and pushes them to the
 * views. Each callback carries an integer id that handleClick or handleTextChanged switches on,
 * reading mViewModel at that moment.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One instance is the handler for both callback kinds, so the views, the dirty bits and the
 * dispatch by id all live on the same object and share its lock.
 */
public class ActivityHouseEditBindingImpl extends ActivityHouseEditBinding implements com.norvitec.smartlife.generated.callback.AfterTextChanged.AfterTextChangedHandler, com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    /**
     * Both tables are null: there are no included layouts and no views looked up by resource id,
     * so mapBindings fills every one of the 19 slots from the layout itself.
     */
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.EditText mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.EditText mboundView15;
    @NonNull
    private final android.widget.EditText mboundView17;
    @NonNull
    private final android.widget.Button mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mboundView13androidTextAttrChanged;
    /**
     * The mCallback fields are click listeners and the androidTextAttrChanged fields are
     * after-text listeners. Each is built once in the constructor and attached to its view only in
     * a pass where bit 0x8000 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mboundView15androidTextAttrChanged;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mboundView17androidTextAttrChanged;

    /**
     * Pending-change bits. 0x1 to 0x100 follow the nine observed objects in registration order 0
     * to 8, 0x200 marks a new view model, 0x400 to 0x4000 follow properties of the info object,
     * and 0x8000 asks for a full rebind. Starting at -1 keeps hasPendingBindings true until the
     * constructor's invalidateAll replaces the value with 0x8000.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings returns a 19-element array indexed 0 to 18. The private constructor casts each
     * slot to its view type; the number in each mboundView name is that view's slot.
     */
    public ActivityHouseEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityHouseEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observed local fields, matching slots 0 to 8 in onFieldChange. Slot 16
        // is handed to super and is used below as authCodeButton, which is why no mboundView16
        // exists.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[16]
            );
        this.authCodeButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.EditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to its root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mboundView13androidTextAttrChanged = new com.norvitec.smartlife.generated.callback.AfterTextChanged(this, 6);
        // The integer given to each callback is the flag that handleClick or handleTextChanged
        // switches on, not the number in the field name. For example, mCallback6 gets 2; it is set
        // on mboundView4, and flag 2 calls selectInfo with block.
        mCallback6 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        mboundView15androidTextAttrChanged = new com.norvitec.smartlife.generated.callback.AfterTextChanged(this, 7);
        mCallback7 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        mCallback8 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 4);
        mCallback5 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        mCallback9 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 5);
        // mCallback11 and mCallback10 get ids 10 and 8. Id 8 goes on authCodeButton and calls
        // sendAuthCode; id 10 goes on mboundView18 and calls submit.
        mCallback11 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 10);
        mCallback10 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 8);
        mboundView17androidTextAttrChanged = new com.norvitec.smartlife.generated.callback.AfterTextChanged(this, 9);
        // Runs after every listener field is assigned, so the first pass, which attaches them
        // under bit 0x8000, finds none of them null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8000 alone is enough because every mask tested
                // in executeBindings contains it, so a single pass re-reads all values and
                // reattaches all listeners.
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings rather than running it here, so several changes made before
        // the pass is run are applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the bits, and again
            // after any later change until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted; any other id leaves the binding untouched and returns
        // false. Passing an object that is not a HouseEditActions under id 24 fails the cast with
        // a ClassCastException.
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.houseEdit.HouseEditActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.houseEdit.HouseEditActions ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every mask executeBindings tests except the listener block. A new
            // view model, or null, therefore re-reads every value and re-registers every
            // observable, but leaves the listeners as they are; they read mViewModel only when
            // they fire.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // cellphoneLayoutVisible, 5 is the info object and 8 is cellphone. A true result tells the
        // data-binding library that a bit was set so it schedules a rebind; any unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCellphoneLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAuthCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIdentityLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAuthCodeButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubmitEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelInfo((com.norvitec.smartlife.ui.houseEdit.model.HouseEditInfo) object, fieldId);
            case 6 :
                return onChangeViewModelAuthCodeButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIdentityNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCellphone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCellphoneLayoutVisible(androidx.databinding.ObservableBoolean viewModelCellphoneLayoutVisible, int fieldId) {
        // An ObservableBoolean or ObservableField reports a new value with field id 0. Each
        // single-value handler here and below sets only its own bit for that id and returns false
        // for any other id.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthCode(androidx.databinding.ObservableField<java.lang.String> viewModelAuthCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdentityLayoutVisible(androidx.databinding.ObservableBoolean viewModelIdentityLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthCodeButtonText(androidx.databinding.ObservableField<java.lang.String> viewModelAuthCodeButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(androidx.databinding.ObservableBoolean viewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Gives each tracked property of the info object its own bit, so a change to one selection
     * re-reads and re-sets only that selection's text.
     */
    private boolean onChangeViewModelInfo(com.norvitec.smartlife.ui.houseEdit.model.HouseEditInfo viewModelInfo, int fieldId) {
        // Field id 0 means the whole object changed. It sets 0x20, which all five selection masks
        // contain, so all five names are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthCodeButtonEnabled(androidx.databinding.ObservableBoolean viewModelAuthCodeButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdentityNumber(androidx.databinding.ObservableField<java.lang.String> viewModelIdentityNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCellphone(androidx.databinding.ObservableField<java.lang.String> viewModelCellphone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two stages. First it reads each value whose mask overlaps the captured bits; second
     * it writes to each view whose mask overlaps them. Each write tests the same mask as the read
     * that feeds it, so a view is never set from a default left by a skipped read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Capturing and zeroing the bits under the lock means a change that arrives during this
        // pass sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAuthCodeGet = null;
        androidx.databinding.ObservableBoolean viewModelCellphoneLayoutVisible = null;
        int viewModelCellphoneLayoutVisibility = 0;
        java.lang.String viewModelIdentityNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdentityNumber = null;
        // mViewModel is read once, so every value in this pass comes from the same view model even
        // if setViewModel runs in the meantime.
        com.norvitec.smartlife.ui.houseEdit.HouseEditActions viewModel = mViewModel;
        boolean viewModelSubmitEnabledGet = false;
        int viewModelIdentityLayoutVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthCode = null;
        boolean viewModelAuthCodeButtonEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthCodeButtonText = null;
        androidx.databinding.ObservableBoolean viewModelSubmitEnabled = null;
        androidx.databinding.ObservableBoolean viewModelIdentityLayoutVisible = null;
        com.norvitec.smartlife.ui.houseEdit.model.HouseEditInfo viewModelInfo = null;
        androidx.databinding.ObservableBoolean viewModelAuthCodeButtonEnabled = null;
        java.lang.String viewModelAuthCodeButtonTextGet = null;
        java.lang.String viewModelInfoSelectedCityGetName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCellphone = null;
        java.lang.String viewModelCellphoneGet = null;
        java.lang.String viewModelInfoSelectedRoomGetName = null;
        java.lang.String viewModelInfoSelectedBuildingGetName = null;
        java.lang.String viewModelInfoSelectedIdentityGetName = null;
        java.lang.String viewModelInfoSelectedBlockGetName = null;
        com.norvitec.smartlife.data.model.CommonOption viewModelInfoSelectedBlock = null;
        com.norvitec.smartlife.data.model.CommonOption viewModelInfoSelectedCity = null;
        int viewModelMode = 0;
        boolean viewModelModeEq1 = false;
        int viewModelModeVisibility = 0;
        com.norvitec.smartlife.data.model.CommonOption viewModelInfoSelectedRoom = null;
        com.norvitec.smartlife.data.model.CommonOption viewModelInfoSelectedIdentity = null;
        com.norvitec.smartlife.data.model.CommonOption viewModelInfoSelectedBuilding = null;

        // 0xffff covers every bit that the setters and handlers set, so with nothing pending the
        // whole read stage is skipped.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0x8201 is cellphoneLayoutVisible (0x1), a new view model (0x200) or a full rebind
            // (0x8000). The other single-value blocks follow the same shape, each with its own low
            // bit.
            if ((dirtyFlags & 0x8201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cellphoneLayoutVisible
                        viewModelCellphoneLayoutVisible = viewModel.cellphoneLayoutVisible;
                    }
                    // Re-registers slot 0 against whatever observable the current view model
                    // holds, so later changes to it reach onFieldChange with localFieldId 0. With
                    // a null view model, null is passed and the slot stops following the old
                    // observable.
                    updateRegistration(0, viewModelCellphoneLayoutVisible);
                    boolean viewModelCellphoneLayoutVisibleGet = false;

                    // If the view model or its observable is null, the value stays false and the
                    // visibility below becomes GONE, so mboundView14 is hidden rather than left at
                    // the default of 0.
                    if (viewModelCellphoneLayoutVisible != null) {
                        // read viewModel.cellphoneLayoutVisible.get()
                        viewModelCellphoneLayoutVisibleGet = viewModelCellphoneLayoutVisible.get();
                    }
                if((dirtyFlags & 0x8201L) != 0) {
                    if(viewModelCellphoneLayoutVisibleGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read viewModel.cellphoneLayoutVisible.get() ? View.VISIBLE : View.GONE
                    viewModelCellphoneLayoutVisibility = ((viewModelCellphoneLayoutVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x8202L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authCode
                        viewModelAuthCode = viewModel.authCode;
                    }
                    updateRegistration(1, viewModelAuthCode);


                    if (viewModelAuthCode != null) {
                        // read viewModel.authCode.get()
                        viewModelAuthCodeGet = viewModelAuthCode.get();
                    }
            }
            if ((dirtyFlags & 0x8204L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.identityLayoutVisible
                        viewModelIdentityLayoutVisible = viewModel.identityLayoutVisible;
                    }
                    updateRegistration(2, viewModelIdentityLayoutVisible);
                    boolean viewModelIdentityLayoutVisibleGet = false;

                    if (viewModelIdentityLayoutVisible != null) {
                        // read viewModel.identityLayoutVisible.get()
                        viewModelIdentityLayoutVisibleGet = viewModelIdentityLayoutVisible.get();
                    }
                if((dirtyFlags & 0x8204L) != 0) {
                    if(viewModelIdentityLayoutVisibleGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read viewModel.identityLayoutVisible.get() ? View.VISIBLE : View.GONE
                    viewModelIdentityLayoutVisibility = ((viewModelIdentityLayoutVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x8208L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authCodeButtonText
                        viewModelAuthCodeButtonText = viewModel.authCodeButtonText;
                    }
                    updateRegistration(3, viewModelAuthCodeButtonText);


                    if (viewModelAuthCodeButtonText != null) {
                        // read viewModel.authCodeButtonText.get()
                        viewModelAuthCodeButtonTextGet = viewModelAuthCodeButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x8210L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.submitEnabled;
                    }
                    updateRegistration(4, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.get()
                        viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                    }
            }
            // The info block runs when any of its own bits (0x20, or 0x400 to 0x4000) is set, or
            // 0x200 or 0x8000 is set. It re-registers slot 5 before the five selection reads, so
            // property changes keep routing through onChangeViewModelInfo.
            if ((dirtyFlags & 0xfe20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.info
                        viewModelInfo = viewModel.info;
                    }
                    updateRegistration(5, viewModelInfo);


                // Each selection is read through its info getter and then through its name. A null
                // info or a null selection yields null text. Example: with only 0x400 pending,
                // 0x400 & 0x8620 is nonzero but 0x400 & 0x8a20 is zero, so only the city name is
                // read.
                if ((dirtyFlags & 0x8620L) != 0) {

                        if (viewModelInfo != null) {
                            // read viewModel.info.selectedCity
                            viewModelInfoSelectedCity = viewModelInfo.getSelectedCity();
                        }


                        if (viewModelInfoSelectedCity != null) {
                            // read viewModel.info.selectedCity.name
                            viewModelInfoSelectedCityGetName = viewModelInfoSelectedCity.getName();
                        }
                }
                if ((dirtyFlags & 0x8a20L) != 0) {

                        if (viewModelInfo != null) {
                            // read viewModel.info.selectedBlock
                            viewModelInfoSelectedBlock = viewModelInfo.getSelectedBlock();
                        }


                        if (viewModelInfoSelectedBlock != null) {
                            // read viewModel.info.selectedBlock.name
                            viewModelInfoSelectedBlockGetName = viewModelInfoSelectedBlock.getName();
                        }
                }
                if ((dirtyFlags & 0xa220L) != 0) {

                        if (viewModelInfo != null) {
                            // read viewModel.info.selectedRoom
                            viewModelInfoSelectedRoom = viewModelInfo.getSelectedRoom();
                        }


                        if (viewModelInfoSelectedRoom != null) {
                            // read viewModel.info.selectedRoom.name
                            viewModelInfoSelectedRoomGetName = viewModelInfoSelectedRoom.getName();
                        }
                }
                if ((dirtyFlags & 0xc220L) != 0) {

                        if (viewModelInfo != null) {
                            // read viewModel.info.selectedIdentity
                            viewModelInfoSelectedIdentity = viewModelInfo.getSelectedIdentity();
                        }


                        if (viewModelInfoSelectedIdentity != null) {
                            // read viewModel.info.selectedIdentity.name
                            viewModelInfoSelectedIdentityGetName = viewModelInfoSelectedIdentity.getName();
                        }
                }
                if ((dirtyFlags & 0x9220L) != 0) {

                        if (viewModelInfo != null) {
                            // read viewModel.info.selectedBuilding
                            viewModelInfoSelectedBuilding = viewModelInfo.getSelectedBuilding();
                        }


                        if (viewModelInfoSelectedBuilding != null) {
                            // read viewModel.info.selectedBuilding.name
                            viewModelInfoSelectedBuildingGetName = viewModelInfoSelectedBuilding.getName();
                        }
                }
            }
            if ((dirtyFlags & 0x8240L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authCodeButtonEnabled
                        viewModelAuthCodeButtonEnabled = viewModel.authCodeButtonEnabled;
                    }
                    updateRegistration(6, viewModelAuthCodeButtonEnabled);


                    if (viewModelAuthCodeButtonEnabled != null) {
                        // read viewModel.authCodeButtonEnabled.get()
                        viewModelAuthCodeButtonEnabledGet = viewModelAuthCodeButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x8280L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.identityNumber
                        viewModelIdentityNumber = viewModel.identityNumber;
                    }
                    updateRegistration(7, viewModelIdentityNumber);


                    if (viewModelIdentityNumber != null) {
                        // read viewModel.identityNumber.get()
                        viewModelIdentityNumberGet = viewModelIdentityNumber.get();
                    }
            }
            if ((dirtyFlags & 0x8300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cellphone
                        viewModelCellphone = viewModel.cellphone;
                    }
                    updateRegistration(8, viewModelCellphone);


                    if (viewModelCellphone != null) {
                        // read viewModel.cellphone.get()
                        viewModelCellphoneGet = viewModelCellphone.get();
                    }
            }
            // mode is a plain field, not an observable, so it is re-read only on a new view model
            // or a full rebind; changing it alone does not update mboundView1. Example: mode 1
            // shows mboundView1, while mode 0 or a null view model hides it with GONE.
            if ((dirtyFlags & 0x8200L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mode
                        viewModelMode = viewModel.mode;
                    }
                    // read viewModel.mode == 1
                    viewModelModeEq1 = (viewModelMode) == (1);
                if((dirtyFlags & 0x8200L) != 0) {
                    if(viewModelModeEq1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read (viewModel.mode == 1) ? View.VISIBLE : View.GONE
                    viewModelModeVisibility = ((viewModelModeEq1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // A null view model or observable leaves the enabled flag false, so authCodeButton, and
        // mboundView18 further down, are disabled rather than left in their previous state.
        if ((dirtyFlags & 0x8240L) != 0) {

            this.authCodeButton.setEnabled(viewModelAuthCodeButtonEnabledGet);
        }
        // Listeners are attached only on a full rebind, which the constructor's invalidateAll
        // provides. Because each listener reads mViewModel when it fires, a later setViewModel
        // needs no reattachment.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.authCodeButton.setOnClickListener(mCallback10);
            this.mboundView10.setOnClickListener(mCallback9);
            // Only the after-text hook is given and the inverse listener is null, so typing never
            // writes into the view model's observables. Edits reach the view model through the
            // after-text callbacks, which handleTextChanged serves.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mboundView13androidTextAttrChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mboundView15androidTextAttrChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mboundView17androidTextAttrChanged, (androidx.databinding.InverseBindingListener)null);
            this.mboundView18.setOnClickListener(mCallback11);
            this.mboundView2.setOnClickListener(mCallback5);
            this.mboundView4.setOnClickListener(mCallback6);
            this.mboundView6.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x8208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authCodeButton, viewModelAuthCodeButtonTextGet);
        }
        if ((dirtyFlags & 0x8200L) != 0) {

            this.mboundView1.setVisibility(viewModelModeVisibility);
        }
        if ((dirtyFlags & 0xc220L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelInfoSelectedIdentityGetName);
        }
        if ((dirtyFlags & 0x8204L) != 0) {

            this.mboundView12.setVisibility(viewModelIdentityLayoutVisibility);
        }
        if ((dirtyFlags & 0x8280L) != 0) {

            // When the adapter replaces the text of an edit field, that field's after-text watcher
            // fires as it does for typing. A value pushed from the view model therefore also comes
            // back through onInputChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelIdentityNumberGet);
        }
        if ((dirtyFlags & 0x8201L) != 0) {

            this.mboundView14.setVisibility(viewModelCellphoneLayoutVisibility);
        }
        if ((dirtyFlags & 0x8300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelCellphoneGet);
        }
        if ((dirtyFlags & 0x8202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelAuthCodeGet);
        }
        if ((dirtyFlags & 0x8210L) != 0) {

            this.mboundView18.setEnabled(viewModelSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x8620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelInfoSelectedCityGetName);
        }
        if ((dirtyFlags & 0x8a20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelInfoSelectedBlockGetName);
        }
        if ((dirtyFlags & 0x9220L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelInfoSelectedBuildingGetName);
        }
        if ((dirtyFlags & 0xa220L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelInfoSelectedRoomGetName);
        }
    }
    // callback impls
    @Override
    public final void handleTextChanged(int flag, android.text.Editable text) {
        // Flags 6, 7 and 9 are the ids given to the watchers of mboundView13, mboundView15 and
        // mboundView17, and they map to identityNumber, cellphone and authCode. Any other flag
        // does nothing, and a null view model drops the edit.
        switch(flag) {
            case 6: {
                // localize variables for thread safety
                com.norvitec.smartlife.ui.houseEdit.HouseEditActions viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onInputChanged(com.norvitec.smartlife.ui.houseEdit.HouseEditActions.InputField.identityNumber, text);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.norvitec.smartlife.ui.houseEdit.HouseEditActions viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onInputChanged(com.norvitec.smartlife.ui.houseEdit.HouseEditActions.InputField.cellphone, text);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.norvitec.smartlife.ui.houseEdit.HouseEditActions viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onInputChanged(com.norvitec.smartlife.ui.houseEdit.HouseEditActions.InputField.authCode, text);
                }
                break;
            }
        }
    }
    @Override
    public final void handleClick(int flag, android.view.View view) {
        // Each flag is the id of one click callback. Flags 1 to 5, on mboundView2, 4, 6, 8 and 10,
        // call selectInfo with city, block, building, room and identity. Flag 8, on
        // authCodeButton, calls sendAuthCode, and flag 10, on mboundView18, calls submit. If no
        // view model is set, the click is dropped.
        switch(flag) {
            case 1: {
                // localize variables for thread safety
                com.norvitec.smartlife.ui.houseEdit.HouseEditActions viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectInfo(com.norvitec.smartlife.ui.houseEdit.HouseEditActions.InfoType.city);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.norvitec.smartlife.ui.houseEdit.HouseEditActions viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectInfo(com.norvitec.smartlife.ui.houseEdit.HouseEditActions.InfoType.block);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.norvitec.smartlife.ui.houseEdit.HouseEditActions viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectInfo(com.norvitec.smartlife.ui.houseEdit.HouseEditActions.InfoType.building);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.norvitec.smartlife.ui.houseEdit.HouseEditActions viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectInfo(com.norvitec.smartlife.ui.houseEdit.HouseEditActions.InfoType.room);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.norvitec.smartlife.ui.houseEdit.HouseEditActions viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.submit();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.norvitec.smartlife.ui.houseEdit.HouseEditActions viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.sendAuthCode();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.norvitec.smartlife.ui.houseEdit.HouseEditActions viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectInfo(com.norvitec.smartlife.ui.houseEdit.HouseEditActions.InfoType.identity);
                }
                break;
            }
        }
    }
}
