/*
 * Sends add-area and edit-area requests through AreaApi, applying the activity's transformer to
 * each call. On success each shows a confirmation message and then calls the matching view hook,
 * which in AddAreaActivity closes the screen, so the message comes before finishing. No failure
 * handler is overridden here, so only success reaches the view.
 */
package com.norvitec.smartlife.ui.main.family.addArea;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvp.BasePresenter;

public class AddAreaPresenter extends BasePresenter<AddAreaContract.AddAreaView> {

    public AddAreaPresenter(BaseActivity activity) {
        super(activity);
    }

    /**
     * 添加区域
     *
     * @param name area名称
     * @param area  区域图标
     */
    public void addArea(String name,String area){
        AreaApi.addArea(name, area)
                .compose(activity.composeTransformer())
                .subscribe(new ApiObserver<EmptyResponse>(activity) {
                    @Override
                    protected void onSuccess(EmptyResponse data) {
                        // Calls the base handler first so whatever ApiObserver does on success
                        // runs before the view is told.
                        super.onSuccess(data);
                        getView().showMessage("添加区域成功");
                        getView().subscribeHouseChanges();
                    }
                });
    }

    /**
     * 编辑区域
     * @param areaId 区域id
     * @param areaName 区域名字
     * @param areaIcon 区域图标
     */
    public void editArea(String areaId, String areaName, String areaIcon){
        AreaApi.editArea(areaId,areaName,areaIcon)
                .compose(activity.composeTransformer())
                .subscribe(new ApiObserver<EmptyResponse>(activity) {
                    @Override
                    protected void onSuccess(EmptyResponse data) {
                        super.onSuccess(data);
                        getView().showMessage("编辑区域成功");
                        getView().onEditSuccess();
                    }
                });
    }


}
