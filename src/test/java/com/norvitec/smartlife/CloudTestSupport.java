/*
 * Static helpers for the app's UI tests. They provide a bounded wait that keeps the Robolectric
 * main looper running while background requests finish, a child lookup by position, and a peek at
 * the next activity started.
 */
package com.norvitec.smartlife;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * Waiting for the app's background requests to the cloud stand-in, and finding the views of the
 * data-bound placeholder layouts by position.
 */
public final class CloudTestSupport {

    private CloudTestSupport() {
    }

    /** Runs the main looper until the condition holds (at most about 10 s). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The wait runs up to 200 rounds of 50 ms and returns quietly on timeout, so callers
        // assert the condition afterwards. The last idle runs work posted after the condition
        // turned true.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    public static View child(View root, int index) {
        return ((ViewGroup) root).getChildAt(index);
    }

    /** The next activity the given one started, or null. */
    public static Intent nextStarted(Activity activity) {
        // Peeks without consuming, unlike getNextStartedActivity, so a later get still returns the
        // same intent.
        return Shadows.shadowOf(activity).peekNextStartedActivity();
    }
}
