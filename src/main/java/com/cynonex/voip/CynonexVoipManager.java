/*
 * Places an outgoing call through the Linphone core held by LinphoneManager. The target text is
 * turned into an address, given a display name when one is passed, and invited with new call
 * params that carry the video and low-bandwidth choices.
 */
package com.cynonex.voip;

import org.linphone.core.LinphoneAddress;
import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCallParams;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;
import org.linphone.sdk.LinphoneManager;

/**
 * 发起呼叫：号码按当前账号的域名补全为 SIP 地址，按参数开关视频
 */
public final class CynonexVoipManager {

	private CynonexVoipManager() {
	}

	/**
	 * @return 新呼叫；号码无法解析或核心拒绝时为 null
	 */
	public static LinphoneCall newOutgoingCall(String to, String displayName, boolean videoEnabled, boolean lowBandwidth) {
		LinphoneCore lc = LinphoneManager.getLc();
		// Without a core there is nothing to call through, so null is returned before the target
		// is read.
		if (lc == null) {
			return null;
		}
		try {
			LinphoneAddress address = lc.interpretUrl(to);
			if (displayName != null) {
				address.setDisplayName(displayName);
			}
			LinphoneCallParams params = lc.createCallParams(null);
			params.setVideoEnabled(videoEnabled);
			params.enableLowBandwidth(lowBandwidth);
			return lc.inviteAddressWithParams(address, params);
		} catch (LinphoneCoreException e) {
			return null;
		}
	}
}
