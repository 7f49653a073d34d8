/*
 * Inflates the message centre layout with data binding and sets a new MessageCenterViewModel as
 * its view model variable. The view model then wires the toolbar, tabs and pages using this
 * activity's fragment manager.
 */
package com.norvitec.smartlife.ui.main.mine.messageCenter;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityMessageCenterBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;

/**
 * 消息中心: the user's messages by type. Opened from the home page (with the unread counts under
 * "key_message_data") and from the app shortcut.
 */
public class MessageCenterActivity extends BaseVMActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMessageCenterBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_message_center);
        MessageCenterViewModel viewModel = new MessageCenterViewModel(this);
        binding.setVariable(VAR_VIEW_MODEL, viewModel);
        // Passes the activity's fragment manager because the pages are fragments held by the view
        // pager's adapter.
        viewModel.bind(binding, getSupportFragmentManager());
    }
}
