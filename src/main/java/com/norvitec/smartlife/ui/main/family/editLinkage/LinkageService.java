/*
 * Passes the linkage editor's load, update, create and delete requests straight to DataRepository,
 * one static call each. No scheduling or mapping is added, so callers decide threads and handling.
 */
package com.norvitec.smartlife.ui.main.family.editLinkage;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.ui.main.family.model.request.EditConditionProfileRequest;
import com.norvitec.smartlife.ui.main.family.model.response.ConditionProfilesResponse;

import io.reactivex.Observable;

/** Linkage (condition profile) requests of the linkage editor, on the app's data layer. */
public final class LinkageService {

    private LinkageService() {
    }

    public static Observable<ConditionProfilesResponse> getConditionProfile(String linkageId) {
        return DataRepository.getInstance().getConditionProfile(linkageId);
    }

    public static Observable<EmptyResponse> editConditionProfile(String linkageId, EditConditionProfileRequest request) {
        return DataRepository.getInstance().updateConditionProfile(linkageId, request);
    }

    public static Observable<EmptyResponse> addConditionProfile(EditConditionProfileRequest request) {
        return DataRepository.getInstance().createConditionProfile(request);
    }

    /** Deletes the linkage; conditionId is the id in the request path (the linkage's own id). */
    public static Observable<EmptyResponse> deleteConditionProfile(String linkageId, String conditionId) {
        // The two ids swap places here: conditionId goes first to the repository and linkageId
        // second.
        return DataRepository.getInstance().deleteConditionProfile(conditionId, linkageId);
    }
}
