/*
 * Sets the title, binds the people layout to a new PeopleListViewModel and passes it the binding,
 * whose three role blocks it fills.
 */
package com.norvitec.smartlife.ui.main.mine.peoples;

import android.os.Bundle;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityPeoplesBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;

/**
 * 人员管理: the people of the current house by role.
 */
public class PeoplesActivity extends BaseVMActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("人员管理");
        PeopleListViewModel viewModel = new PeopleListViewModel(this);
        ActivityPeoplesBinding binding = (ActivityPeoplesBinding) bindContentView(R.layout.activity_peoples, viewModel);
        // Must follow bindContentView, because bind wires the blocks and starts the first load.
        viewModel.bind(binding);
    }
}
