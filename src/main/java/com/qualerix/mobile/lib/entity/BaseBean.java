/*
 * Gives every SDK bean Java serialisation and a JSON form, which toString also returns.
 */
package com.qualerix.mobile.lib.entity;

import com.google.gson.GsonBuilder;
import com.qualerix.mobile.lib.base.json.JSONHelper;

import java.io.Serializable;

/**
 * Base of the SDK's beans: serialisable, printed as its JSON.
 */
public class BaseBean implements Serializable {

    public String toJson() {
        return JSONHelper.toJson(this);
    }

    /** JSON of the fields present in the given json version (Gson @Since/@Until). */
    public String toJson(double version) {
        // Builds a new Gson on each call. HTML escaping is off, so characters such as < and =
        // appear as they are. Fields whose @Since is above the version, or whose @Until is at or
        // below it, are left out.
        return new GsonBuilder().disableHtmlEscaping().setVersion(version).create().toJson(this);
    }

    @Override
    public String toString() {
        return toJson();
    }
}
