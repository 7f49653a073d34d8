/*
 * Chooses the module list by room type, shows it in a four-column grid whose rows call
 * openService, and sizes the banner from the screen width.
 */
package com.norvitec.smartlife.ui.main.service;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norvitec.common.util.ActivityUtil;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.FragmentServiceBinding;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.main.service.model.ServiceBean;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter;
import com.norvitec.smartlife.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能服务 view model: the module entries of the current room type in a grid under the banner;
 * a tap opens the module's screen.
 */
public class ServiceViewModel extends BaseViewModel {

    public ObservableField<Boolean> loading = new ObservableField<>(false);
    public int bannerWidth;
    public int bannerHeight;

    private final List<ServiceBean> services = new ArrayList<>();

    public ServiceViewModel(Context context, BaseFragment fragment) {
        super(context, fragment);
        // Multiplying before dividing keeps the integer arithmetic from collapsing to zero: a
        // 1080-pixel-wide screen gives 1080 * 250 / 1100 = 245 pixels high.
        bannerWidth = context.getResources().getDisplayMetrics().widthPixels;
        // The banner keeps the home banner's 1100:250 ratio.
        bannerHeight = bannerWidth * 250 / 1100;
    }

    public void bind(FragmentServiceBinding binding) {
        // Clearing first means a second bind does not append the list twice.
        services.clear();
        // Room type 0 gets all 13 entries, and any other type gets the first 8 device modules; for
        // example, 8 entries fill two rows of the four-column grid.
        services.addAll(AppPrefs.getRoomType() != 0 ? ServiceCatalog.familyServiceOrder : ServiceCatalog.allServiceList);
        binding.rvDiscoverService.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.rvDiscoverService.setAdapter(new BaseBindingRecycleViewAdapter<>(mContext, R.layout.item_service, services, this));
    }

    public void openService(ServiceBean service) {
        // The room check comes first, so with no room id even a module without a screen shows only
        // the no-room toast.
        if (TextUtils.isEmpty(AppPrefs.getRoomId())) {
            ToastUtils.showToast("暂无房屋信息，无法使用");
            return;
        }
        if (service.clazz == null) {
            ToastUtils.showToast("敬请期待");
            return;
        }
        ActivityUtil.startActivity(mContext, service.clazz, service.extras);
    }
}
