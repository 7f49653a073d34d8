/*
 * Inflates the home layout through data binding, then in onViewCreated builds a HomeViewModel from
 * the activity, this fragment and the binding, so the view model can reach the lists and the
 * refresh layout. The fragment itself only relays: pull-to-refresh calls refresh, finishRefresh
 * stops the spinner, a sticky favourite-device event reloads the device list, and the house picker
 * is opened on request. The binding is set in onCreateView and the view model in onViewCreated,
 * and the null checks cover calls that arrive before either exists.
 */
package com.norvitec.smartlife.ui.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.FragmentHomeNewBinding;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.main.home.favDevice.event.FavDeviceChangedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description: 首页 — the home tab: house name and indoor info, favourite scenes, module entries
 * and the favourite devices, all driven by HomeViewModel.
 */
public class HomeFragment extends BaseFragment {

    private FragmentHomeNewBinding binding;
    private HomeViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_new, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built here and not in onCreateView because the view model needs the binding already
        // inflated.
        viewModel = new HomeViewModel(getActivity(), this, binding);
        binding.setViewModel(viewModel);
        // Pulling down reloads the whole page.
        binding.refreshLayout.setOnRefreshListener(() -> viewModel.refresh());
    }

    /** Ends the pull-to-refresh animation. */
    public void finishRefresh() {
        if (binding != null) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /** Favourite devices saved (FavDeviceActivity): the home list loads them again. */
    @Subscribe(sticky = true)
    public void onFavDeviceChanged(FavDeviceChangedEvent event) {
        // A null view model means the view is not created yet. The event is still removed below,
        // so that change is dropped rather than replayed later.
        if (viewModel != null) {
            viewModel.loadHomeDevices(null);
        }
        // Removing the sticky event keeps the same change from being delivered again when a
        // subscriber registers later.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /** The device list of the home page goes into this fragment's own container. */
    @Override
    public void replaceFragment(int containerId, Fragment fragment) {
        // Sends the base class's replacement through replaceChildFragment, so the fragment placed
        // in the container is handled by this fragment instead of the activity.
        replaceChildFragment(containerId, fragment);
    }

    /** The grid of module entries (second list). */
    public RecyclerView getServiceRecyclerView() {
        return binding.secondRecyclerView;
    }

    /** The favourite scenes (first list). */
    public SwipeMenuRecyclerView getSceneRecyclerView() {
        return binding.firstRecyclerView;
    }

    /**
     * Shown when a notification of another house is opened: the house picker, so the user can
     * switch to that house.
     */
    public void showNotificationDialog() {
        if (viewModel != null) {
            viewModel.showHouseDialog(false);
        }
    }
}
