/*
 * Extensions that GuideView.addElement uses to wire an overlay view's buttons and build its
 * RelativeLayout params. With a direction, applyDirection places the element beside the anchor and
 * applyAnchorAlignment then sets margins and rules; otherwise applyAlignment only adds parent
 * rules. applyMargin runs last either way.
 */
package com.norvitec.smartlife.widget.guideView

import android.graphics.RectF
import android.view.View
import android.widget.RelativeLayout

import com.norvitec.smartlife.R

/**
 * Buttons absent from the view are skipped. Clicks call the listener passed now, so one set on
 * GuideView afterwards never reaches these buttons.
 */
fun GuideView.bindButtons(view: View, listener: GuideView.OnGuideListener?) {
    view.findViewById<View?>(R.id.guide_skip)?.let { button ->
        button.setOnClickListener {
            listener?.onSkip()
        }
    }

    view.findViewById<View?>(R.id.guide_next)?.let { button ->
        button.setOnClickListener {
            listener?.onNext()
        }
    }
}

fun GuideView.applyDirection(layoutParams: RelativeLayout.LayoutParams, position: Anchor.Direction, anchorRectF: RectF) {
    // Each branch puts the element's facing edge on the anchor edge: TOP with window height 2000
    // and anchor top 500 gives bottomMargin 1500, so the element ends at y 500.
    when (position) {
        Anchor.Direction.TOP -> {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            layoutParams.bottomMargin = WINDOW_HEIGHT - anchorRectF.top.toInt()
        }
        Anchor.Direction.LEFT -> {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            layoutParams.rightMargin = WINDOW_WIDTH - anchorRectF.left.toInt()
        }
        Anchor.Direction.BOTTOM -> {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            layoutParams.topMargin = anchorRectF.bottom.toInt()
        }
        Anchor.Direction.RIGHT -> {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            layoutParams.leftMargin = anchorRectF.right.toInt()
        }
        else -> {
        }
    }
}

// bit flags: margins taken from the anchor edges, then parent alignment rules
fun GuideView.applyAnchorAlignment(layoutParams: RelativeLayout.LayoutParams, i: Int, anchorRectF: RectF) {
    // The left and top margins are the anchor edge coordinates; the right and bottom margins are
    // measured from the far window edge. They replace any margin set by
    // applyDirection on the same side.
    if (i and 0x8 != 0) {
        // With the default anchorAlignment of -1 every test here is true, so all four margins and
        // all six rules are applied.
        layoutParams.leftMargin = anchorRectF.left.toInt()
    }
    if (i and 0x2 != 0) {
        layoutParams.topMargin = anchorRectF.top.toInt()
    }
    if (i and 0x10 != 0) {
        layoutParams.rightMargin = WINDOW_WIDTH - anchorRectF.right.toInt()
    }
    if (i and 0x4 != 0) {
        layoutParams.bottomMargin = WINDOW_HEIGHT - anchorRectF.bottom.toInt()
    }
    if (i and 0x80 != 0) {
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
    }
    if (i and 0x20 != 0) {
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
    }
    if (i and 0x100 != 0) {
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
    }
    if (i and 0x40 != 0) {
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
    }
    if (i and 0x200 != 0) {
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
    }
    if (i and 0x400 != 0) {
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
    }
}

// bit flags mapped to parent alignment rules
fun GuideView.applyAlignment(layoutParams: RelativeLayout.LayoutParams, i: Int) {
    // Bit meanings differ from applyAnchorAlignment, where 0x2 sets the top margin. The default
    // alignment 6 (0x2 and 0x4) gives parent left plus parent top.
    if (i and 0x2 != 0) {
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
    }
    if (i and 0x4 != 0) {
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
    }
    if (i and 0x8 != 0) {
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
    }
    if (i and 0x10 != 0) {
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
    }
    if (i and 0x20 != 0) {
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
    }
    if (i and 0x40 != 0) {
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
    }
    if (i and 0x80 != 0) {
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
    }
}

fun GuideView.applyMargin(layoutParams: RelativeLayout.LayoutParams, margin: GuideElement.Margin) {
    // Adds instead of assigning, so it must follow the positioning steps: a BOTTOM element under
    // an anchor ending at 400 with margin.top 20 gets topMargin 420.
    layoutParams.leftMargin += margin.left
    layoutParams.topMargin += margin.top
    layoutParams.rightMargin += margin.right
    layoutParams.bottomMargin += margin.bottom
}
