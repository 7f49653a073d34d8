/*
 * Backs the rows of one property list, the property string telling which list it is.
 * getStatusLabel turns a status code into its display label. onItemClick opens the detail screen
 * for a tapped row, passing the row's id and type.
 */
package com.norvitec.smartlife.ui.main.home.property;

import android.os.Bundle;

import com.norvitec.common.util.ActivityUtil;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.main.home.houseKeeper.HouseKeeperStatusLabels;
import com.norvitec.smartlife.ui.main.home.houseKeeper.model.HouseKeepReqSimpleBean;

/**
 * Rows of the property list (requests or advices): a tap opens the row's detail.
 */
public class PropertyPresenter {

    private final BaseActivity activity;
    private final BaseFragment fragment;
    private final String property;

    public PropertyPresenter(BaseActivity activity, BaseFragment fragment, String property) {
        this.activity = activity;
        this.fragment = fragment;
        this.property = property;
    }

    /**
     * Returns null for a status code that has no label.
     */
    public String getStatusLabel(String status) {
        return HouseKeeperStatusLabels.INSTANCE.getStatusLabels().get(status);
    }

    /**
     * The target activity is looked up in PropertyListFragment's class map by this presenter's
     * property. The row's id and type go under the key_property_id and key_property_type extras.
     */
    public void onItemClick(HouseKeepReqSimpleBean item) {
        Bundle bundle = new Bundle();
        bundle.putString("key_property_id", item.getId());
        bundle.putString("key_property_type", item.getType());
        ActivityUtil.startActivity(activity, PropertyListFragment.Companion.getClassMap().get(property), bundle);
    }
}
