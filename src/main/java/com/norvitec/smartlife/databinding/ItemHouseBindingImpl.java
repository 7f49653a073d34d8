/*
 * Binds one house row: a LinearLayout root that reacts to clicks and a TextView that shows the
 * house alias, or the house name when the alias is empty. The setters store the house or the
 * handler, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and only touches views whose inputs changed. Clicks pass through a ClickCallback to
 * handleClick, which reads the current handler and house at the moment of the click.
 */
package com.norvitec.smartlife.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.common.model.bean.HouseBean;
import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.ui.main.mine.houses.HousesViewModel;

public class ItemHouseBindingImpl extends ItemHouseBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback19;

    public ItemHouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views out of the inflated layout: the root LinearLayout at index 0 and the
        // TextView at index 1. Both static tables are null, so no included layouts or id lookup
        // are involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private ItemHouseBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Passes 0 local fields, so nothing observable is ever registered; that is why
        // onFieldChange has only a default branch returning false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new ClickCallback(this, 1);
        // invalidateAll replaces the initial -1 flag value with the full-rebind bit, so the first
        // executeBindings attaches the click listener and sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means full rebind, 0x1 a new house and 0x2 a new handler. Assigning 0x4 is
            // enough because every view mask in executeBindings includes it.
            mDirtyFlags = 0x4L;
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
        // Id 50 routes to setHouse and id 24 to setHouseHandler. Any other id is left unset and
        // reported with false, so the caller can tell the variable is not part of this layout.
        if (50 == variableId) {
            setHouse((HouseBean) variable);
        } else if (24 == variableId) {
            setHouseHandler((HousesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHouse(@Nullable HouseBean House) {
        this.mHouse = House;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public void setHouseHandler(@Nullable HousesViewModel HouseHandler) {
        this.mHouseHandler = HouseHandler;
        synchronized (this) {
            // Bit 0x2 is in none of the view masks in executeBindings, so a new handler updates no
            // view; it only takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter that runs while the views
            // update marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HouseBean house = mHouse;
        HousesViewModel houseHandler = mHouseHandler;
        String javaLangStringHouseHouseAlias = null;
        boolean houseHouseAliasEmpty = false;
        String houseName = null;
        String javaLangStringHouseHouseAlias1 = null;

        // Mask 0x5 means the house changed or a full rebind is due. Example: alias "" and name
        // "Home" make isEmpty true, bit 0x10 is added, the name is read and "Home" is shown. With
        // alias "Loft", bit 0x8 is set, the name is never read and "Loft" is shown.
        if ((dirtyFlags & 0x5L) != 0) {
            // read house == null ? null : house.alias
            javaLangStringHouseHouseAlias = ((house) == (null)) ? (null) : (house.getAlias());
            // read TextUtils.isEmpty(house == null ? null : house.alias)
            houseHouseAliasEmpty = TextUtils.isEmpty(javaLangStringHouseHouseAlias);
            if ((dirtyFlags & 0x5L) != 0) {
                if (houseHouseAliasEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // A null house gives a null alias, which counts as empty, and leaves houseName null,
            // so the TextView is set to null.
            if (house != null) {
                // read house.name
                houseName = house.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // the name is shown when the alias is empty
            javaLangStringHouseHouseAlias1 = ((houseHouseAliasEmpty) ? (houseName) : (javaLangStringHouseHouseAlias));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes after construction, so it is attached only on a
            // full rebind.
            this.mboundView0.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringHouseHouseAlias1);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        HouseBean house = mHouse;
        boolean houseHandlerJavaLangObjectNull = false;
        HousesViewModel houseHandler = mHouseHandler;

        // Both handler and house are read at click time; a null house is passed on unchanged.
        houseHandlerJavaLangObjectNull = (houseHandler) != (null);
        if (houseHandlerJavaLangObjectNull) {


            houseHandler.openHouseManage(house);
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
