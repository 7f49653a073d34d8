/*
 * Subclasses Gson's TypeToken so the DeviceBinderData type can be read at runtime for JSON
 * conversion, holding a manager reference alongside.
 */
package com.qualerix.mobile.binder.lib;

import com.google.gson.reflect.TypeToken;
import com.qualerix.mobile.lib.entity.bean.bluetooth.DeviceBinderData;

/**
 * File Description: DeviceBinderData
 */
final class BinderDataTypeToken extends TypeToken<DeviceBinderData> {
    private RKBinderManager mManager;

    BinderDataTypeToken(RKBinderManager manager) {
        mManager = manager;
    }
}
