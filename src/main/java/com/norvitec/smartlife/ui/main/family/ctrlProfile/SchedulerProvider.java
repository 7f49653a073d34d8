/*
 * Wraps the repository's area and profile requests so the work runs on the io scheduler and the
 * results arrive on the Android main thread. Callers can then update views directly in their
 * observers.
 */
package com.norvitec.smartlife.ui.main.family.ctrlProfile;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesResponse;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The cloud calls of the control profile screens, run on the io scheduler and delivered on the
 * main thread.
 */
final class SchedulerProvider {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private SchedulerProvider() {
    }

    /**
     * subscribeOn moves the request off the main thread, and observeOn hands the results back to
     * it for UI work.
     */
    private static <T> Observable<T> onMain(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    static Observable<List<SubareaBean>> getSubareas() {
        return onMain(DataRepository.getInstance().getSubareasForUser());
    }

    static Observable<List<CtrlProfilesResponse>> getCtrlProfiles() {
        return onMain(DataRepository.getInstance().getCtrlProfiles());
    }

    /**
     * Runs a profile; both ids are passed to the repository as given.
     */
    static Observable<EmptyResponse> executeCtrlProfile(String profileId, String taskGroupId) {
        return onMain(DataRepository.getInstance().runCtrlProfile(profileId, taskGroupId));
    }
}
