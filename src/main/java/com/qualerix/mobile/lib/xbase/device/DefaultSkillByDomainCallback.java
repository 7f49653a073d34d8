/*
 * Narrows the general domain-info reply to one domain. The whole list goes into the device
 * center's cache for this device, then it is scanned for the requested domain id and only that
 * entry is returned.
 */
package com.qualerix.mobile.lib.xbase.device;

import com.qualerix.mobile.lib.base.util.CollectionUtils;
import com.qualerix.mobile.lib.entity.bean.device.skill.DomainBean;
import com.qualerix.mobile.lib.entity.bean.device.skill.DomainInfoBean;
import com.qualerix.mobile.lib.xbase.device.callback.IGetDefaultSkillByDomainCallback;
import com.qualerix.mobile.lib.xbase.device.callback.IGetDefaultSkillCallback;

import java.util.List;

/**
 * Caches the domain infos of the requesting device, then answers with the one of the domain asked.
 */
final class DefaultSkillByDomainCallback implements IGetDefaultSkillCallback {

    private final RKDeviceCenter center;
    private final String domainId;
    private final IGetDefaultSkillByDomainCallback callback;
    private final String deviceId;

    DefaultSkillByDomainCallback(RKDeviceCenter center, String domainId,
                                 IGetDefaultSkillByDomainCallback callback, String deviceId) {
        this.center = center;
        this.domainId = domainId;
        this.callback = callback;
        this.deviceId = deviceId;
    }

    @Override
    public void onGetDefaultSkillSuccess(List<DomainInfoBean> defaultSkillInfo) {
        // Caching runs first on every success, so the cache is refreshed even when the list is
        // empty or lacks the requested domain.
        center.doCacheDomainInfo(deviceId, defaultSkillInfo);
        if (!CollectionUtils.isEmpty(defaultSkillInfo)) {
            for (DomainInfoBean bean : defaultSkillInfo) {
                DomainBean domain = bean.getDomain();
                // Entries with no domain are skipped. The first match wins, so a duplicate domain
                // id later in the list is never returned.
                if (domain != null && domainId.equals(domain.getDomainId())) {
                    callback.onGetDefaultSkillByDomainSuccess(bean);
                    return;
                }
            }
        }
        // Reached for a null or empty list or when nothing matches, with code "-1".
        callback.onGetDefaultSkillByDomainFailed("-1", "no default skill of domain " + domainId);
    }

    @Override
    public void onGetDefaultSkillFailed(String errorCode, String errorMsg) {
        callback.onGetDefaultSkillByDomainFailed(errorCode, errorMsg);
    }
}
