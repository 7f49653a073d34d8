/*
 * Collects body fields and picks an encoding when the request is built. If jsonStr was set, that
 * raw JSON text is the body. Otherwise the adapter's common body fields are merged with the
 * caller's and encoded according to contentType as JSON, octet-stream or form; form is the
 * default.
 */
package com.qualerix.mobile.lib.base.http.request;

import android.net.Uri;

import com.qualerix.mobile.lib.base.http.adapter.HttpAdapter;
import com.qualerix.mobile.lib.base.http.annotation.ContentType;
import com.qualerix.mobile.lib.base.json.JSONHelper;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A request with a body: a JSON text (jsonStr), or fields (body) sent as a form, or as a JSON
 * object when the content type is "json".
 */
public class PostRequest extends BaseRequest<PostRequest> {

    static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    static final MediaType OCTET = MediaType.parse("application/octet-stream");

    protected final Map<String, String> bodys = new LinkedHashMap<>();
    protected String jsonStr;
    protected String contentType = ContentType.FORM;

    public PostRequest body(String key, String value) {
        bodys.put(key, value);
        return this;
    }

    public PostRequest body(String key, Object value) {
        // Strings go in as they are; any other value becomes its JSON text, so 5 becomes "5" and a
        // list becomes a JSON array.
        bodys.put(key, value == null ? null : (value instanceof String ? (String) value : com.qualerix.mobile.lib.base.json.JSONHelper.toJson(value)));
        return this;
    }

    public PostRequest jsonStr(String json) {
        this.jsonStr = json;
        // Switching to JSON here keeps contentType in step with the body; jsonStr still wins over
        // a later ContentType call, because body checks jsonStr first.
        this.contentType = ContentType.JSON;
        return this;
    }

    public PostRequest ContentType(@ContentType String type) {
        this.contentType = type;
        return this;
    }

    @Override
    protected RequestBody body(HttpAdapter adapter, Uri uri) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (adapter != null) {
            Map<String, String> common = adapter.commonBodys(uri);
            if (common != null) {
                fields.putAll(common);
            }
        }
        // Caller fields go in second, so they override adapter fields with the same key.
        fields.putAll(bodys);
        if (jsonStr != null) {
            // A raw JSON text replaces all fields, the adapter's included.
            return RequestBody.create(JSON, jsonStr);
        }
        if (ContentType.JSON.equals(contentType)) {
            return RequestBody.create(JSON, JSONHelper.toJson(fields));
        }
        if (ContentType.OCTET.equals(contentType)) {
            // Same JSON text as in the json case, only labelled application/octet-stream.
            return RequestBody.create(OCTET, JSONHelper.toJson(fields));
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            // Null values are left out of the form, since a form field needs text.
            if (e.getValue() != null) {
                form.add(e.getKey(), e.getValue());
            }
        }
        return form.build();
    }

    @Override
    protected String method() {
        return "POST";
    }
}
