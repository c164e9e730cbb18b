/*
 * A ViewPager whose swipe paging can be switched off: when isSwipeEnabled is false, both touch
 * handling and interception return false, so drags neither turn pages nor get taken from child
 * views.
 */
package com.caldaro.headache.common.view.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class ConfigurableSwipeViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): ViewPager(context, attrs) {

    /**
     * Starts false, so swiping stays off until a caller turns it on.
     */
    var isSwipeEnabled = false

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (isSwipeEnabled) {
            super.onTouchEvent(ev)
        } else {
            // never allow swiping to switch between pages
            false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (isSwipeEnabled) super.onInterceptTouchEvent(ev) else false
    }
}
