/*
 * Draws a single bar that rises from the bottom of the view to a fraction of its height, with both
 * top corners rounded by a fixed radius. Callers set color as a colour resource id and barHeight
 * as one of four steps. Nothing is drawn until onDraw, which resolves the colour and rebuilds the
 * path from the view's current size every time.
 */
package com.caldaro.headache.digitalreport.view.renderer.section.summary.bargraph

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.colorWithId
import com.mcxiaoke.koi.ext.dpToPx

class SummaryBarGraphPainReportView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().also {
        it.style = Paint.Style.FILL
        it.isAntiAlias = true
    }

    /**
     * Both corner ovals are squares with sides of 2 × RADIUS; initializePath moves them into
     * place, setting only the vertical bounds of this one and all four bounds of the right one.
     */
    private val leftTopOvalRect = RectF(0f, 0f, 2f * RADIUS, 2f * RADIUS)

    private val rightTopOvalRect = RectF(0f, 0f, 0f, 2f * RADIUS)

    private val path = Path()

    var color: Int = R.color.light_eggplant

    var barHeight: Height = Height.None

    private fun initializePaint() {
        paint.color = context.colorWithId(color)
    }

    // Bar filled from the bottom up to its height, with rounded top corners.
    private fun initializePath() {
        path.reset()
        // None leaves the path empty, so onDraw paints nothing.
        if (barHeight == Height.None) {
            return
        }
        val height = height.toFloat()
        val width = width.toFloat()
        // For example, Mid on a 90px-tall view gives topY = (1 − 2/3) × 90 = 30, so the bar covers
        // y from 30 to 90.
        val topY = (FULL_HEIGHT - barHeight.percentage) * height

        leftTopOvalRect.top = topY
        leftTopOvalRect.bottom = topY + 2f * RADIUS

        rightTopOvalRect.left = width - 2f * RADIUS
        rightTopOvalRect.right = width
        rightTopOvalRect.top = topY
        rightTopOvalRect.bottom = topY + 2f * RADIUS

        path.moveTo(0f, height)
        path.lineTo(0f, topY + RADIUS)
        // Starting at 180° and sweeping 90° traces the top-left quarter circle from (0, topY +
        // RADIUS) to (RADIUS, topY); the right arc, starting at 270°, runs from (width − RADIUS,
        // topY) down to (width, topY + RADIUS).
        path.arcTo(leftTopOvalRect, TOP_LEFT_CORNER_STARTING_ANGLE, CORNER_SWEEP_ANGLE, false)
        path.lineTo(width - RADIUS, topY)
        path.arcTo(rightTopOvalRect, TOP_RIGHT_CORNER_STARTING_ANGLE, CORNER_SWEEP_ANGLE, false)
        path.lineTo(width, height)
        path.lineTo(0f, height)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            initializePaint()
            initializePath()
            it.drawPath(path, paint)
        }
    }

    sealed class Height {
        val percentage
            get() = when (this) {
                None -> NO_HEIGHT
                Low -> ONE_THIRD_HEIGHT
                Mid -> TWO_THIRDS_HEIGHT
                High -> FULL_HEIGHT
            }

        object None : Height()
        object Low : Height()
        object Mid : Height()
        object High : Height()
    }

    companion object {
        private const val TOP_LEFT_CORNER_STARTING_ANGLE = 180f
        private const val TOP_RIGHT_CORNER_STARTING_ANGLE = 270f
        private const val NO_HEIGHT = 0f
        private const val ONE_THIRD_HEIGHT = 1f / 3f
        private const val TWO_THIRDS_HEIGHT = 2f / 3f
        private const val FULL_HEIGHT = 1f
        private const val CORNER_SWEEP_ANGLE = 90f
        private val RADIUS = 4.dpToPx()
    }
}
