/*
 * Holds one process-wide floating window, reached through instance or getInstance. add first
 * removes any current window, then, if overlays are allowed, adds the view through the window
 * manager and remembers both. remove takes the view out, calls its onRemoved, and forgets both.
 * show, dismiss and reset are other names for add and remove.
 */
package com.norvitec.smartlife.widget.floatview

import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.WindowManager

/**
 * Keeps at most one floating video window over the apps; a new one replaces the old.
 */
class FloatViewManager private constructor() {

    val manager = FloatPermissionManager()
    private var floatView: VideoFloatView? = null
    private var windowManager: WindowManager? = null

    /** Shows the view in a small window at the top end of the screen, if drawing over apps is allowed. */
    fun add(activity: Activity, view: VideoFloatView) {
        // Removing first keeps at most one window, even when the permission turns out to be
        // missing and nothing new is added.
        remove()
        if (!manager.hasPermission(activity)) {
            return
        }
        // The window manager comes from the application context rather than from the activity
        // itself.
        val wm = activity.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val density = activity.resources.displayMetrics.density
        // The window is 160 by 90 dp in pixels, for example 320 by 180 at density 2. It is not
        // focusable, so key input stays with the app underneath.
        val params = WindowManager.LayoutParams(
                (160 * density).toInt(), (90 * density).toInt(),
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT)
        params.gravity = Gravity.TOP or Gravity.END
        // With TOP and END gravity, y is an offset down from the top edge, here 80 dp.
        params.y = (80 * density).toInt()
        wm.addView(view, params)
        windowManager = wm
        floatView = view
    }

    fun show(activity: Activity, view: VideoFloatView) = add(activity, view)

    /** Takes the floating window away, if one is shown. */
    fun remove() {
        val view = floatView ?: return
        try {
            // If removeView throws because the window is already gone, the view is still notified
            // and the state is still cleared.
            windowManager?.removeView(view)
        } catch (e: IllegalArgumentException) {
            // The window was already gone.
        }
        // onRemoved runs on every removal of a tracked view, whether or not removeView succeeded.
        view.onRemoved()
        floatView = null
        windowManager = null
    }

    fun dismiss() = remove()

    /** Called when the house changes: the old house's camera window goes. */
    fun reset() = remove()

    fun isShowing(): Boolean = floatView != null

    companion object {
        @JvmField
        val instance = FloatViewManager()

        fun getInstance(): FloatViewManager = instance
    }
}
