/*
 * A ViewPager that sizes its height to one child: it measures the child returned by
 * getChildAt(currentItem) with unlimited height, then fixes the pager's height to the result.
 */
package com.caldaro.headache.common.view.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

class WrapContentViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val child: View? = getChildAt(currentItem)
        if (child != null) {
            // UNSPECIFIED lets the child report its full natural height instead of being clipped
            // by the parent's limit.
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val height = child.measuredHeight
            // A zero height, such as from an empty child, falls back to the parent's own spec
            // instead of collapsing the pager to 0.
            val resultHeightMeasureSpec = if (height != 0) {
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            } else {
                heightMeasureSpec
            }
            super.onMeasure(widthMeasureSpec, resultHeightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
