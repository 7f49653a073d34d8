/*
 * Each call returns at once and answers through its listener. The calls chain together: a type id
 * feeds getBrandsByType, a type and brand id feed getRemoteMatched, and a remote id feeds
 * getRemoteDetails.
 */
package com.calvirio.sdk.ir;

/**
 * The IR code cloud: device types, brands, matching remotes and a remote's full code set.
 */
public interface YkanIRInterface {
	void getDeviceType(String uid, YKanHttpListener listener);

	void getBrandsByType(String uid, int type, YKanHttpListener listener);

	void getRemoteMatched(String uid, int type, int bid, YKanHttpListener listener);

	void getRemoteDetails(String uid, String rid, YKanHttpListener listener);
}
