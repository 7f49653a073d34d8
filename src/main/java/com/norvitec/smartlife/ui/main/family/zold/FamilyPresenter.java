/*
 * Loads the family areas and their device info as two DataManager requests, pairs the results, and
 * delivers one merged list to the view. combineAreasAndDevices matches each area to its device
 * info by area id, keeping the order of the areas. Scheduling comes from the owning fragment's
 * applySchedulers, and results are delivered through an ApiObserver.
 */
package com.norvitec.smartlife.ui.main.family.zold;

import android.content.Context;

import com.norvitec.common.model.local.SubareasAndDeviceInfoBean;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.common.model.response.SubareasDeviceInfoResponse;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FamilyPresenter extends BasePresenter<FamilyContract.FamilyView> {
    public FamilyPresenter(Context context, BaseFragment fragment) {
        super(context, fragment);
    }

    public void loadAreas(boolean immediately) {
        // zipWith combines the first result of each request into one emission; the merge runs only
        // after both requests have produced a value.
        dataManager.getSubareasForUser()
                .zipWith(dataManager.getSubareasDeviceInfo(), FamilyPresenter::combineAreasAndDevices)
                .compose(fragment.applySchedulers())
                .subscribe(new ApiObserver<ArrayList<SubareasAndDeviceInfoBean>>(activity, immediately) {
                    @Override
                    protected void onSuccess(ArrayList<SubareasAndDeviceInfoBean> result) {
                        // The base onSuccess runs before the view gets the list.
                        super.onSuccess(result);
                        getView().showAreas(result);
                    }
                });
    }

    /**
     * An area whose id has no entry in the map gets a null device, since Map.get returns null for
     * a missing key; an empty area list gives an empty result.
     */
    private static ArrayList<SubareasAndDeviceInfoBean> combineAreasAndDevices(List<SubareaBean> areas, Map<String, SubareasDeviceInfoResponse> devices) throws Exception {
        ArrayList<SubareasAndDeviceInfoBean> result = new ArrayList<>();
        for (SubareaBean area : areas) {
            SubareasDeviceInfoResponse device = devices.get(area.getId());
            SubareasAndDeviceInfoBean info = new SubareasAndDeviceInfoBean(area, device);
            result.add(info);
        }

        return result;
    }
}
