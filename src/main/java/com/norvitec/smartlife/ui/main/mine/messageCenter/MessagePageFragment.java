/*
 * Shows the messages of one message type. newInstance stores the type code in the arguments.
 * onCreateView inflates the display layout, builds a MessageDisplayViewModel, binds it with that
 * code and refreshes at once. markAllRead forwards to that view model.
 */
package com.norvitec.smartlife.ui.main.mine.messageCenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.norvitec.message.display.MessageDisplayViewModel;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.FragmentMessageDisplayBinding;
import com.norvitec.smartlife.ui.base.BaseFragment;

/**
 * One page of the message centre: the messages of one type, paged, pull to refresh.
 */
public class MessagePageFragment extends BaseFragment {

    /**
     * Argument key under which newInstance stores the type code that onCreateView reads back.
     */
    private static final String KEY_TYPE = "key_message_type";

    private MessageDisplayViewModel viewModel;

    public static MessagePageFragment newInstance(String type) {
        MessagePageFragment fragment = new MessagePageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentMessageDisplayBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_message_display, container, false);
        viewModel = new MessageDisplayViewModel(getActivity(), this);
        binding.setViewModel(viewModel);
        // Missing arguments pass a null type instead of failing.
        viewModel.bind(binding, getArguments() == null ? null : getArguments().getString(KEY_TYPE));
        viewModel.refresh();
        return binding.getRoot();
    }

    public void markAllRead() {
        // viewModel exists only after onCreateView, so a page whose view was never made ignores
        // the call.
        if (viewModel != null) {
            viewModel.markAllRead();
        }
    }
}
