package com.norvitec.common.network.api;

/**
 * Cloud calls shared by the apps of the platform; this app's data layer holds one but calls none.
 */
public interface CommonApi {
}
