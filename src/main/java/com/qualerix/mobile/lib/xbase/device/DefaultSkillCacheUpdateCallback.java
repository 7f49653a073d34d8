/*
 * Wraps a caller's ISetDefaultSkillCallback so that a successful default-skill set also updates
 * RKDeviceCenter's cache. On success it logs, writes the device, domain and skill into the
 * center's cache, then forwards the success. On failure it passes the error code and message on
 * unchanged and leaves the cache as it was. The caller's callback may be null, in which case a
 * success still updates the cache.
 */
package com.qualerix.mobile.lib.xbase.device;

import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.device.callback.ISetDefaultSkillCallback;

/**
 * Result of setting a domain's default skill for a device.
 */
final class DefaultSkillCacheUpdateCallback implements ISetDefaultSkillCallback {

    /**
     * Captured when the request is made; on success the cache update uses these values, since the
     * reply itself carries none.
     */
    private final RKDeviceCenter center;
    private final ISetDefaultSkillCallback callback;
    private final String deviceId;
    private final String skillId;
    private final String domainId;

    DefaultSkillCacheUpdateCallback(RKDeviceCenter center, ISetDefaultSkillCallback callback, String deviceId,
                                    String skillId, String domainId) {
        this.center = center;
        this.callback = callback;
        this.deviceId = deviceId;
        this.skillId = skillId;
        this.domainId = domainId;
    }

    @Override
    public void onSetDomainInfoSuccess() {
        Logger.d("setDefaultSkill success device=" + deviceId + " domain=" + domainId + " skill=" + skillId);
        center.updateCacheDefaultSkill(deviceId, domainId, skillId);
        if (callback != null) {
            callback.onSetDomainInfoSuccess();
        }
    }

    @Override
    public void onSetDomainInfoFailed(String errorCode, String errorMsg) {
        if (callback != null) {
            callback.onSetDomainInfoFailed(errorCode, errorMsg);
        }
    }
}
