/*
 * Wraps androidx BiometricPrompt behind its own callback, result and prompt-info types. The
 * constructor builds the prompt with an inner androidx callback that forwards each event to the
 * given AuthenticationCallback, turning the androidx result into an AuthenticationResult.
 * authenticate then shows the prompt described by a PromptInfo made with PromptInfoBuilder, and
 * cancelAuthentication dismisses it.
 */
package com.norvitec.biometric.core;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

/**
 * Fingerprint prompt of an activity, on the system's biometric prompt: authenticate shows it, and
 * the callback hears the outcome on the executor's thread.
 */
public class BiometricManager {

    /** Outcome of a prompt. */
    public abstract static class AuthenticationCallback {
        /**
         * All three methods are empty by default, so a subclass overrides only the outcomes it
         * needs.
         */
        public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
        }

        public void onAuthenticationSucceeded(@NonNull AuthenticationResult result) {
        }

        /**
         * Called when an attempt is read but not recognised. The prompt stays open for another
         * try, while onAuthenticationError ends it.
         */
        public void onAuthenticationFailed() {
        }
    }

    /** A successful authentication. */
    public static class AuthenticationResult {
        private final int authenticationType;

        /**
         * The constructor is package-private, so results are only made here, from the androidx
         * result's authentication type.
         */
        AuthenticationResult(int authenticationType) {
            this.authenticationType = authenticationType;
        }

        public int getAuthenticationType() {
            return authenticationType;
        }
    }

    /** Texts of the prompt. */
    public static class PromptInfo {
        final BiometricPrompt.PromptInfo info;

        /**
         * The constructor is private, so a PromptInfo can only come from PromptInfoBuilder.build.
         */
        private PromptInfo(BiometricPrompt.PromptInfo info) {
            this.info = info;
        }

        public static class PromptInfoBuilder {
            private final BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();

            public PromptInfoBuilder setTitle(CharSequence title) {
                builder.setTitle(title);
                return this;
            }

            public PromptInfoBuilder setSubtitle(CharSequence subtitle) {
                builder.setSubtitle(subtitle);
                return this;
            }

            public PromptInfoBuilder setDescription(CharSequence description) {
                builder.setDescription(description);
                return this;
            }

            public PromptInfoBuilder setNegativeButtonText(CharSequence text) {
                builder.setNegativeButtonText(text);
                return this;
            }

            /**
             * The androidx builder checks the texts when it builds, so a prompt without a title
             * fails here rather than in authenticate.
             */
            public PromptInfo build() {
                return new PromptInfo(builder.build());
            }
        }
    }

    private final BiometricPrompt prompt;

    public BiometricManager(FragmentActivity activity, Executor executor, AuthenticationCallback callback) {
        prompt = new BiometricPrompt(activity, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                callback.onAuthenticationError(errorCode, errString);
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                // Only the authentication type is copied across; the androidx crypto object is not
                // passed on.
                callback.onAuthenticationSucceeded(new AuthenticationResult(result.getAuthenticationType()));
            }

            @Override
            public void onAuthenticationFailed() {
                callback.onAuthenticationFailed();
            }
        });
    }

    public void authenticate(PromptInfo info) {
        prompt.authenticate(info.info);
    }

    public void cancelAuthentication() {
        prompt.cancelAuthentication();
    }
}
