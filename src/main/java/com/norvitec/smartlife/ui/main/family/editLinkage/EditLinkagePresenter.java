/*
 * Drives the linkage edit screen: it loads a house's condition profile and turns it into the lists
 * the view shows, and it sends add, edit and delete requests. Each call gets an observable from
 * LinkageService and passes it through the activity's transformer. On success it reports back
 * through getView(). Loading converts conditions and tasks in a map step, then sorts the
 * conditions into state and limit lists. The three write calls each end by showing a message and
 * finishing the view. The activity given to the constructor supplies the transformer and the
 * ApiObserver for every call.
 */
package com.norvitec.smartlife.ui.main.family.editLinkage;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.model.bean.linkage.ConditionsBean;
import com.norvitec.common.model.bean.linkage.ConditionsWithObjectInfoBean;
import com.norvitec.common.model.bean.scene.tasks.TasksBean;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvp.BasePresenter;
import com.norvitec.smartlife.ui.main.family.model.request.EditConditionProfileRequest;
import com.norvitec.smartlife.ui.main.family.model.response.ConditionProfilesResponse;
import com.norvitec.smartlife.util.icon.CommonUtils;
import com.norvitec.smartlife.util.icon.SceneUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class EditLinkagePresenter extends BasePresenter<EditLinkageContract.EditLinkageView> {

    public EditLinkagePresenter(BaseActivity activity) {
        super(activity);
    }

    /**
     * Fetches the condition profile for houseId and rewrites its conditions and tasks through
     * parseResponse. It then splits the conditions by their type code and hands the view the whole
     * response plus the split lists. Each list keeps the order the conditions arrived in.
     */
    public void loadConditionProfiles(String houseId) {
        LinkageService.getConditionProfile(houseId)
                .compose(activity.<ConditionProfilesResponse>getTransformer())
                .map(new Function<ConditionProfilesResponse, ConditionProfilesResponse>() {
                    @Override
                    public ConditionProfilesResponse apply(ConditionProfilesResponse response) throws Exception {
                        // Running the conversion inside map means an exception thrown by
                        // SceneUtils or CommonUtils becomes an error event in the stream, so
                        // onSuccess is not reached.
                        return parseResponse(response);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ConditionProfilesResponse>(activity) {

                    @Override
                    protected void onSuccess(ConditionProfilesResponse profilesResponse) {
                        super.onSuccess(profilesResponse);
                        ArrayList<ConditionsWithObjectInfoBean> conditions = profilesResponse.getConditions();
                        ArrayList<ConditionsWithObjectInfoBean> stateConditions = new ArrayList<>();
                        ArrayList<ConditionsWithObjectInfoBean> limitConditions = new ArrayList<>();
                        // Type "S" goes to the state list and "L" to the limit list. Any other
                        // type, including null, lands in neither list but still stays in the
                        // response given to showConditionProfile. Example: types S, L, X give
                        // state [S] and limit [L].
                        for (ConditionsWithObjectInfoBean conditionsBean : conditions) {
                            if ("S".equals(conditionsBean.getType())) {
                                stateConditions.add(conditionsBean);
                            } else {
                                if ("L".equals(conditionsBean.getType())) {
                                    limitConditions.add(conditionsBean);
                                }
                            }
                        }
                        // The full response goes first, then the two filtered lists, then the
                        // tasks as rewritten by parseResponse.
                        getView().showConditionProfile(profilesResponse);
                        //状态条件列表
                        getView().showStateConditions(stateConditions);
                        //限制条件列表
                        getView().showLimitConditions(limitConditions);
                        //执行任务列表
                        getView().showTasks(profilesResponse.getTasks());
                    }
                });
    }

    /**
     * Mutates and returns the same response object. Conditions are replaced with what
     * SceneUtils.resolveBeans returns and tasks with the output of CommonUtils.parseTasks, so the
     * subscriber sees the converted lists.
     */
    private static ConditionProfilesResponse parseResponse(ConditionProfilesResponse response) throws Exception {
        response.setConditions(SceneUtils.resolveBeans(response.getConditions()));
        response.setTasks(CommonUtils.parseTasks(response.getTasks()));
        return response;
    }

    /**
     * Edits an existing linkage: linkageId goes into an EditParamsBean and houseId into the
     * service call. The int flags notify, isAndLimitCondition and isEnable are copied into the
     * bean as given. On success the view shows a message and finishes.
     */
    public void updateConditionProfile(String houseId, String linkageId, String name, int notify, int isAndLimitCondition, int isEnable,
                                       ArrayList<TasksBean<?>> tasks, ArrayList<ConditionsBean> conditions) {
        final EditConditionProfileRequest.EditParamsBean bean = new EditConditionProfileRequest.EditParamsBean();
        bean.setLinkageID(linkageId);
        bean.setName(name);
        bean.setEnable_notification(notify);
        bean.setIsAndLimitConditions(isAndLimitCondition);
        bean.setIsEnabled(isEnable);
        bean.setTasks(tasks);
        bean.setConditions(conditions);

        EditConditionProfileRequest request = new EditConditionProfileRequest();
        request.setParams(bean);

        LinkageService.editConditionProfile(houseId, request)
                .compose(activity.<EmptyResponse>getTransformer())
                .subscribe(new ApiObserver<EmptyResponse>(activity) {
                    @Override
                    protected void onSuccess(EmptyResponse emptyResponse) {
                        super.onSuccess(emptyResponse);
                        getView().showMessage("执行成功");
                        getView().finishView();
                    }
                });
    }

    /**
     * Mirrors the edit call but builds a ParamsBean, which carries no linkage ID. The request goes
     * to LinkageService.addConditionProfile without any houseId.
     */
    public void addConditionProfile(String name, int notify, int isAndLimitCondition, int isEnable,
                                    ArrayList<TasksBean<?>> tasks,
                                    ArrayList<ConditionsBean> conditions) {
        final EditConditionProfileRequest.ParamsBean bean = new EditConditionProfileRequest.ParamsBean();
        bean.setName(name);
        bean.setEnable_notification(notify);
        bean.setIsAndLimitConditions(isAndLimitCondition);
        bean.setIsEnabled(isEnable);
        bean.setTasks(tasks);
        bean.setConditions(conditions);

        EditConditionProfileRequest request = new EditConditionProfileRequest();
        request.setParams(bean);

        LinkageService.addConditionProfile(request)
                .compose(activity.<EmptyResponse>getTransformer())
                .subscribe(new ApiObserver<EmptyResponse>(activity) {
                    @Override
                    protected void onSuccess(EmptyResponse emptyResponse) {
                        super.onSuccess(emptyResponse);
                        getView().showMessage("执行成功");
                        getView().finishView();
                    }
                });
    }

    /**
     * The argument order here is linkageId then houseId, the reverse of updateConditionProfile,
     * and it is passed to LinkageService in that same order.
     */
    public void deleteConditionProfile(String linkageId, String houseId) {
        LinkageService.deleteConditionProfile(linkageId, houseId)
                .compose(activity.<EmptyResponse>getTransformer())
                .subscribe(new ApiObserver<EmptyResponse>(activity) {
                    @Override
                    protected void onSuccess(EmptyResponse emptyResponse) {
                        super.onSuccess(emptyResponse);
                        getView().showMessage("删除成功");
                        getView().finishView();
                    }
                });
    }
}
