/*
 * Floating debug overlay whose two buttons mark the start and end of a system trace section.
 * "start" calls Trace.beginSection and "end" calls Trace.endSection, each after a toast. The
 * buttons sit in a vertical green layout added to the floating view.
 */
package com.norvitec.smartlife.debug

import android.content.Context
import android.os.Trace
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.norvitec.common.widget.toast.ToastUtils
import com.norvitec.smartlife.widget.floatview.VideoFloatView

class DebugFloatingView(context: Context) : VideoFloatView(context) {

    init {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val button = Button(context)
        button.text = "start"
        // ViewGroup.LayoutParams sizes are in pixels, so the buttons are 200 by 100 pixels on any
        // screen density.
        button.layoutParams = ViewGroup.LayoutParams(200, 100)
        button.setOnClickListener {
            ToastUtils.show(context, "start")
            // Trace sections nest per thread, so pressing start twice opens two sections and each
            // end press closes the most recent one.
            Trace.beginSection("example-trace")
        }
        layout.addView(button)

        val button1 = Button(context)
        button1.text = "end"
        button1.layoutParams = ViewGroup.LayoutParams(200, 100)
        button1.setOnClickListener {
            ToastUtils.show(context, "end")
            Trace.endSection()
        }
        // 0xFF00FF00 is a Long literal in Kotlin because it exceeds Int range; toInt gives the
        // ARGB int for opaque green.
        layout.setBackgroundColor(0xFF00FF00.toInt())
        layout.addView(button1)
        addView(layout)
    }
}
