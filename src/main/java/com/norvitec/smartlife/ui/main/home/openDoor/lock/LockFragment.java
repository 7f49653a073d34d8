/*
 * Hosts the control panel for one lock. newInstance stores the LockInfo in the fragment arguments.
 * onCreateView builds a new LockViewModel, inflates the fragment_lock layout with it, binds it to
 * the LockInfo read back from the arguments, and routes taps on the lock icon and the settings
 * entry to the view model. bind has to run before the listeners are attached, because it sets the
 * lock and the binding that openDoor and onSettingsClick use.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.FragmentLockBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMFragment;
import com.norvitec.smartlife.ui.main.home.openDoor.model.LockInfo;

public class LockFragment extends BaseVMFragment {

    /**
     * The argument key used here must match the one read in onCreateView; a fragment created
     * without this factory has no arguments to read there.
     */
    public static LockFragment newInstance(LockInfo lockInfo) {
        LockFragment fragment = new LockFragment();
        Bundle args = new Bundle();
        args.putSerializable("BUNDLE_KEY_LOCK_INFO", lockInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new view model is made each time the view is created, so its last-seen timestamp and
        // its camera fragment start from nothing whenever the view is rebuilt.
        LockViewModel viewModel = new LockViewModel(getActivity(), this);
        final ViewDataBinding binding = inflateBinding(inflater, container, R.layout.fragment_lock, viewModel);
        viewModel.bind(binding, (LockInfo) getArguments().getSerializable("BUNDLE_KEY_LOCK_INFO"));
        // the lock icon opens the door, the settings entry opens the lock's settings
        FragmentLockBinding panel = (FragmentLockBinding) binding;
        panel.ivLock.setOnClickListener(v -> viewModel.openDoor());
        panel.layoutLeft.setOnClickListener(v -> viewModel.onSettingsClick());
        return binding.getRoot();
    }

}
