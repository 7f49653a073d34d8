/*
 * Checks and requests the permission to draw over other apps: hasPermission asks Settings, and
 * requestPermission opens the system page for this app.
 */
package com.norvitec.smartlife.widget.floatview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * The permission to draw over other apps, which the floating video window needs.
 */
class FloatPermissionManager {

    fun hasPermission(context: Context): Boolean = Settings.canDrawOverlays(context)

    /** Opens the system page where the user grants drawing over other apps to this app. */
    fun requestPermission(activity: Activity) {
        // The package URI points the settings page at this app. Nothing here waits for the user,
        // so the outcome is known only by calling hasPermission again later.
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.packageName))
        activity.startActivity(intent)
    }
}
