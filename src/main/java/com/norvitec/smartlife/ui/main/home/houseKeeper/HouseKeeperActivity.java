/*
 * Sets the title, then binds the layout with a new HouseKeeperPresenter, which starts loading the
 * house keeper as soon as it is constructed. Last, it fills the layout's container with a
 * PropertyListFragment created for "reqs". The presenter must exist before the container is filled
 * because bindContentView is what creates the binding whose container id is used.
 */
package com.norvitec.smartlife.ui.main.home.houseKeeper;

import android.os.Bundle;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityHouseKeeperBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.ui.main.home.property.PropertyListFragment;

/**
 * 管家服务: the house keeper's entries above the list of the room's requests.
 */
public class HouseKeeperActivity extends BaseVMActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("管家服务");
        ActivityHouseKeeperBinding binding = (ActivityHouseKeeperBinding) bindContentView(R.layout.activity_house_keeper,
                new HouseKeeperPresenter(this));
        replaceFragment(binding.container.getId(), PropertyListFragment.Companion.newInstance("reqs"));
    }
}
