/*
 * Declares the cloud calls as RxJava Observables, each emitting one typed model object from the
 * weiju info package, or EmptyResponse when the call only reports success. The calls cover unlock
 * records and their waves, apartment lookups, monitor lists and VoIP details.
 */
package com.norvitec.smartlife.data.api.cloud;

import android.content.Context;

import com.cynonex.weiju.info.apartment.ApartmentInfo;
import com.cynonex.weiju.info.apartment.ApartmentInfoList;
import com.cynonex.weiju.info.unlock.CreateUnlockFaceWaveInfo;
import com.cynonex.weiju.info.unlock.CreateUnlockWaveInfo;
import com.cynonex.weiju.info.unlock.UnlockFaceWaveInfo;
import com.cynonex.weiju.info.unlock.UnlockWaveInfo;
import com.cynonex.weiju.info.unlock.UnlockWaveInfoList;
import com.cynonex.weiju.info.voip.MonitorInfoList;
import com.cynonex.weiju.info.voip.VoipInfo;
import com.norvitec.common.model.EmptyResponse;

import io.reactivex.Observable;

public interface CloudApi {

    /**
     * Takes index and pageSize alongside unlockId and type, and yields one UnlockWaveInfoList.
     */
    Observable<UnlockWaveInfoList> getUnlockWaveList(String unlockId, int index, int pageSize, int type);

    Observable<ApartmentInfo> getApartmentInfo(String communityId, String buildingId, String unitId);

    Observable<ApartmentInfoList> getApartmentList();

    /**
     * Unlike most calls here, this one and setUnlockPassword also take a Context and a device
     * type.
     */
    Observable<EmptyResponse> setUnlockName(Context context, int device_type, String name, String unlock);

    Observable<EmptyResponse> updateUnlockState(String unlockId, String operation);

    Observable<UnlockWaveInfo> getUnlockWave(String id, String unlockId);

    Observable<CreateUnlockFaceWaveInfo> createUnlockFaceWave(String unlockId);

    Observable<EmptyResponse> removeUnlock(String unlockId);

    Observable<MonitorInfoList> getMonitorList(String unlockId);

    Observable<VoipInfo> getVoipInfo();

    Observable<CreateUnlockWaveInfo> createUnlockWave(String unlockId, int waveType);

    /**
     * Has the same result type as createUnlockWave, with added effective and expire values.
     */
    Observable<CreateUnlockWaveInfo> createTimedUnlockWave(String unlockId, int waveType, int effective, int expire);

    Observable<EmptyResponse> setUnlockPassword(Context context, int deviceType, String unlockId, String password);

    /**
     * Takes only the unlock id, unlike getUnlockWave, which also needs a wave id.
     */
    Observable<UnlockFaceWaveInfo> getUnlockFaceWave(String unlockId);

    Observable<EmptyResponse> deleteUnlock(String unlockId);

    Observable<EmptyResponse> renameUnlock(String unlockId, String nickname);
}
