/*
 * Thin wrappers that build an explicit Intent for a class, copy an optional Bundle into its extras
 * and set the task flags each case needs. The plain starts and open all end in
 * startActivity(Context, Intent). The clear-task, switch, back and for-result variants start their
 * intent directly.
 */
package com.norvitec.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Starting screens and adding fragments.
 */
public class ActivityUtil {

    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, cls, null);
    }

    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(context, intent);
    }

    public static void startActivity(Context context, Intent intent) {
        // A non-Activity context, such as the Application, has no task to start into, so Android
        // requires NEW_TASK there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void open(Context context, Class<?> cls) {
        startActivity(context, cls, null);
    }

    /** Starts the screen as the only one of a new task. */
    public static void startActivityClearTask(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // CLEAR_TASK only works together with NEW_TASK; combined, they finish every screen of the
        // target's task before it starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        startActivityForResult(activity, cls, requestCode, null);
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /** Starts the screen and closes the current one. */
    public static void switchActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
        activity.finish();
    }

    /** Returns to an earlier screen of the task, closing those above it. */
    public static void backToActivity(Activity activity, Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        // With CLEAR_TOP and SINGLE_TOP, an existing instance of the target is kept and receives
        // the intent through onNewIntent instead of being recreated. If none is in the task, a new
        // one starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    public static void addFragment(FragmentManager manager, Fragment fragment, int containerId) {
        // commitAllowingStateLoss lets the add run even after the host has saved its state; in
        // that case the added fragment is not part of the saved state.
        manager.beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }
}
