/*
 * Starts loading the house keeper as soon as it is constructed, bound to the activity's lifecycle,
 * and keeps the answer in a field. call() reads that field, so it depends on the load having
 * succeeded. Before the answer arrives, or when there is no phone, call() only shows a toast.
 * Request buttons open HouseKeeperReqActivity with the type passed through unchanged.
 */
package com.norvitec.smartlife.ui.main.home.houseKeeper;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.HouseKeeperReqActivity;
import com.norvitec.smartlife.ui.main.home.houseKeeper.model.HouseKeeperBean;
import com.norvitec.smartlife.util.ToastUtils;

/**
 * 管家服务: the house keeper of the current room; call them, or file a repair or help request.
 */
public class HouseKeeperPresenter {

    private final BaseActivity activity;
    private HouseKeeperBean houseKeeper;

    public HouseKeeperPresenter(BaseActivity activity) {
        this.activity = activity;
        DataRepository.getInstance().getHouseKeeper()
                .compose(activity.bindLifecycle())
                .subscribe(new ApiObserver<HouseKeeperBean>(activity, false) {
                    @Override
                    protected void onSuccess(HouseKeeperBean response) {
                        super.onSuccess(response);
                        // Only a successful answer sets the field. On failure it stays null, and
                        // call() keeps showing the no-phone toast.
                        houseKeeper = response;
                    }
                });
    }

    public void call() {
        if (houseKeeper == null || TextUtils.isEmpty(houseKeeper.getPhone())) {
            ToastUtils.showToast("暂无管家电话");
            return;
        }
        // ACTION_DIAL opens the dialler with the number filled in; the user still has to place the
        // call.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + houseKeeper.getPhone())));
    }

    /** A new request of the given type ("repair" or "help"). */
    public void openReqActivity(String type) {
        HouseKeeperReqActivity.start(activity, type);
    }
}
