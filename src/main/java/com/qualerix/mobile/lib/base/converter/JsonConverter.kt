/*
 * Turns org.json arrays and objects into typed values by giving each object's JSON text and the
 * reified class to JSONHelper; getJSONObject throws JSONException on non-object elements.
 */
package com.qualerix.mobile.lib.base.converter

import com.qualerix.mobile.lib.base.json.JSONHelper
import org.json.JSONArray
import org.json.JSONObject

object JsonConverter {

    private inline fun <reified T> fromJsonArray(array: JSONArray): List<T> {
        val list = ArrayList<T>()

        for (i in 0 until array.length()) {
            val jsonObject = array.getJSONObject(i)
            val t: T? = fromJsonObject(jsonObject)
            // Null results are dropped, so three elements with one null conversion give a two-item
            // list.
            if (null != t) {
                list.add(t)
            }
        }

        return list
    }

    private inline fun <reified T> fromJsonObject(obj: JSONObject): T? {
        return JSONHelper.fromJson(obj.toString(), T::class.java)
    }
}
