/*
 * Draws a plain filled rectangle spanning the view's full width, from the bottom up to a quarter
 * or all of its height. The caller sets the colour resource id and the height, and onDraw reads
 * both, together with the current size, on every draw.
 */
package com.caldaro.headache.digitalreport.view.renderer.section.summary.bargraph

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.colorWithId

class SummaryBarGraphTrackingStatusView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    var color: Int = R.color.light_eggplant
    /**
     * Stays at the quarter-height bar until a caller sets it.
     */
    var barHeight: Height = Height.Low
    private val rect = RectF()

    private fun initializePaint() {
        paint.color = context.colorWithId(color)
    }

    private fun initializeRect() {
        val height = height.toFloat()
        val width = width.toFloat()
        // For example, Low on a 40px-tall view gives topY = (1 − 1/4) × 40 = 30, filling y from 30
        // to 40; High starts at 0 and fills the whole view.
        val topY = (FULL_HEIGHT - barHeight.percentage) * height

        rect.top = topY
        rect.bottom = height
        rect.left = 0f
        rect.right = width
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            initializePaint()
            initializeRect()
            it.drawRect(rect, paint)
        }
    }

    sealed class Height {
        val percentage
            get() = when (this) {
                Low -> QUARTER_HEIGHT
                High -> FULL_HEIGHT
            }

        object Low : Height()
        object High : Height()
    }

    companion object {
        private const val QUARTER_HEIGHT = 1f / 4f
        private const val FULL_HEIGHT = 1f
    }
}
