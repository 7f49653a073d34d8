/*
 * Fills a house info selector screen from a HouseInfoSelectorViewModel: three text views show the
 * model's title, its value passed through valueOrUnset, and its hint. Each of the three
 * ObservableField<String> members is watched in its own local field slot, and onFieldChange turns
 * a change into one dirty bit; setViewModel and invalidateAll set bits that cover all three.
 * executeBindings reads and clears the bits under the lock, reads only the fields whose masks
 * match and sets text only on those views, so a title change leaves the value and hint views
 * untouched.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.houseEdit.houseInfoSelector.HouseInfoSelectorViewModel;

public class ActivityRoomInfoSelectorBindingImpl extends ActivityRoomInfoSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // option_list fills slot 4 of the five-slot array; slots 0 to 3 are the root and the three
        // text views, found by tag.
        sViewsWithIds.put(R.id.option_list, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Bits: 0x1 hint, 0x2 title, 0x4 value, 0x8 new view model, 0x10 full invalidation. The -1
     * start keeps hasPendingBindings true until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityRoomInfoSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityRoomInfoSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one each for hint (0), title (1) and value (2).
        super(bindingComponent, root, 3, (RecyclerView) bindings[4]);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        // Only variable id 24, the view model, is accepted; other ids return false.
        if (24 == variableId) {
            setViewModel((HouseInfoSelectorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HouseInfoSelectorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHint(ObservableField<String> viewModelHint, int fieldId) {
        // Field id 0 means the field's value changed; the three handlers differ only in the bit
        // they set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelValue(ObservableField<String> viewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelHint = null;
        String viewModelHintGet = null;
        HouseInfoSelectorViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelValue = null;
        String viewModelValueOrUnsetViewModelValueGet = null;
        String viewModelValueGet = null;

        // 0x1f is the union of all five bits, so the reads below run whenever anything is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 covers hint, view model or full invalidation. For example, a hint change (0x1)
            // matches 0x19 but neither 0x1a nor 0x1c, so only the hint is read again.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.hint;
                    }
                    // Points slot 0 at the current hint field, or at null when there is no view
                    // model, so changes to that field reach onChangeViewModelHint.
                    updateRegistration(0, viewModelHint);

                    if (viewModelHint != null) {
                        // read viewModel.hint.get()
                        viewModelHintGet = viewModelHint.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.value
                        viewModelValue = viewModel.value;
                    }
                    updateRegistration(2, viewModelValue);

                    if (viewModelValue != null) {
                        // read viewModel.value.get()
                        viewModelValueGet = viewModelValue.get();
                    }

                    // The shown value is whatever valueOrUnset makes of the raw string, which may
                    // be null; with no view model the text stays null.
                    if (viewModel != null) {
                        // read viewModel.valueOrUnset(viewModel.value.get())
                        viewModelValueOrUnsetViewModelValueGet = viewModel.valueOrUnset(viewModelValueGet);
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelValueOrUnsetViewModelValueGet);
        }
        // Each view is set only under the same mask its data was read under, so a view never
        // receives the null default of a field that was skipped.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelHintGet);
        }
    }
}
