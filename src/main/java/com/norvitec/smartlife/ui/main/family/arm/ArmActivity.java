/*
 * Inflates activity_arm, binds a new ArmViewModel, and wires the three layouts to setArm with
 * DISARMED, ARMED_AWAY and ARMED_HOME. load runs once, in onCreate, after the listeners are set,
 * and getViewModel returns that same instance.
 */
package com.norvitec.smartlife.ui.main.family.arm;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityArmBinding;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;

/**
 * The house's security arming: disarm, arm away and arm at home.
 */
public class ArmActivity extends BaseCActivity {

    private ArmViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityArmBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_arm);
        viewModel = new ArmViewModel(this);
        binding.setViewModel(viewModel);
        binding.disarmLayout.setOnClickListener(v -> viewModel.setArm(ArmViewModel.DISARMED));
        binding.awayLayout.setOnClickListener(v -> viewModel.setArm(ArmViewModel.ARMED_AWAY));
        binding.stayLayout.setOnClickListener(v -> viewModel.setArm(ArmViewModel.ARMED_HOME));
        // Until load answers, the view shows the DISARMED default of armStatus.
        viewModel.load();
    }

    public ArmViewModel getViewModel() {
        return viewModel;
    }
}
