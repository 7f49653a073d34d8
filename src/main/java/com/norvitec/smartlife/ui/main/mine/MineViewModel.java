/*
 * Backs the mine page. refresh fills the token and house count from AppPrefs right away. For a
 * non-visitor it then fetches the profile and the houses in two independent requests, which may
 * finish in either order. The profile is a plain field, so its arrival forces the whole held
 * binding to rebind. Most entries send a user who is not logged in to login first; settings and
 * the service center do not.
 */
package com.norvitec.smartlife.ui.main.mine;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.norvitec.common.model.bean.HouseBean;
import com.norvitec.common.util.ActivityUtil;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.main.mine.accountManage.AccountManageActivity;
import com.norvitec.smartlife.ui.main.mine.houses.HousesActivity;
import com.norvitec.smartlife.ui.main.mine.model.ProfileResponse;
import com.norvitec.smartlife.ui.main.mine.peoples.PeoplesActivity;
import com.norvitec.smartlife.ui.main.mine.scanLogin.ScanLoginActivity;
import com.norvitec.smartlife.ui.main.mine.setting.SettingActivity;
import com.norvitec.smartlife.ui.main.service.complainAndPraise.SubmitComplainAndPraiseActivity;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.LoginUtils;

import java.util.List;

/**
 * 我的 view model: the user's profile card, the number of houses, and the entries of the mine
 * page (settings, account, scan login, houses, people, service).
 */
public class MineViewModel extends BaseViewModel {

    /**
     * Not observable, so a new profile reaches the views only through invalidateAll on the held
     * binding.
     */
    public ProfileResponse profile;
    /**
     * Seeded from the cached house list and then overwritten by the server's list.
     */
    public ObservableField<Integer> houseCount = new ObservableField<>(0);
    public ObservableField<String> token = new ObservableField<>("");

    /**
     * Set by bind. A profile that arrives before bind is stored but triggers no redraw.
     */
    private ViewDataBinding binding;

    public MineViewModel(Context context, BaseFragment fragment) {
        super(context, fragment);
    }

    public void bind(ViewDataBinding binding) {
        this.binding = binding;
        refresh();
    }

    /** Reloads the profile and the house list; a visitor sees neither. */
    public void refresh() {
        // The token and cached count are set before the visitor check, so a visitor still sees
        // them.
        token.set(AppPrefs.getAuthToken());
        List<HouseBean> houses = AppPrefs.getHouseList();
        houseCount.set(houses == null ? 0 : houses.size());
        if (AppPrefs.isUserVisitor()) {
            return;
        }
        DataRepository.getInstance().getProfile()
                .compose(mFragment.bindLifecycle())
                .subscribe(new ApiObserver<ProfileResponse>(mActivity, false) {
                    @Override
                    protected void onSuccess(ProfileResponse response) {
                        super.onSuccess(response);
                        profile = response;
                        if (binding != null) {
                            binding.invalidateAll();
                        }
                    }
                });
        DataRepository.getInstance().getHouses()
                .compose(mFragment.bindLifecycle())
                .subscribe(new ApiObserver<List<HouseBean>>(mActivity, false) {
                    @Override
                    protected void onSuccess(List<HouseBean> response) {
                        super.onSuccess(response);
                        // Cached so that the next refresh shows this count at once, before the
                        // network returns. A null response is stored as it is and counted as 0.
                        AppPrefs.setHouseList(response);
                        houseCount.set(response == null ? 0 : response.size());
                    }
                });
    }

    /**
     * Settings open without a login check.
     */
    public void openSettings() {
        ActivityUtil.startActivity(mActivity, SettingActivity.class);
    }

    public void openMyInfo() {
        // When the call returns true the page is not opened; the same check guards the account,
        // scan login, houses and people entries.
        if (LoginUtils.redirectToLoginIfNeeded(mActivity)) {
            return;
        }
        ActivityUtil.startActivity(mActivity, AccountManageActivity.class);
    }

    public void openScanLogin() {
        if (LoginUtils.redirectToLoginIfNeeded(mActivity)) {
            return;
        }
        ActivityUtil.startActivity(mActivity, ScanLoginActivity.class);
    }

    public void openHouses() {
        if (LoginUtils.redirectToLoginIfNeeded(mActivity)) {
            return;
        }
        ActivityUtil.startActivity(mActivity, HousesActivity.class);
    }

    public void openPeoples() {
        if (LoginUtils.redirectToLoginIfNeeded(mActivity)) {
            return;
        }
        ActivityUtil.startActivity(mActivity, PeoplesActivity.class);
    }

    public void openServiceCenter() {
        Bundle bundle = new Bundle();
        // Opens the complaint and praise form preset to the complaint type.
        bundle.putString("BUNDLE_KEY_TYPE", "complaint");
        ActivityUtil.startActivity(mActivity, SubmitComplainAndPraiseActivity.class, bundle);
    }
}
