package com.norvitec.smartlife.ui.main.family.editProfile;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityProfileEditBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;

/**
 * 场景编辑: opened with "type" (3: automation config) and "autoConfigType" (env, sleep, clean,
 * leave, back) by the smart scene detail page, or with "profileId" by the control profile list (the
 * profile is read and saving updates it). While the switch is on, the time row opens the time
 * picker and the repeat row the repeat page, whose answer comes back here.
 */
public class ProfileEditActivity extends BaseVMActivity {

    private EditProfileViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("场景编辑");
        int type = getIntent().getIntExtra("type", 0);
        viewModel = new EditProfileViewModel(this, type, getIntent().getStringExtra("autoConfigType"));
        String profileId = getIntent().getStringExtra("profileId");
        if (profileId != null) {
            viewModel.loadProfile(profileId);
        }
        ActivityProfileEditBinding binding = (ActivityProfileEditBinding) bindContentView(R.layout.activity_profile_edit, viewModel);
        binding.firstButton.setOnClickListener(v -> viewModel.save());
        binding.secondButton.setOnClickListener(v -> finish());
        findViewById(R.id.ll_time).setOnClickListener(v -> viewModel.pickTime());
        findViewById(R.id.ll_repeat).setOnClickListener(v -> viewModel.pickDays());
        ((RecyclerView) findViewById(R.id.rv_task)).setAdapter(viewModel.taskAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EditProfileViewModel.REQUEST_REPEAT) {
            viewModel.onRepeatResult(resultCode, data);
        }
    }
}
