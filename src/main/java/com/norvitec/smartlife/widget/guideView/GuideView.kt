/*
 * Overlay layout that erases a highlight shape over the current page's anchor and lays that page's
 * element views out around it. setPage clears the old page, computes anchorRect, then adds each
 * element, whose positioning reads that rectangle. The first animated element's slide-in animation
 * also drives onDraw, which grows and fades in the highlight and keeps invalidating until that
 * animation ends.
 */
package com.norvitec.smartlife.widget.guideView

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import kotlin.math.abs
import kotlin.math.min

import com.norvitec.smartlife.R

class GuideView : RelativeLayout {

    interface OnGuideListener {
        fun onSkip()

        fun onNext()
    }

    val WINDOW_WIDTH: Int
    val WINDOW_HEIGHT: Int

    private var shape = Anchor.Shape.RECT
    private var clickable = true//default can be click.
    private var anchorRect = RectF()

    private var highlightAnimation: Animation? = null

    private var highlightRect = RectF(0F, 0F, 0F, 0F)
    /**
     * DST_OUT removes what this view has already drawn under the shape, scaled by the paint alpha.
     */
    private val highLightPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }
    }
    private var listener: OnGuideListener? = null


    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // A non-Activity context throws ClassCastException here. The window size is read only
        // here, at construction.
        val activity = context as Activity
        WINDOW_WIDTH = activity.window.decorView.width
        WINDOW_HEIGHT = activity.window.decorView.height
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Overloads View.setOnClickListener. Call it before setPage, because buttons capture the
     * listener when each element is added.
     */
    fun setOnClickListener(listener: OnGuideListener) {
        this.listener = listener
    }

    fun setPage(page: GuidePage) {
        removeAllViews()
        highlightRect.set(0f, 0f, 0f, 0f)

        shape = page.shape
        // anchorRect must be ready before the elements, since direction and anchor alignment read
        // it.
        setAnchor(page.anchor)
        // Cleared so the new page's first animated element drives the highlight.
        highlightAnimation = null
        for (element in page.elements) {
            addElement(element)
        }
    }

    private fun setAnchor(anchor: Anchor) {
        // Inset values push edges out and outset values pull them in: left 100, right 300, inset
        // 10 on each side and zero outset give 90 to 310.
        anchorRect.set(
                anchor.left - anchor.inset.left + anchor.outset.left.toFloat(),
                anchor.top - anchor.inset.top + anchor.outset.top.toFloat(),
                anchor.right + anchor.inset.right - anchor.outset.right.toFloat(),
                anchor.bottom + anchor.inset.bottom - anchor.outset.bottom.toFloat()
        )
        highlightRect.set(anchorRect.left, anchorRect.top, anchorRect.right, anchorRect.bottom)
    }

    private fun addElement(element: GuideElement) {
        // layoutId wins over view, and with neither nothing is added. A null inflate root drops
        // the layout's own root params in favour of the WRAP_CONTENT ones below.
        val view = if (element.layoutId != -1) {
            LayoutInflater.from(context).inflate(element.layoutId, null)
        } else {
            element.view
        }

        view?.let {
            val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            if (element.direction == Anchor.Direction.NONE) {
                applyAlignment(params, element.alignment)
            } else {
                applyDirection(params, element.direction, anchorRect)
                applyAnchorAlignment(params, element.anchorAlignment, anchorRect)
            }
            applyMargin(params, element.margin)

            bindButtons(it, listener)
            this.addView(it, params)

            //animate each element
            if (it.tag != context.getString(R.string.guide_no_anim)) {
                val animation = TranslateAnimation(
                        Animation.RELATIVE_TO_PARENT, 1f,
                        Animation.RELATIVE_TO_PARENT, 0f,
                        Animation.RELATIVE_TO_PARENT, 0f,
                        Animation.RELATIVE_TO_PARENT, 0f
                ).apply {
                    duration = 500L
                    interpolator = AccelerateDecelerateInterpolator()
                }

                // Only the first animation is kept. With none, onDraw draws the fixed anchorRect
                // at the paint's last alpha.
                highlightAnimation = highlightAnimation ?: animation
                animation.start()
                it.startAnimation(animation)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While clickable is true, every touch reaching the overlay is consumed and views beneath
        // get none.
        return clickable
    }

    override fun onDraw(canvas: Canvas) {
        highlightAnimation?.let {
            // startTime is negative before the first frame, so elapsed counts as 0. At 250 ms into
            // 500, interpolation is 0.5 and alpha 127, and a 200-wide anchor gives a 100-wide
            // highlight around its centre.
            val currentTime = if (it.startTime < 0) 0L else AnimationUtils.currentAnimationTimeMillis() - it.startTime
            val progress = currentTime.toFloat() / it.duration
            val interpolation = it.interpolator.getInterpolation(min(progress, 1f))

            highLightPaint.alpha = (255 * interpolation).toInt()

            val wSpace = (anchorRect.right - anchorRect.left) / 2
            val hSpace = (anchorRect.bottom - anchorRect.top) / 2

            highlightRect.left = anchorRect.left + wSpace * (1 - interpolation)
            highlightRect.right = anchorRect.right - wSpace * (1 - interpolation)
            highlightRect.top = anchorRect.top + hSpace * (1 - interpolation)
            highlightRect.bottom = anchorRect.bottom - hSpace * (1 - interpolation)
        }

        when (shape) {
            Anchor.Shape.RECT -> canvas?.drawRoundRect(highlightRect, 16f, 16f, highLightPaint)
            Anchor.Shape.OVAL -> canvas?.drawOval(highlightRect, highLightPaint)
            Anchor.Shape.ROUND -> {
                val w = highlightRect.right - highlightRect.left
                val h = highlightRect.bottom - highlightRect.top

                // Grows the shorter side into a circle: 200 by 100 gives diff 100, moving top and
                // bottom 50 each for a 200 by 200 circle.
                val diff = abs(w - h)

                if (w < h) {
                    highlightRect.left -= diff / 2
                    highlightRect.right += diff / 2
                } else {
                    highlightRect.top -= diff / 2
                    highlightRect.bottom += diff / 2
                }

                canvas?.drawOval(highlightRect, highLightPaint)
            }
        }

        // Redraws every frame until the driving animation ends.
        if (highlightAnimation?.hasEnded() == false) {
            invalidate()
        }
    }

}
