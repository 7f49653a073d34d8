/*
 * An item touch listener for the remote list that feeds every intercepted event to a
 * GestureDetector. Its only reaction is to a single tap, which makes the activity's getEmptyView()
 * view invisible. It keeps the activity it was built with and reads the view from it on each tap.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HideDeleteIconOnTapListener(private val activity: RemoteControlCenterActivity) : RecyclerView.SimpleOnItemTouchListener() {
    private val gestureDetector = GestureDetector(activity.baseContext,
        object : GestureDetector.SimpleOnGestureListener() {
            // A single tap anywhere in the list hides the delete icon revealed by a long press.
            // Returning false lets the tap still reach the item's own click handler.
            override fun onSingleTapUp(e: MotionEvent?): Boolean {
                // The ?. skips the change when getEmptyView() returns null.
                activity.getEmptyView()?.visibility = View.INVISIBLE
                return false
            }
        }
    )

    /**
     * Never consumes the gesture itself; the detector only watches taps, so scrolling and item
     * clicks keep working.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(e)
    }
}
