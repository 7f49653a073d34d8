/*
 * Binds one house row and marks whether it is the chosen house. executeBindings shows the house
 * alias, or its name when the alias is empty. It then compares the house id with the handler's
 * title value to choose the text colour, the row background and the checkbox state. This row also
 * observes a value: updateRegistration ties handler.title to field slot 0, so a change to it sets
 * bit 0x1 through onSelectedChanged and the selection state is recomputed. Clicks reach
 * handleClick, which passes the house to the handler's selectHouse.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;

public class ItemSelectHouseBindingImpl extends ItemSelectHouseBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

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
    private final android.widget.CheckBox mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemSelectHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observed-field slot, which executeBindings fills with
        // handler.title.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x8 is the full-invalidation bit, because 0x1 belongs to the observed
                // title. Bit 0x8 falls inside all three masks used in executeBindings (0xf, 0xa
                // and 0x8), so everything is refreshed.
                mDirtyFlags = 0x8L;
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
        // Variable id 50 goes to setHouse and id 24 goes to setHandler. Any other id returns
        // false.
        if (50 == variableId) {
            setHouse((com.norvitec.common.model.bean.HouseBean) variable);
        }
        else if (24 == variableId) {
            setHandler((com.norvitec.smartlife.ui.main.home.select.SelectHouseDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHouse(@Nullable com.norvitec.common.model.bean.HouseBean House) {
        this.house = House;
        synchronized(this) {
            // Bit 0x2 falls inside 0xa and 0xf, so a new house refreshes both the shown name and
            // the selection state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.norvitec.smartlife.ui.main.home.select.SelectHouseDialog Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x4 falls inside 0xf only, so a new handler recomputes the selection state but
            // not the name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field slot 0 is the only registered field, the handler's title; any other slot
                // is ignored.
                return onSelectedChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedChanged(androidx.databinding.ObservableField<java.lang.String> Selected, int fieldId) {
        // ObservableField reports its changes with field id 0. Marking bit 0x1 and returning true
        // lets the binding schedule a rebind in which the title comparison runs again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.common.model.bean.HouseBean house = this.house;
        com.norvitec.smartlife.ui.main.home.select.SelectHouseDialog handler = this.handler;

        boolean houseAliasIsEmpty = false;
        java.lang.String housePrimaryId = null;
        boolean test = false;
        java.lang.String housePrimaryAlias = null;
        androidx.databinding.ObservableField<java.lang.String> field = null;
        java.lang.String fieldGet = null;
        boolean houseIdEqualsHandlerTitle = false;
        int houseIdEqualsHandlerTitleR1Color1 = 0;
        java.lang.String houseGetNameNull = null;
        java.lang.String houseAliasIsEmptyHouseGetNameHouseAlias = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The alias is read only when the house changed or on a full invalidation (mask 0xa),
            // because a title-only change does not affect the text.
            if ((dirtyFlags & 0xaL) != 0) {
                    if (house != null) {
                        // read house.alias
                        housePrimaryAlias = house.getAlias();
                    }


                    // TextUtils.isEmpty treats null and zero-length alike, so a null house or a
                    // missing alias both take the fallback branch.
                    houseAliasIsEmpty = android.text.TextUtils.isEmpty(housePrimaryAlias);
                if((dirtyFlags & 0xaL) != 0) {
                    if(houseAliasIsEmpty) {
                            // Bit 0x80 marks the fallback branch and gates the getName read below,
                            // so the name is read only when the alias is empty.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
                // The id is read on every pass through mask 0xf, because the comparison depends on
                // the house, the handler and the title.
                if (house != null) {
                    // read house.id
                    housePrimaryId = house.getId();
                }
                if (handler != null) {
                    // read handler.title
                    field = handler.title;
                }


                // Registration runs on each pass, so field slot 0 always follows the title of the
                // current handler.
                updateRegistration(0, field);


                if (field != null) {
                    // read handler.title.get()
                    fieldGet = field.get();
                }


                // A null id leaves test false. For example, id "A" with title "A" gives true,
                // while id "A" with a null title gives false.
                if (housePrimaryId != null) {
                    // read house.id.equals(handler.title.get())
                    test = housePrimaryId.equals(fieldGet);
                }
            if((dirtyFlags & 0xfL) != 0) {
                if(test) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read house.id.equals(handler.title.get()) ? true : false
                houseIdEqualsHandlerTitle = ((test) ? (true) : (false));
                // read house.id.equals(handler.title.get()) ? @color/primary : @color/color_text_black_01
                houseIdEqualsHandlerTitleR1Color1 = ((test) ? (getColorFromResource(nameText, R.color.primary)) : (getColorFromResource(nameText, R.color.color_text_black_01)));
        }

        // When the alias is not empty, houseGetNameNull stays null and is not used by the choice
        // below.
        if ((dirtyFlags & 0x80L) != 0) {

                    // read house != null ? house.getName() : null
                    houseGetNameNull = (house != null ? house.getName() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // read isEmpty(house.alias) ? house.getName() : house.alias
                houseAliasIsEmptyHouseGetNameHouseAlias = ((houseAliasIsEmpty) ? (houseGetNameNull) : (housePrimaryAlias));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.nameText.setTextColor(houseIdEqualsHandlerTitleR1Color1);
            // One value, test, drives the text colour, the root background and the checkbox
            // together, so the three always agree for a row.
            com.norvitec.smartlife.binding.BindingAdapters.setSelectedBackground(this.mboundView0, test);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, houseIdEqualsHandlerTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once on full invalidation, because the click handler reads house and
            // handler when the click happens.
            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The text sits under mask 0xa, so a title change alone recolours the row but keeps
            // its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, houseAliasIsEmptyHouseGetNameHouseAlias);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {

        // house
        com.norvitec.common.model.bean.HouseBean house = this.house;
        // handler
        com.norvitec.smartlife.ui.main.home.select.SelectHouseDialog handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // A click with no handler is ignored. The house may be null when passed to selectHouse.
        if (handlerJavaLangObjectNull) {


            handler.selectHouse(house);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler.title
        flag 1 (0x2L): house
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
        flag 4 (0x10L): house.id.equals(handler.title.get()) ? true : false (false)
        flag 5 (0x20L): house.id.equals(handler.title.get()) ? true : false (true)
        flag 6 (0x40L): isEmpty(house.alias) ? house.getName() : house.alias (false)
        flag 7 (0x80L): isEmpty(house.alias) ? house.getName() : house.alias (true)
        flag 8 (0x100L): house.id.equals(handler.title.get()) ? @color/primary : @color/color_text_black_01 (false)
        flag 9 (0x200L): house.id.equals(handler.title.get()) ? @color/primary : @color/color_text_black_01 (true)
    flag mapping end*/
}
