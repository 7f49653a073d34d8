/*
 * Loads the condition profiles for LinkageMainFragment. It fetches them through the data manager,
 * parses each profile's tasks, delivers the list to the view on the main thread and clears the
 * refresh indicator.
 */
package com.norvitec.smartlife.ui.main.family.linkage;

import android.content.Context;

import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.base.mvp.BasePresenter;
import com.norvitec.smartlife.ui.main.family.model.response.ConditionProfilesResponse;
import com.norvitec.smartlife.util.icon.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class LinkageMainPresenter extends BasePresenter<LinkageMainContract.LinkageMainView> {

    public LinkageMainPresenter(Context activity, BaseFragment fragment) {
        super(activity, fragment);
    }

    public void loadLinkages() {
        // The request is bound to the activity lifecycle and subscribed on the io scheduler. Task
        // parsing sits before observeOn, so it stays off the main thread, while the view callbacks
        // run on the main thread.
        dataManager.getConditionProfiles()
                .compose(activity.bindToLifecycle())
                .map(LinkageMainPresenter::convertTasks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ArrayList<ConditionProfilesResponse>>(activity) {
                    @Override
                    protected void onSuccess(ArrayList<ConditionProfilesResponse> conditionProfilesResponses) {
                        super.onSuccess(conditionProfilesResponses);
                        getView().showLinkages(conditionProfilesResponses);
                    }

                    // stopRefresh is tied to ApiObserver's release hook rather than to onSuccess.
                    @Override
                    protected void release() {
                        super.release();
                        getView().stopRefresh();
                    }
                });
    }

    /**
     * Replaces each profile's tasks with the result of CommonUtils.parseTasks. The profiles are
     * changed in place and the same list is returned. An exception thrown here reaches the
     * observer as an RxJava error and never gets to onSuccess.
     */
    private static ArrayList<ConditionProfilesResponse> convertTasks(ArrayList<ConditionProfilesResponse> conditionProfilesResponses) throws Exception {
        for (ConditionProfilesResponse conditionProfilesResponse : conditionProfilesResponses) {
            conditionProfilesResponse.setTasks(CommonUtils.parseTasks(conditionProfilesResponse.getTasks()));
        }
        return conditionProfilesResponses;
    }

}
