/*
 * Holds the two bindable fields the Impl reads: the control profile and the FamilyPagerFragment
 * page. The Impl's setVariable fills them, and its tap listener reads both when the tile is
 * tapped.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.common.model.response.SubareaCtrlProfilesResponse;
import com.norvitec.smartlife.ui.main.family.homePage.FamilyPagerFragment;

/**
 * Binding of item_family_info_recyclerview, a control profile of an area page of the family tab:
 * the profile (variable 50) and the page (variable 24, viewModel) that runs it when the tile is tapped.
 */
public abstract class ItemFamilyInfoRecyclerviewBinding extends ViewDataBinding {
    @Bindable
    protected SubareaCtrlProfilesResponse mItem;
    /**
     * Typed as the fragment itself, so a tap calls straight into the page through
     * executeCtrlProfile.
     */
    @Bindable
    protected FamilyPagerFragment mViewModel;

    protected ItemFamilyInfoRecyclerviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
