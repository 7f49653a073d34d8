/*
 * Loads subareas and then control profiles as one chained stream, and calls showSubareas only when
 * the subarea list changed. It then groups the profiles by subarea and passes everything to the
 * view. It also runs a single profile on request. The subareas field is state shared between the
 * two stages: the first stage replaces it, and onSuccess reads it for grouping. The flatMap
 * ordering makes sure the replacement happens before the profiles arrive.
 */
package com.norvitec.smartlife.ui.main.family.ctrlProfile;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;
import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.base.mvp.BasePresenter;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesResponse;
import com.norvitec.smartlife.util.CollectionUtils2;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CtrlProfilePresenter extends BasePresenter<CtrlProfileContract.View2> {

    // 分区列表
    private List<SubareaBean> subareas = new ArrayList<>();

    public CtrlProfilePresenter(Context activity, BaseFragment fragment) {
        super(activity, fragment);
    }

    /**
     * 获取控制方案列表
     */
    public void loadProfiles() {
        // The chain is tied to the fragment's lifecycle. The profile request is only subscribed
        // after the subarea list has been emitted, so apply always updates the cache before
        // grouping runs.
        com.norvitec.smartlife.ui.main.family.ctrlProfile.SchedulerProvider.getSubareas().compose(fragment.bindToLifecycle()).flatMap(new Function<List<SubareaBean>, ObservableSource<List<CtrlProfilesResponse>>>() {
            @Override
            public ObservableSource<List<CtrlProfilesResponse>> apply(@io.reactivex.annotations.NonNull List<SubareaBean> subareaList) throws Exception {

                boolean isNeedUpdateSubAreaData = false;
                try {
                    // An empty cache (the first load) or a size change counts as a change. For
                    // example, 3 cached and 4 received leads to an update without comparing items.
                    if (CollectionUtils2.isEmpty(subareas) || subareas.size() != subareaList.size()) {
                        isNeedUpdateSubAreaData = true;
                    } else {
                        // The sizes are equal on this branch, so get(i) is in range for both
                        // lists.
                        for (int i = 0; i < subareas.size(); i++) {
                            SubareaBean tmpSubarea = subareaList.get(i);
                            SubareaBean subarea = subareas.get(i);
                            // A different id or name at the same index counts as changed;
                            // a renamed subarea that keeps its id is refreshed.
                            if ((!tmpSubarea.getId().equals(subarea.getId()) || !tmpSubarea.getName().equals(subarea.getName()))) {
                                isNeedUpdateSubAreaData = true;
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure while comparing is reported to Bugly and treated as a change, so
                    // the cache is replaced rather than left stale. A null id or name throwing
                    // inside equals is one such failure.
                    isNeedUpdateSubAreaData = true;
                    CrashReport.postCatchedException(e);
                } finally {
                    // This sits in finally, so the cache and view update run on both the normal
                    // path and the exception path, before the profile request is returned. The
                    // list is refilled in place, so it stays the same instance that showProfiles
                    // later receives.
                    if (isNeedUpdateSubAreaData) {
                        subareas.clear();
                        subareas.addAll(subareaList);
                        getView().showSubareas(subareaList);
                    }
                }
                return com.norvitec.smartlife.ui.main.family.ctrlProfile.SchedulerProvider.getCtrlProfiles();
            }
        }).subscribe(new ApiObserver<List<CtrlProfilesResponse>>(fragment) {
            @Override
            protected void onSuccess(List<CtrlProfilesResponse> profiles) {
                super.onSuccess(profiles);
                getView().hideLoading();
                // Groups the profiles in subarea order. For example, subareas [A, B] and profiles
                // [p1 in B, p2 in A, p3 in C] give {A: [p2], B: [p1]}. p3 appears only in the full
                // list, and a subarea with no profiles gets no key.
                LinkedHashMap<String, List<CtrlProfilesResponse>> linkedHashMap = new LinkedHashMap<>();
                for (SubareaBean subarea : subareas) {
                    for (CtrlProfilesResponse profile : profiles) {
                        if (subarea.getId().equals(profile.getSubarea_id())) {
                            if (linkedHashMap.containsKey(subarea.getId())) {
                                linkedHashMap.get(subarea.getId()).add(profile);
                            } else {
                                List<CtrlProfilesResponse> profileList = new ArrayList<>();
                                profileList.add(profile);
                                linkedHashMap.put(subarea.getId(), profileList);
                            }
                        }
                    }
                }
                getView().showProfiles(profiles, linkedHashMap, subareas);
            }

            @Override
            protected void showToast(String msg) {
                super.showToast(msg);
                getView().hideLoading();
            }
        });
    }

    /**
     * 执行任务组
     *
     * @param taskGroupId 任务组id
     */
    public void executeProfile(String profileId, String taskGroupId) {
        // Success only shows a fixed message. Nothing here reloads the list or touches the loading
        // indicator.
        com.norvitec.smartlife.ui.main.family.ctrlProfile.SchedulerProvider.executeCtrlProfile(profileId, taskGroupId).compose(fragment.bindToLifecycle()).subscribe(new ApiObserver<EmptyResponse>(fragment) {
            @Override
            protected void onSuccess(EmptyResponse data) {
                super.onSuccess(data);
                getView().showMessage("执行成功");
            }
        });
    }
}
