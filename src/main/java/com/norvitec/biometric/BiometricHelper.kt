/*
 * Shows a biometric prompt and passes its outcome to the caller's lambdas on the UI thread.
 * authenticate wraps the lambdas in a callback, builds a BiometricManager with a fresh
 * single-thread executor and that callback, then starts it with fixed prompt text. The callback
 * logs each result, shows a toast for selected error codes, and then runs onError or onSuccess
 * through runOnUiThread.
 */
package com.norvitec.biometric

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.norvitec.biometric.core.BiometricManager
import java.util.concurrent.Executors

object BiometricHelper {

    fun authenticate(activity: FragmentActivity, onSuccess: () -> Unit, onError: (() -> Unit)? = null) {
        val authenticationCallback = BiometricAuthCallback(activity, onError, onSuccess)

        // Each call creates its own single-thread executor; the callback methods below post Toast
        // and lambda work with runOnUiThread rather than running it on the calling thread.
        val biometricManager = BiometricManager(activity, Executors.newSingleThreadExecutor(),
            authenticationCallback)

        biometricManager.authenticate(getPromptInfo())
    }

    private class BiometricAuthCallback internal constructor(private val activity: FragmentActivity,
                                                             private val onError: (() -> Unit)?,
                                                             private val onSuccess: () -> Unit) : BiometricManager.AuthenticationCallback() {

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            Log.w("", "onAuthenticationError errorCode: [$errorCode], errString: [$errString]")

            // Only these error codes are shown to the user
            when (errorCode) {
                // Only these codes get a toast; any other code is only logged, and onError still
                // runs below for every code.
                1, 4, 7, 8, 9, 11, 12 -> {

                    activity.runOnUiThread {
                        Toast.makeText(activity, errString, Toast.LENGTH_SHORT).show()
                    }

                }
            }

            // onError is optional; when it is null the error ends after the log and any toast.
            onError?.let {
                activity.runOnUiThread { it() }
            }
        }

        override fun onAuthenticationSucceeded(result: BiometricManager.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            Log.d("", "onAuthenticationSucceeded")

            activity.runOnUiThread { onSuccess() }
        }
    }

    /**
     * The title, description and negative button text are fixed, so every call shows the same
     * prompt.
     */
    private fun getPromptInfo(): BiometricManager.PromptInfo {
        return BiometricManager.PromptInfo.PromptInfoBuilder()
            .setTitle("指纹验证")
            .setDescription("示例应用开启指纹登录")
            .setNegativeButtonText("取消")
            .build()
    }

}
