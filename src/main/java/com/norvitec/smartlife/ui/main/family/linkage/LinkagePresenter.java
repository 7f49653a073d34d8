/*
 * Sends enable, disable and delete requests for one condition profile on behalf of
 * LinkageFragment, and reports results through its view contract. Each request carries the row
 * position so the reply can update or remove that row. Each request is also bound to the activity
 * lifecycle.
 */
package com.norvitec.smartlife.ui.main.family.linkage;

import android.content.Context;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.base.mvp.BasePresenter;

public class LinkagePresenter extends BasePresenter<LinkageFragmentContract.LinkageFragmentView>{

    public LinkagePresenter(Context activity, BaseFragment fragment) {
        super(activity, fragment);
    }

    public void changeEnableState(int position,String conditionId,String linkageId,boolean enable) {
        // The action sent to the server is the string enable or disable, chosen from the switch's
        // new state.
        String etnableStr = enable ? "enable" : "disable";
        dataManager.operateConditionProfile(conditionId,linkageId, etnableStr)
                .compose(activity.bindToLifecycle())
                .subscribe(new ApiObserver<EmptyResponse>(activity) {
                    @Override
                    protected void onSuccess(EmptyResponse emptyResponse) {
                        super.onSuccess(emptyResponse);
                        getView().showMessage("操作成功");
                    }

                    @Override
                    protected void showToast(String msg) {
                        super.showToast(msg);
                        // Restore the switch to the state it had before the request
                        if (enable) {
                            // Example: the user switched a row on (enable true) and the request
                            // failed, so the row is set back to 0. A failed switch-off sets it
                            // back to 1.
                            getView().onItemStateChanged(position,0);
                        } else {
                            getView().onItemStateChanged(position,1);
                        }

                    }
                });
    }

    public void deleteLinkage(int position, String conditionId, String linkageId)  {
        dataManager.deleteConditionProfile(conditionId,linkageId)
                .compose(activity.bindToLifecycle())
                .subscribe(new ApiObserver<EmptyResponse>(activity) {
                    @Override
                    protected void onSuccess(EmptyResponse emptyResponse) {
                        super.onSuccess(emptyResponse);
                        getView().showMessage("删除成功");
                        // The message is shown first. Then the row at the captured position is
                        // removed, which may empty the list and switch the host to the
                        // placeholder.
                        getView().onItemDeleted(position);
                    }
                });
    }
}
