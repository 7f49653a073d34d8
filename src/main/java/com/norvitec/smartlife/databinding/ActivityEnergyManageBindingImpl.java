/*
 * Keeps the energy management screen in step with an EnergyManageViewModel. Its empty flag chooses
 * between the ranking list and a placeholder, and its summary bean supplies today's and this
 * month's energy figures, each formatted by AppUtils.formatDecimal with 3. setViewModel and the
 * listeners on the two observables record changes as bits in mDirtyFlags, and executeBindings
 * consumes them and writes only the views whose masks match. The header height is set only on a
 * full pass, from the screen's long side.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.common.widget.PlaceholderView;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.ui.main.family.energyManage.EnergyManageViewModel;
import com.norvitec.smartlife.ui.main.family.energyManage.model.EnergySummaryBean;
import com.norvitec.smartlife.util.AppUtils;
import com.norvitec.smartlife.util.ScreenUtil;

public class ActivityEnergyManageBindingImpl extends ActivityEnergyManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; all 7 slots are filled from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final TextView monthEnergyText;
    @NonNull
    private final TextView todayEnergyText;
    @NonNull
    private final PlaceholderView placeholderView;

    public ActivityEnergyManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEnergyManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 holds empty and 1 holds summary.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[6]
            );
        this.summaryLayout.setTag(null);
        this.rankingList.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[2];
        this.headerLayout.setTag(null);
        this.monthEnergyText = (TextView) bindings[3];
        this.monthEnergyText.setTag(null);
        this.todayEnergyText = (TextView) bindings[4];
        this.todayEnergyText.setTag(null);
        this.placeholderView = (PlaceholderView) bindings[5];
        this.placeholderView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask below, and alone it gates the header height, so only a
                // full pass from construction or invalidateAll resizes the header.
                mDirtyFlags = 0x20L;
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
        if (24 == variableId) {
            setViewModel((EnergyManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable EnergyManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0x25, 0x3e, 0x36 and 0x2e, so a new view model refreshes
            // visibility and both figures but not the header height.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSummary((EnergySummaryBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(ObservableBoolean ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSummary(EnergySummaryBean ViewModelSummary, int fieldId) {
        // fieldId 0 sets 0x2 and refreshes both figures; 21 sets 0x8, found only in mask 0x2e, so
        // only the month text changes; 37 sets 0x10, found only in mask 0x36, so only today's text
        // changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        EnergyManageViewModel viewModel = mViewModel;
        // Defaults to false, so a null view model or a null empty field leaves
        // notViewModelEmptyGet true and the placeholder false.
        boolean viewModelEmptyGet = false;
        boolean notViewModelEmptyGet;
        String todayEnergy;
        String monthEnergy;

        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                ObservableBoolean viewModelEmpty = null;
                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.getEmpty();
                }
                updateRegistration(0, viewModelEmpty);

                if (viewModelEmpty != null) {
                    // read viewModel.empty.get()
                    viewModelEmptyGet = viewModelEmpty.get();
                }
                // read !viewModel.empty.get()
                notViewModelEmptyGet = !viewModelEmptyGet;
            } else {
                notViewModelEmptyGet = false;
            }
            if ((dirtyFlags & 0x3eL) != 0) {
                EnergySummaryBean viewModelSummary = null;
                if (viewModel != null) {
                    // read viewModel.summary
                    viewModelSummary = viewModel.getSummary();
                }
                // The slot 1 listener follows the current summary bean and is re-registered on any
                // summary, view model or full change.
                updateRegistration(1, viewModelSummary);

                // read viewModel.summary.today
                todayEnergy = (dirtyFlags & 0x36L) != 0 ? AppUtils.formatDecimal(Float.valueOf(viewModelSummary != null ? viewModelSummary.getToday() : 0.0F), 3) : null;
                // read viewModel.summary.month
                monthEnergy = (dirtyFlags & 0x2eL) != 0 ? AppUtils.formatDecimal(Float.valueOf(viewModelSummary != null ? viewModelSummary.getMonth() : 0.0F), 3) : null;
            } else {
                monthEnergy = null;
                todayEnergy = null;
            }
        } else {
            monthEnergy = null;
            notViewModelEmptyGet = false;
            todayEnergy = null;
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The list receives the negation of empty and the placeholder receives empty itself.
            BindingAdapters.setVisible(this.rankingList, Boolean.valueOf(notViewModelEmptyGet));
            BindingAdapters.setVisible(this.placeholderView, Boolean.valueOf(viewModelEmptyGet));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Integer arithmetic multiplies before dividing: a long side of 1334 gives
            // 1334*140/667 = 280, and 1000 gives 140000/667 = 209 after truncation.
            BindingAdapters.setHeight(this.headerLayout, ScreenUtil.getLongSide()*140/667);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            TextViewBindingAdapter.setText(this.monthEnergyText, monthEnergy);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            TextViewBindingAdapter.setText(this.todayEnergyText, todayEnergy);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.empty
        0x2L: viewModel.summary
        0x4L: viewModel
        0x8L: viewModel.summary.month
        0x10L: viewModel.summary.today
        0x20L: all
    flag mapping end*/
}
