/*
 * Keeps the energy history screen's views in step with an EnergyHistoryViewModel. Its hasData flag
 * drives the visibility of the chart, the ranking block and the placeholder, its title field fills
 * the title text, and the month of its charts bean builds the ranking heading. setViewModel and
 * the listeners on the three observables each OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the object lock, and it reads and writes
 * only the values whose masks match, so a change to one observable leaves the other views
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.norvitec.common.widget.PlaceholderView;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.ui.main.family.energyManage.energyHistory.EnergyHistoryViewModel;
import com.norvitec.smartlife.ui.main.family.energyManage.energyHistory.model.EnergyHistoryBean;

public class ActivityEnergyHistoryBindingImpl extends ActivityEnergyHistoryBinding  {

    /**
     * No layouts are included, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the ranking list is found by view id, and it lands in slot 7 of the bindings array;
        // the other slots are filled from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.energy_ranking_list, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final PlaceholderView placeholderView;
    @NonNull
    private final LinearLayout rankingLayout;
    @NonNull
    private final TextView rankingTitleText;

    /**
     * Collects the layout's views from root into an array of 8 slots and hands it to the private
     * constructor.
     */
    public ActivityEnergyHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEnergyHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observable slots used by updateRegistration below: 0
        // for charts, 1 for title and 2 for hasData.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[7]
            , (LineChart) bindings[3]
            );
        // Once a view is held in a field, its tag is no longer needed to find it, so each tag is
        // reset to null.
        this.energyChart.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.placeholderView = (PlaceholderView) bindings[4];
        this.placeholderView.setTag(null);
        this.rankingLayout = (LinearLayout) bindings[5];
        this.rankingLayout.setTag(null);
        this.rankingTitleText = (TextView) bindings[6];
        this.rankingTitleText.setTag(null);
        // setRootTag comes before invalidateAll so that the first scheduled pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the "all" bit and is part of every mask tested in executeBindings (0x3f,
                // 0x39, 0x2a, 0x2c), so the next pass re-reads and rewrites everything; assigning
                // it instead of OR-ing loses nothing for the same reason.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change was recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted, and any other id returns false without touching the
        // binding; an object of the wrong type fails at the cast with ClassCastException.
        if (24 == variableId) {
            setViewModel((EnergyHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable EnergyHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in masks 0x39, 0x2a and 0x2c, so swapping the view model makes the next
            // pass re-read charts, title and hasData and move the listeners onto the new objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, and fieldId tells which
        // property of that observable changed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCharts((EnergyHistoryBean.ChartsBean) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasData((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCharts(EnergyHistoryBean.ChartsBean ViewModelCharts, int fieldId) {
        // fieldId 0 (the whole charts object) sets 0x1, and 21 sets 0x10, which the flag mapping
        // ties to charts.month; both bits fall only in mask 0x39, so only the ranking heading is
        // rebuilt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // A title change sets 0x2, which matches only mask 0x2a, so the next pass rewrites the
        // title text alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasData(ObservableBoolean ViewModelHasData, int fieldId) {
        // A hasData change sets 0x4, which matches only mask 0x2c, so only the three visibility
        // calls run.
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
        // Reading the bits and zeroing them in one locked step means a change that arrives while
        // views are being written sets fresh bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnergyHistoryViewModel viewModel = mViewModel;
        ObservableBoolean viewModelHasData = null;
        String rankingTitle;
        boolean placeholderVisible;
        String viewModelTitleGet;
        boolean viewModelHasDataGet;

        // 0x3f covers every flag; when none is set, all locals keep null or false and no view is
        // written.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x39L) != 0) {
                EnergyHistoryBean.ChartsBean viewModelCharts = null;
                if (viewModel != null) {
                    // read viewModel.charts
                    viewModelCharts = viewModel.getCharts();
                }
                // Re-registering slot 0 moves the listener to the current charts object, or drops
                // it when the view model or its charts are null.
                updateRegistration(0, viewModelCharts);

                // read viewModel.charts.month
                rankingTitle = (viewModelCharts != null ? viewModelCharts.getMonth() : null) + "月设备能耗排行";
            } else {
                rankingTitle = null;
            }
            // Starts true and is cleared only when hasData reads true, so a null view model, a
            // null hasData field or a false value all send true to the placeholder.
            placeholderVisible = true;
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelHasData = viewModel.getHasData();
                }
                updateRegistration(2, viewModelHasData);

                if (viewModelHasData != null) {
                    // read viewModel.hasData.get()
                    viewModelHasDataGet = viewModelHasData.get();
                } else {
                    viewModelHasDataGet = false;
                }
                // the placeholder is shown only while there is no data
                if (viewModelHasDataGet) {
                    placeholderVisible = false;
                }
            } else {
                // These fallbacks are never applied, because the visibility writes below are gated
                // by the same 0x2c mask.
                placeholderVisible = false;
                viewModelHasDataGet = false;
            }
        } else {
            rankingTitle = null;
            viewModelTitleGet = null;
            placeholderVisible = false;
            viewModelHasDataGet = false;
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The chart and the ranking block receive hasData, and the placeholder receives its
            // negation.
            BindingAdapters.setVisible(this.energyChart, Boolean.valueOf(viewModelHasDataGet));
            BindingAdapters.setVisible(this.placeholderView, Boolean.valueOf(placeholderVisible));
            BindingAdapters.setVisible(this.rankingLayout, Boolean.valueOf(viewModelHasDataGet));
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        // The heading is rewritten whenever charts, its month, the view model or the all bit
        // changed.
        if ((dirtyFlags & 0x39L) != 0) {
            TextViewBindingAdapter.setText(this.rankingTitleText, rankingTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.charts
        0x2L: viewModel.title
        0x4L: viewModel.hasData
        0x8L: viewModel
        0x10L: viewModel.charts.month
        0x20L: all
    flag mapping end*/
}
