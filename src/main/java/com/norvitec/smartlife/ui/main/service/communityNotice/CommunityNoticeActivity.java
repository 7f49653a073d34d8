/*
 * Shows the notice list by adding a NoticeListFragment, built with the argument 1, into the root
 * view of the inflated layout; no view model is bound, hence the null.
 */
package com.norvitec.smartlife.ui.main.service.communityNotice;

import android.os.Bundle;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityCommunityNoticeBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;

/** 社区公告: the community's notices, the list of NoticeListFragment. */
public class CommunityNoticeActivity extends BaseVMActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("社区公告");
        ActivityCommunityNoticeBinding binding = (ActivityCommunityNoticeBinding) bindContentView(R.layout.activity_community_notice, null);
        addFragment(binding.getRoot().getId(), NoticeListFragment.Companion.newInstance(1));
    }
}
