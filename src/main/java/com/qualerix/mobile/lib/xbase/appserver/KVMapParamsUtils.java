/*
 * Collects string-keyed parameters through chained add calls and turns them into a JSON string
 * with JSONHelper, logging the result.
 */
package com.qualerix.mobile.lib.xbase.appserver;

import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.Logger;

import java.util.HashMap;
import java.util.Map;

public class KVMapParamsUtils {

    public static kvMapBuilder buildKvMap() {
        return new kvMapBuilder();
    }

    public static class kvMapBuilder {
        /**
         * A HashMap: a repeated key keeps the last value, and the key order in the JSON is not
         * guaranteed.
         */
        Map<String, Object> paramsMap = new HashMap<>();

        public kvMapBuilder addStringParams(String s, String v) {
            paramsMap.put(s, v);
            return this;
        }

        public kvMapBuilder addIntParams(String s, int v) {
            paramsMap.put(s, v);
            return this;
        }

        public kvMapBuilder addBooleanParams(String s, boolean v) {
            paramsMap.put(s, v);
            return this;
        }

        public kvMapBuilder addObjectParams(String s, Object v) {
            paramsMap.put(s, v);
            return this;
        }

        /**
         * The map is not cleared, so calling build again after more adds includes the earlier
         * entries too.
         */
        public String build() {
            String queryParams = JSONHelper.toJson(paramsMap);
            Logger.d("The rapi params: " + queryParams);
            return queryParams;
        }
    }
}
