/*
 * Static JSON utilities: Gson for beans and org.json for bridge objects. Gson calls use one shared
 * instance, or a fresh one per call when a version filter is given. Every parse helper catches all
 * exceptions and returns null, an empty object or false instead of throwing, so callers must check
 * for those results.
 */
package com.qualerix.mobile.lib.base.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.List;

/**
 * JSON helper of the SDK over Gson (beans) and org.json (bridge objects). Parse failures give null.
 */
public final class JSONHelper {

    /**
     * HTML escaping is off, so characters such as < and = stay literal in the output instead of
     * becoming unicode escapes.
     */
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private JSONHelper() {
    }

    private static Gson gson(double version) {
        // Builds a new Gson on each versioned call, because setVersion is fixed when the Gson is
        // built; fields with @Since above version are left out.
        return new GsonBuilder().disableHtmlEscaping().setVersion(version).create();
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static String toJson(Object object, Type type) {
        return GSON.toJson(object, type);
    }

    public static String toJsonList(List<?> list, Class<?> clazz) {
        // Builds the type List<clazz> so Gson writes each element as clazz.
        return GSON.toJson(list, $Gson$Types.newParameterizedTypeWithOwner(null, List.class, clazz));
    }

    public static JSONObject toJsonObject(Object object) {
        return getJSONObject(toJson(object));
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    /** Parses json as raw&lt;typeArgument&gt;, e.g. BdfResponseBean&lt;WifiBean&gt;. */
    public static <T> T fromJson(String json, Class<T> raw, Type typeArgument) {
        return fromJson(json, (Type) $Gson$Types.newParameterizedTypeWithOwner(null, raw, typeArgument));
    }

    public static <T> T fromJson(double version, String json, Class<T> clazz) {
        try {
            return gson(version).fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T fromJson(double version, String json, Type type) {
        try {
            return gson(version).fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T fromJson(double version, String json, Class<T> raw, Type typeArgument) {
        return fromJson(version, json, (Type) $Gson$Types.newParameterizedTypeWithOwner(null, raw, typeArgument));
    }

    public static <T> List<T> fromJsonList(String json, Class<T> clazz) {
        return fromJson(json, (Type) $Gson$Types.newParameterizedTypeWithOwner(null, List.class, clazz));
    }

    public static JSONObject getJSONObject(String json) {
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            // Null or malformed input yields an empty object, never null.
            return new JSONObject();
        }
    }

    /** The string under key in a JSON object text, or null when absent or not an object. */
    public static String getString(String json, String key) {
        try {
            JsonElement value = JsonParser.parseString(json).getAsJsonObject().get(key);
            if (value == null || value.isJsonNull()) {
                return null;
            }
            // For example, {"a":1} gives "1", {"a":{"b":2}} gives the JSON text {"b":2}, and a
            // missing key or a null value gives null.
            return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** Whether the value under key in a JSON object text is itself an object. */
    public static boolean isJsonObject(String json, String key) {
        try {
            JsonObject object = JsonParser.parseString(json).getAsJsonObject();
            // For example, {"a":{}} gives true, while {"a":[]} and a text that is not an object
            // give false.
            return object.has(key) && object.get(key).isJsonObject();
        } catch (Exception e) {
            return false;
        }
    }

    public static Builder buildJSON() {
        return new Builder();
    }

    public static final class Builder {
        private final JSONObject object = new JSONObject();

        public Builder put(String key, Object value) {
            try {
                // org.json rejects some puts, such as a null key or a non-finite number; those are
                // skipped and the builder carries on.
                object.put(key, value);
            } catch (JSONException ignored) {
            }
            return this;
        }

        public JSONObject build() {
            // Returns the live object, so later puts through this builder still change it.
            return object;
        }
    }
}
