/*
 * Draws a circular progress ring: a translucent dark full circle serves as the track, and a yellow
 * arc over it starts at the top and sweeps clockwise in proportion to progress divided by
 * maxValue. Both paints are stroke-only, 3 dp wide and anti-aliased.
 */
package com.sollania.hlyskkjc.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.sollania.hlyskkjc.utils.ResourceUtils
import kotlin.math.min

class CircleProgressBar(context: Context, attrs: AttributeSet): View(context, attrs){
    private var progressPaint = Paint()
    private var backgroundPaint = Paint()
    var progress: Float = 0f
        set(value) {
            field = value
            // Assigning progress schedules a redraw, but changing maxValue does not, so set
            // maxValue before progress.
            invalidate()
        }
    var maxValue: Float = 100f

    init {
        progressPaint.color = Color.rgb(254, 213, 99)
        progressPaint.strokeWidth = ResourceUtils.dp2px(context, 3).toFloat()
        progressPaint.style = Paint.Style.STROKE
        progressPaint.isAntiAlias = true

        backgroundPaint.color = Color.argb(127,0,0,0)
        backgroundPaint.strokeWidth = ResourceUtils.dp2px(context, 3).toFloat()
        backgroundPaint.style = Paint.Style.STROKE
        backgroundPaint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width.toFloat()
        val height = height.toFloat()
        // The whole stroke width is subtracted, and only half of it is needed to keep the stroke
        // inside the bounds; with a 100×60 px view and a 9 px stroke, the radius is 30 − 9 = 21.
        val radius = (min(width, height) / 2) - backgroundPaint.strokeWidth
        val centerX = width / 2
        val centerY = height / 2

        canvas.drawCircle(centerX, centerY, radius, backgroundPaint)

        // For example, progress 25 of 100 sweeps 90 degrees, and progress at or above maxValue
        // closes the ring.
        val sweepAngle = (progress / maxValue) * 360
        // A start of −90 degrees is twelve o'clock, and useCenter false draws only the stroke and
        // no pie wedge.
        canvas.drawArc(centerX - radius, centerY - radius, centerX + radius , centerY + radius, -90f, sweepAngle, false, progressPaint)
    }

}
