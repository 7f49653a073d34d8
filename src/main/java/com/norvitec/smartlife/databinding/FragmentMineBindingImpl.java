/*
 * Binds the "mine" screen layout to a MineViewModel. It shows the view model's profile, house
 * count and token as text and visibility on the screen's views, and passes taps on six views to
 * view-model methods through numbered ClickCallback objects. Each source of change sets its own
 * bit in mDirtyFlags and requests a rebind: the view model itself, the observed profile, the
 * houseCount and token fields, or a full invalidation. executeBindings later takes and clears
 * those bits under the lock and recomputes only the values whose masks touch them, so setters and
 * change callbacks must mark bits before the rebind runs.
 */
package com.norvitec.smartlife.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.generated.callback.ClickCallback;

public class FragmentMineBindingImpl extends FragmentMineBinding implements ClickCallback.ClickHandler {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have an id but no binding expression. The numbers are their slots in the
     * bindings array, after the bound slots 0 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mine_avatar, 11);
        sViewsWithIds.put(R.id.body1, 12);
        sViewsWithIds.put(R.id.body2, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Bit map: 0x1 is the profile replaced or fully changed, 0x2 houseCount, 0x4 token and 0x8 the
     * view model set. 0x10, 0x20, 0x40 and 0x80 are the profile's field ids 23, 40, 28 and 49, and
     * 0x100 is full invalidation. 0x200 and 0x400 are used only inside executeBindings. All bits
     * start set until the constructor's invalidateAll assigns 0x100.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each index 0 to 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching slots 0 to 2 in onFieldChange. Slots
        // 12, 13, 1, 11 and 2 fill the base class's public view fields, in that order.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view has its tag cleared once it has been placed in the bindings array.
        this.iconImage.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickCallback(this, 4);
        // Each callback carries its source id, which handleClick switches on. Ids 1 to 6 are
        // attached to views in the 0x100 branch of executeBindings.
        mCallback1 = new ClickCallback(this, 1);
        mCallback5 = new ClickCallback(this, 5);
        mCallback3 = new ClickCallback(this, 3);
        mCallback2 = new ClickCallback(this, 2);
        mCallback6 = new ClickCallback(this, 6);
        // Forces the first pass to compute every value and attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x100 alone is in every mask tested in
                // executeBindings, so it recomputes everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any change bit is still waiting for executeBindings to clear it.
     */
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
     * Only variable id 24 is accepted. Any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every value mask, so a new view model refreshes the profile texts, house
            // count, token visibility and display name together. Click listeners are not
            // reattached, because that needs 0x100.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 profile, 1 houseCount, 2 token. It
     * returns true when the change was recorded and a rebind is wanted; other slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfile((com.norvitec.smartlife.ui.main.mine.model.ProfileResponse) object, fieldId);
            case 1 :
                return onChangeViewModelHouseCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelToken((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole profile changed. The other ids set narrower bits so only the
     * affected text is recomputed: id 28 sets 0x40, which only the role mask 0x149 contains. Any
     * other id is ignored.
     */
    private boolean onChangeProfile(com.norvitec.smartlife.ui.main.mine.model.ProfileResponse Profile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * For an ObservableField only fieldId 0, the whole-value change, counts.
     */
    private boolean onChangeViewModelHouseCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHouseCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToken(androidx.databinding.ObservableField<java.lang.String> ViewModelToken, int fieldId) {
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
        // Copies and clears the bits in one locked step. A change arriving during this pass then
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = null;
        java.lang.String viewModelProfileCellphone = null;
        com.norvitec.smartlife.ui.main.mine.MineViewModel viewModel = mViewModel;
        java.lang.String role = null;
        boolean viewModelProfileNameJavaLangObjectNull = false;
        java.lang.String viewModelHouseCount = null;
        java.lang.String viewModelProfileUserCount = null;
        com.norvitec.smartlife.ui.main.mine.model.ProfileResponse viewModelProfile = null;
        boolean viewModelTokenNotEmpty = false;
        java.lang.String displayName = null;

        // 0x1ff covers every input bit.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1f9 is every bit that can change a profile-derived value: the view model, the
            // profile itself, its four field ids and full invalidation.
            if ((dirtyFlags & 0x1f9L) != 0) {

                    if(viewModel != null) {
                        // read viewModel.profile
                        viewModelProfile = viewModel.profile;
                    }
                // Registers slot 0 on whichever profile object is current, so its changes come
                // back through onFieldChange case 0.
                updateRegistration(0, viewModelProfile);


                // 0x139 holds the bits that affect the displayed name: field ids 23 and 40, the
                // profile, the view model and invalidation.
                if ((dirtyFlags & 0x139L) != 0) {
                    if(viewModelProfile != null) {
                        // read viewModel.profile.name
                        name = viewModelProfile.getName();
                    }
                    // read viewModel.profile.name == null
                    viewModelProfileNameJavaLangObjectNull = (name) == (null);
                    // Records which side of the name-or-cellphone choice applies, so the cellphone
                    // is fetched below only when needed.
                    if(viewModelProfileNameJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // 0x189 reacts to field id 49. With no profile the count falls back to 0, so the
                // text reads "0".
                if ((dirtyFlags & 0x189L) != 0) {
                        // read "" + viewModel.profile.user_count
                        viewModelProfileUserCount = "" + ((viewModelProfile != null) ? (viewModelProfile.getUser_count()) : (0));
                }
                if ((dirtyFlags & 0x149L) != 0) {
                    if(viewModelProfile != null) {
                        // read viewModel.profile.role
                        role = viewModelProfile.getRole();
                    }
                }
            }

            // 0x10a means houseCount changed, the view model was set, or full invalidation.
            if ((dirtyFlags & 0x10aL) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelHouseCountField = null;
                    if(viewModel != null) {
                        // read viewModel.houseCount
                        viewModelHouseCountField = viewModel.houseCount;
                    }
                    // When the field or its value is null, String.valueOf receives a null Integer
                    // and the text becomes "null".
                    updateRegistration(1, viewModelHouseCountField);
                    // read "" + String.valueOf(viewModel.houseCount.get())
                    viewModelHouseCount = "" + String.valueOf((viewModelHouseCountField != null) ? ((java.lang.Integer) viewModelHouseCountField.get()) : (null));
            }
            // 0x10c means token changed, the view model was set, or full invalidation.
            if ((dirtyFlags & 0x10cL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTokenField = null;
                    java.lang.String viewModelToken = null;
                    if(viewModel != null) {
                        // read viewModel.token
                        viewModelTokenField = viewModel.token;
                    }
                    updateRegistration(2, viewModelTokenField);
                    // TextUtils.isEmpty is true for both null and "", so a missing view model,
                    // field or token gives false.
                    if(viewModelTokenField != null) {
                        viewModelToken = viewModelTokenField.get();
                    }
                    // read !viewModel.token.empty
                    viewModelTokenNotEmpty = !TextUtils.isEmpty(viewModelToken);
            }
        }
        // 0x400 is set above only when the name is null, so the cellphone is read only as a
        // fallback.
        if ((dirtyFlags & 0x400L) != 0) {
            if(viewModelProfile != null) {
                // read viewModel.profile.cellphone
                viewModelProfileCellphone = viewModelProfile.getCellphone();
            }
        }
        // For example, name "abc" displays "abc". A null name displays the cellphone, which is
        // also null when there is no profile.
        if ((dirtyFlags & 0x139L) != 0) {
                // read viewModel.profile.name == null ? viewModel.profile.cellphone : viewModel.profile.name
                displayName = ((viewModelProfileNameJavaLangObjectNull) ? (viewModelProfileCellphone) : (name));
        }

        // Listeners are attached only on full invalidation, which the constructor triggers. The
        // callbacks read mViewModel at click time, so a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {

            this.iconImage.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback6);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
        }
        // The same view, mboundView3, shows the role text here and is shown or hidden below by
        // whether the token is non-empty.
        if ((dirtyFlags & 0x149L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, role);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            com.norvitec.smartlife.binding.BindingAdapters.setVisible(this.mboundView3, java.lang.Boolean.valueOf(viewModelTokenNotEmpty));
        }
        if ((dirtyFlags & 0x189L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelProfileUserCount);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelHouseCount);
        }
        if ((dirtyFlags & 0x139L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, displayName);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the view model once, at click time. With no view model set, every tap does
        // nothing.
        com.norvitec.smartlife.ui.main.mine.MineViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source ids map to views as wired in executeBindings: 1 iconImage, 2 mboundView4, 3
        // mboundView6, 4 mboundView8, 5 mboundView9, 6 mboundView10. Unknown ids fall through and
        // do nothing.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.openSettings();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.openMyInfo();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.openScanLogin();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.openHouses();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.openPeoples();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.openServiceCenter();
                }
                break;
            }
        }
    }
}
