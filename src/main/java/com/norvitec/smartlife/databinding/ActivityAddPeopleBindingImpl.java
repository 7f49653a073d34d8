/*
 * Binds an AddPeopleViewModel to a form made of two edit texts, role, status and subarea rows, an
 * icon and a button. The people field supplies the name, phone, role and status texts. The enabled
 * field switches the two inputs on or off and greys their text. The subarea row shows either the
 * joined subarea names or a fixed label, depending on the role and selectAll. Changes set bits in
 * mDirtyFlags under a lock (0x1 people, 0x2 selectAll, 0x4 enabled, 0x8 view model, 0x10 full
 * refresh), and executeBindings applies only the affected views. Clicks and text edits go back to
 * view model methods through numbered callbacks.
 */
package com.norvitec.smartlife.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.generated.callback.AfterTextChanged;
import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.ui.main.mine.peoples.addPeople.AddPeopleViewModel;
import com.norvitec.smartlife.ui.main.mine.peoples.model.PeopleModel;
import com.norvitec.smartlife.util.AppUtils;
import com.norvitec.smartlife.util.icon.UserRoleUtil;

public class ActivityAddPeopleBindingImpl extends ActivityAddPeopleBinding implements AfterTextChanged.AfterTextChangedHandler, ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TableRow mboundView1;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final Button mboundView11;
    @NonNull
    private final EditText nameInput;
    @NonNull
    private final EditText phone;
    @NonNull
    private final LinearLayout roleLayout;
    @NonNull
    private final TextView roleTv;
    @NonNull
    private final LinearLayout statusLayout;
    @NonNull
    private final TextView statusTv;
    @NonNull
    private final LinearLayout subareaLayout;
    @NonNull
    private final TextView subareaTv;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback1;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback2;
    @Nullable
    private final View.OnClickListener mCallback5;
    private long mDirtyFlags = -1L;

    public ActivityAddPeopleBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // sViewsWithIds is null, so all twelve views are located by layout tag; indices 0 to 11
        // match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddPeopleBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Three observable slots are used, for people, selectAll and enabled, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TableRow) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (Button) bindings[11];
        this.mboundView11.setTag(null);
        this.nameInput = (EditText) bindings[2];
        this.nameInput.setTag(null);
        this.phone = (EditText) bindings[3];
        this.phone.setTag(null);
        this.roleLayout = (LinearLayout) bindings[4];
        this.roleLayout.setTag(null);
        this.roleTv = (TextView) bindings[5];
        this.roleTv.setTag(null);
        this.statusLayout = (LinearLayout) bindings[6];
        this.statusLayout.setTag(null);
        this.statusTv = (TextView) bindings[7];
        this.statusTv.setTag(null);
        this.subareaLayout = (LinearLayout) bindings[8];
        this.subareaLayout.setTag(null);
        this.subareaTv = (TextView) bindings[9];
        this.subareaTv.setTag(null);
        setRootTag(root);
        // Ids 3 to 6 are click sources and ids 1 and 2 are text sources. The views they are
        // attached to in executeBindings decide which view model method each id reaches.
        this.mCallback3 = new ClickCallback(this, 3);
        this.mCallback6 = new ClickCallback(this, 6);
        this.mCallback1 = new AfterTextChanged(this, 1);
        this.mCallback4 = new ClickCallback(this, 4);
        this.mCallback2 = new AfterTextChanged(this, 2);
        this.mCallback5 = new ClickCallback(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is bit 0x10, which selects every block in executeBindings, including the one that
            // attaches listeners.
            mDirtyFlags = 16L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 24 is accepted; any other id returns false so the caller knows it was
        // not consumed.
        if (24 == variableId) {
            setViewModel((AddPeopleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AddPeopleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every field mask, so a new view model re-reads people and enabled and
            // moves their registrations to the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPeople((ObservableField<PeopleModel>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectAll((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPeople(ObservableField<PeopleModel> ViewModelPeople,
        int fieldId) {
        // fieldId 0 is the whole-value change sent by set; other ids return false and nothing is
        // rebound.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectAll(ObservableField<Boolean> ViewModelSelectAll,
        int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change arriving during the view
            // updates sets new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddPeopleViewModel viewModel = mViewModel;
        ObservableField<PeopleModel> viewModelPeople = null;
        PeopleModel viewModelPeopleGet = null;
        String viewModelPeopleGetCellphone = null;
        boolean viewModelEnabledGet = false;
        String viewModelPeopleRoleName = null;
        String viewModelPeopleStateName = null;
        String viewModelPeopleGetName = null;
        boolean viewModelPeopleRoleIsManage = false;
        boolean viewModelPeopleNameNotEmpty = false;
        int nameInputTextColor = 0;
        int phoneTextColor = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b covers a refresh, a new view model, people and selectAll. selectAll is included
            // because the subarea text depends on it, and this block supplies the role it is
            // combined with.
            if ((dirtyFlags & 0x1bL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.people
                            viewModelPeople = viewModel.people;
                        }
                        updateRegistration(0, viewModelPeople);
                        if (viewModelPeople != null) {
                            viewModelPeopleGet = viewModelPeople.get();
                        }

                        int viewModelPeopleGetRole = 0;
                        if (viewModelPeopleGet != null) {
                            // A null person gives role 0, which is not 2, so the subarea row falls
                            // back to the fixed label.
                            viewModelPeopleGetRole = viewModelPeopleGet.getRole();
                        }

                        // Bit 0x40 records role 2 and bit 0x20 any other role; later code tests
                        // 0x40 to decide whether selectAll is read.
                        viewModelPeopleRoleIsManage = (viewModelPeopleGetRole) == (2);
                    if((dirtyFlags & 0x1bL) != 0) {
                        if(viewModelPeopleRoleIsManage) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // The person's texts and the visibility of the two role-dependent views are
                    // refreshed only for a people, view model or refresh change; a selectAll
                    // change alone skips them.
                    if ((dirtyFlags & 0x19L) != 0) {
                        viewModelPeopleRoleName = UserRoleUtil.getRoleName(viewModelPeopleGetRole);

                        int viewModelPeopleGetState = 0;
                        if (viewModelPeopleGet != null) {
                            viewModelPeopleGetState = viewModelPeopleGet.getState();
                            viewModelPeopleGetCellphone = viewModelPeopleGet.getCellphone();
                            viewModelPeopleGetName = viewModelPeopleGet.getName();
                        }
                        viewModelPeopleStateName = UserRoleUtil.getStatusName(viewModelPeopleGetState);
                        // The first row is shown only when the person has a non-empty name; a null
                        // person or "" hides it.
                        viewModelPeopleNameNotEmpty = !TextUtils.isEmpty(viewModelPeopleGetName);
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                        ObservableBoolean viewModelEnabled = null;
                        if (viewModel != null) {
                            // read viewModel.enabled
                            viewModelEnabled = viewModel.enabled;
                        }
                        updateRegistration(2, viewModelEnabled);
                        if (viewModelEnabled != null) {
                            viewModelEnabledGet = viewModelEnabled.get();
                        }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelEnabledGet) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // Enabled inputs use color_text_black_01 and disabled ones
                        // color_text_black_03; a null enabled field reads as false and counts as
                        // disabled.
                        phoneTextColor = viewModelEnabledGet ? getColorFromResource(phone, R.color.color_text_black_01) : getColorFromResource(phone, R.color.color_text_black_03);
                        nameInputTextColor = viewModelEnabledGet ? getColorFromResource(nameInput, R.color.color_text_black_01) : getColorFromResource(nameInput, R.color.color_text_black_03);
            }
        }
        boolean viewModelSelectAllGet = false;
        // selectAll is read and observed only when the role is 2. For any other role its slot is
        // not updated in this pass and its value stays false.
        if ((dirtyFlags & 0x40L) != 0) {

                    ObservableField<Boolean> viewModelSelectAll = null;
                    if (viewModel != null) {
                        // read viewModel.selectAll
                        viewModelSelectAll = viewModel.selectAll;
                    }
            updateRegistration(1, viewModelSelectAll);

                        viewModelSelectAllGet = ViewDataBinding.safeUnbox(viewModelSelectAll != null ? viewModelSelectAll.get() : null);
                    if((dirtyFlags & 0x40L) != 0) {
                        if(viewModelSelectAllGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                // Bit 0x200 marks role 2 with selectAll false, the only case that
                                // needs the person's subarea list.
                                dirtyFlags |= 0x200L;
                        }
                    }
        }

        // role 2 shows its chosen subareas unless all are selected; other roles show all areas
        String subareaText = null;
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                viewModelPeople = viewModel.people;
            }
            updateRegistration(0, viewModelPeople);
            if (viewModelPeople != null) {
                viewModelPeopleGet = viewModelPeople.get();
            }
            // A null person passes null to joinSubareaNames.
            subareaText = AppUtils.joinSubareaNames(viewModelPeopleGet != null ? viewModelPeopleGet.getCtrl_subareas() : null);
        }
        // Worked through: role 2 with selectAll true gives the fixed label, and role 2 with
        // selectAll false keeps the joined names from above. Any other role has its text cleared
        // here and then gets the fixed label in the next block.
        if ((dirtyFlags & 0x40L) != 0) {
            if(viewModelSelectAllGet) {
                subareaText = "所有区域";
            }
        }
        else {
            subareaText = null;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            if(!viewModelPeopleRoleIsManage) {
                subareaText = "所有区域";
            }
        }
        else {
            subareaText = null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setVisible(this.mboundView1, Boolean.valueOf(viewModelPeopleNameNotEmpty));
            BindingAdapters.setVisible(this.mboundView10, Boolean.valueOf(viewModelPeopleRoleIsManage));
            TextViewBindingAdapter.setText(this.nameInput, viewModelPeopleGetName);
            TextViewBindingAdapter.setText(this.phone, viewModelPeopleGetCellphone);
            TextViewBindingAdapter.setText(this.roleTv, viewModelPeopleRoleName);
            TextViewBindingAdapter.setText(this.statusTv, viewModelPeopleStateName);
        }
        // Neither the listeners nor the text watchers depend on the view model, so they are set
        // only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView11.setOnClickListener(mCallback6);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mCallback1, (InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.phone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mCallback2, (InverseBindingListener)null);
            this.roleLayout.setOnClickListener(mCallback3);
            this.statusLayout.setOnClickListener(mCallback4);
            this.subareaLayout.setOnClickListener(mCallback5);
        }
        // An enabled change touches only the enabled state and text color of the two inputs, not
        // their text.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.nameInput.setEnabled(viewModelEnabledGet);
            this.nameInput.setTextColor(nameInputTextColor);
            this.phone.setEnabled(viewModelEnabledGet);
            this.phone.setTextColor(phoneTextColor);
        }
        // subareaText is written only when 0x1b is set, so an enabled change alone leaves the row
        // as it was.
        if ((dirtyFlags & 0x1bL) != 0) {
            TextViewBindingAdapter.setText(this.subareaTv, subareaText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // Ids come from the constructor: 3 is the role row, 4 the status row, 5 the subarea row
        // and 6 the button. Each call is skipped when no view model is set.
        switch(sourceId) {
            case 3: {
                AddPeopleViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showRoleSheet();
                }
                break;
            }
            case 5: {
                AddPeopleViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.chooseArea();
                }
                break;
            }
            case 6: {
                AddPeopleViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.submit();
                }
                break;
            }
            case 4: {
                AddPeopleViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showStateSheet();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {

        // Id 1 is the name input and id 2 the phone input. Each passes its Editable with its own
        // constant (539 and 76), and the edit is dropped when no view model is set.
        switch(sourceId) {
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                AddPeopleViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTextChanged(76, callbackArg_0);
                }
                break;
            }
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                AddPeopleViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTextChanged(539, callbackArg_0);
                }
                break;
            }
        }
    }
}
