/*
 * Sets the title, binds the houses layout to a new HousesViewModel and then hands it the binding,
 * which it needs to fill the list.
 */
package com.norvitec.smartlife.ui.main.mine.houses;

import android.os.Bundle;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityHousesBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;

/**
 * 我的房屋: the user's houses.
 */
public class HousesActivity extends BaseVMActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的房屋");
        HousesViewModel viewModel = new HousesViewModel(this);
        ActivityHousesBinding binding = (ActivityHousesBinding) bindContentView(R.layout.activity_houses, viewModel);
        // Must follow bindContentView, since bind reads the binding's list view.
        viewModel.bind(binding);
    }
}
