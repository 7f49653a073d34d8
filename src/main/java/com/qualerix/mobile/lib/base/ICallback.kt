package com.qualerix.mobile.lib.base

import com.qualerix.mobile.lib.base.json.JSONHelper
import org.json.JSONArray
import org.json.JSONObject

/**
 * @des Callback Interface
 *
 */
interface ICallback<in DATA, in CODE, in MESSAGE> {

    /**
     * Callback success to execute
     *
     * @param data <p>Returned data.
     */
    fun onSucceed(data: DATA?)

    /**
     * Callback success and no data return
     */
    fun onSucceed()

    /**
     * Callback failed to execute
     *
     * @param code    <p>Error reason code.
     * @param message <p>Description of implications by error reason code.
     */
    fun onFailed(code: CODE, message: MESSAGE)

    /**
     * 回调处理辅助类
     */
    object CallbackHelper {

        /**
         * 执行无内容回调
         *
         * @param callback 请求回调
         */
        @JvmStatic
        fun <DATA, CODE, MESSAGE> notifySucceed(callback: ICallback<DATA, CODE, MESSAGE>) {
            // Passes null rather than calling onSucceed() with no argument, so implementations see
            // the same path as a success whose data is absent.
            callback.onSucceed(null)
        }

        /**
         * 不做任何回调
         */
        @JvmStatic
        fun <DATA, CODE, MESSAGE> succeedNoop() {

        }

        /**
         * 不做任何回调
         */
        @JvmStatic
        fun <DATA, CODE, MESSAGE> failNoop() {

        }

        // Builds the list element by element; an element that parses to null is dropped, so the
        // result can be shorter than the array, and an empty array gives an empty list.
        private inline fun <reified T> fromJsonArray(array: JSONArray): List<T> {
            val list = ArrayList<T>()

            for (i in 0 until array.length()) {
                // Throws if any element is not a JSON object, so an array of primitives fails
                // rather than being skipped.
                val jsonObject = array.getJSONObject(i)
                val t: T? = fromJsonObject(jsonObject)
                if (null != t) {
                    list.add(t)
                }
            }

            return list
        }

        private inline fun <reified T> fromJsonObject(obj: JSONObject): T? {
            // Reified T lets the class be passed without a Class argument; this only works because
            // the function is inline.
            return JSONHelper.fromJson(obj.toString(), T::class.java)
        }
    }
}
