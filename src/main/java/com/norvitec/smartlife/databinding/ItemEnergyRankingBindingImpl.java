/*
 * Shows one energy ranking entry as a row with "name(area)" in the first text view and the
 * formatted energy value plus "kwh" in the second. setRanking sets dirty bit 0x1 and requests a
 * rebind; executeBindings rebuilds both strings when 0x1 or the full-rebind bit 0x4 is set. The
 * presenter is stored, but no view or listener here reads it.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.energyManage.energyHistory.EnergyHistoryViewModel;
import com.norvitec.smartlife.ui.main.family.energyManage.energyHistory.model.EnergyHistoryBean;
import com.norvitec.smartlife.util.AppUtils;

public class ItemEnergyRankingBindingImpl extends ItemEnergyRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // All views are found through binding tags, and the row has no click callback.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bits are 0x1 ranking changed and 0x4 full rebind; -1 holds until invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemEnergyRankingBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private ItemEnergyRankingBindingImpl(DataBindingComponent bindingComponent,
                                         View root,
                                         Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first full bind shows null(null) and the formatted zero until a ranking arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (50 == variableId) {
            setRanking((EnergyHistoryBean.ChartsBean.RankingsBean) variable);
        } else if (24 == variableId) {
            setPresenter((EnergyHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 and notifies property 50 before requesting the rebind that rewrites both texts.
     */
    public void setRanking(@Nullable EnergyHistoryBean.ChartsBean.RankingsBean ranking) {
        this.mRanking = ranking;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Stores only: no dirty bit, notification or rebind, so changing the presenter leaves the row
     * as it is.
     */
    public void setPresenter(@Nullable EnergyHistoryViewModel Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double rankingData = 0;
        EnergyHistoryBean.ChartsBean.RankingsBean ranking = mRanking;
        java.lang.String rankingSubarea_name = null;
        java.lang.String rankingName = null;
        java.lang.String devicePointBValue = null;
        java.lang.String devicePointDValue = null;
        java.lang.String devicePointEValue = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // With no ranking the value stays 0 and name and area stay null, giving the text
            // null(null).
            if (ranking != null) {
                // read ranking.subarea_name
                rankingSubarea_name = ranking.getSubarea_name();
                // read ranking.data
                rankingData = ranking.getData();
                // read ranking.name
                rankingName = ranking.getName();
            }

            // The double value goes through AppUtils.formatDecimal with 3 as the second argument,
            // and "kwh" is appended, so a formatted "0.5" reads "0.5kwh".
            devicePointBValue = AppUtils.formatDecimal(rankingData, 3);
            devicePointEValue = devicePointBValue + "kwh";
            // name(subarea)
            devicePointDValue = rankingName + "(" + rankingSubarea_name + ")";
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: a ranking named Heater in area Bedroom shows Heater(Bedroom).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, devicePointDValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, devicePointEValue);
        }
    }
}
