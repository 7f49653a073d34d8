/*
 * Declares the bindable presenter and ranking variables of an energy ranking row; the
 * implementation stores both and shows the ranking.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.energyManage.energyHistory.EnergyHistoryViewModel;
import com.norvitec.smartlife.ui.main.family.energyManage.energyHistory.model.EnergyHistoryBean;

public abstract class ItemEnergyRankingBinding extends ViewDataBinding {
    @Bindable
    protected EnergyHistoryViewModel mPresenter;
    /**
     * Ranking entry whose name, area and energy value the row displays.
     */
    @Bindable
    protected EnergyHistoryBean.ChartsBean.RankingsBean mRanking;

    /**
     * Passes its arguments unchanged to ViewDataBinding.
     */
    protected ItemEnergyRankingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
