/*
 * Base callback that sends both success forms to onSucceed(data) and failures to validateFailure,
 * all empty until subclasses override them.
 */
package com.qualerix.mobile.lib.base

/**
 * @des Common callback handle
 *
 */
abstract class BaseCallback<D> : ICallback<D?, String, String> {

    override fun onSucceed() {
        onSucceed(null)
    }

    override fun onSucceed(data: D?) {

    }

    override fun onFailed(code: String, message: String) {
        validateFailure(code = code, message = message)
    }

    fun validateFailure(code: String, message: String) {
    }
}
