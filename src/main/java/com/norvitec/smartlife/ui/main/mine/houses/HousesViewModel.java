/*
 * Lists the user's houses and switches the current one. bind first shows the list cached in
 * AppPrefs, then fetches the houses from the cloud, stores them as the new cache and replaces the
 * shown list. Picking a house that is not already current writes it into AppPrefs as the current
 * room and posts a HouseChangeEvent on RxBus before closing the screen.
 */
package com.norvitec.smartlife.ui.main.mine.houses;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvitec.common.model.bean.HouseBean;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.databinding.ActivityHousesBinding;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.main.home.model.HouseChangeEvent;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的房屋 view model: the user's houses; picking one makes it the current house.
 */
public class HousesViewModel extends BaseViewModel {

    /**
     * Backing list of the adapter; it is filled in place so the adapter sees every change.
     */
    private final List<HouseBean> houses = new ArrayList<>();
    private BaseBindingRecycleViewAdapter<HouseBean> adapter;

    public HousesViewModel(BaseActivity activity) {
        super(activity);
    }

    public void bind(ActivityHousesBinding binding) {
        // The cached houses show at once, before the cloud answers.
        houses.addAll(AppPrefs.getHouseList());
        adapter = new BaseBindingRecycleViewAdapter<>(mActivity, R.layout.item_house, houses, this);
        binding.housesList.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.housesList.setAdapter(adapter);
        DataRepository.getInstance().getHouses()
                .compose(mActivity.bindLifecycle())
                .subscribe(new ApiObserver<List<HouseBean>>(mActivity) {
                    @Override
                    protected void onSuccess(List<HouseBean> response) {
                        super.onSuccess(response);
                        AppPrefs.setHouseList(response);
                        houses.clear();
                        if (response != null) {
                            houses.addAll(response);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /** Makes the picked house the current one (as the home page's house picker does). */
    public void openHouseManage(HouseBean house) {
        // A null house, or the house that is already current, just closes the screen and posts no
        // event.
        if (house == null || house.getId().equals(AppPrefs.getRoomId())) {
            mActivity.finish();
            return;
        }
        // The stored name is the alias when it is set, else the name: alias "" and name "Home 2"
        // store "Home 2".
        AppPrefs.setRoomInfo(house.getId(),
                TextUtils.isEmpty(house.getAlias()) ? house.getName() : house.getAlias(),
                house.getRoom_type());
        RxBus.getInstance().post(new HouseChangeEvent(house));
        mActivity.finish();
    }
}
