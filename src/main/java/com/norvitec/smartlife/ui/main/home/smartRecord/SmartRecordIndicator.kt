/*
 * A custom view that draws a column of horizontal dashes, alternating half-width and full-width
 * and spaced lineSpace pixels apart. Stroke thickness and spacing start from dp defaults and can
 * be replaced through the M-prefixed accessors. These accessors only store the value, and the next
 * onDraw uses it.
 */
package com.norvitec.smartlife.ui.main.home.smartRecord

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.common.util.DensityUtil

class SmartRecordIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : View(context, attrs, defStyle) {
    private val defaultLineHeight = 1F
    private val defaultLineSpace = 30F
    /**
     * The defaults of 1 and 30 go through DensityUtil.dpToPx, so these fields are compared
     * directly with the view's pixel height.
     */
    private var lineHeight = DensityUtil.dpToPx(context, defaultLineHeight).toFloat()
    private var lineSpace = DensityUtil.dpToPx(context, defaultLineSpace).toFloat()
    private var paint: Paint? = Paint().apply {
        color = Color.parseColor("#A0A0A0")
        // The stroke width is copied from lineHeight only here. setMLineHeight changes the loop
        // bounds and first offset but not this paint.
        strokeWidth = lineHeight
    }

    fun setMPaint(paint: Paint?) {
        this.paint = paint
    }

    fun getMPaint() = paint

    fun setMLineHeight(height: Float) {
        this.lineHeight = height
    }

    fun getMLineHeight() = lineHeight

    fun setMLineSpace(space: Float) {
        this.lineSpace = space
    }

    fun getMLineSpace() = lineSpace

    // Draws horizontal dashes down the view, alternating half and full width
    override fun onDraw(canvas: Canvas?) {
        var restHeight = height.toFloat()
        val startX = width.toFloat()
        val endX = startX / 2F
        // The first dash is centred half a stroke down so its thickness is not clipped at the top
        // edge.
        var startY = lineHeight / 2F
        val points = ArrayList<Float>()
        var count = 0
        // Each pass adds the four floats (x0, y0, x1, y1) that drawLines reads per segment. For
        // example, with height 100, lineHeight 3 and lineSpace 90, a half-width dash is drawn at y
        // 1.5. restHeight is then 10, which allows a full-width dash at 91.5. After that
        // restHeight is -80 and the loop stops.
        while (restHeight > lineHeight) {
            points.add(0F)
            points.add(startY)
            if (count % 2 == 0) {
                points.add(endX)
            } else {
                points.add(startX)
            }
            points.add(startY)
            startY += lineSpace
            restHeight -= lineSpace
            count++
        }
        canvas?.drawLines(points.toFloatArray(), paint!!)
    }
}
