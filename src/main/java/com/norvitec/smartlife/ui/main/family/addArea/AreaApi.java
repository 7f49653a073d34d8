/*
 * Static holder with a private constructor. Each call passes straight to the DataRepository
 * singleton and returns its Observable unsubscribed, so callers choose schedulers and subscribe.
 * Adding uses updateDefaultSubareaInfo; editing uses updateSubareaInfoForUser with the area id.
 */
package com.norvitec.smartlife.ui.main.family.addArea;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.smartlife.data.DataRepository;

import io.reactivex.Observable;

/** Area requests of the add/edit area screen, on the app's data layer. */
public final class AreaApi {

    private AreaApi() {
    }

    /** Adds an area with this name and icon to the current house. */
    public static Observable<EmptyResponse> addArea(String name, String icon) {
        return DataRepository.getInstance().updateDefaultSubareaInfo(name, icon);
    }

    /** Renames an area of the current house and sets its icon. */
    public static Observable<EmptyResponse> editArea(String areaId, String name, String icon) {
        return DataRepository.getInstance().updateSubareaInfoForUser(areaId, name, icon);
    }
}
