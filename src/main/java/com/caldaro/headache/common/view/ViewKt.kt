/*
 * Adds View helpers for waiting on a measured size, showing one view from a list, and listening to
 * layout changes.
 */
package com.caldaro.headache.common.view

import android.view.View
import android.view.ViewTreeObserver

inline fun <T : View> T.afterMeasured(crossinline f: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Earlier layout passes may report zero size; f runs once, on the first pass where
            // both sides are positive.
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}

inline fun <reified T : View> List<T>.onlyOneVisible(index: Int) {
    this.forEach {
        it.visibility = View.GONE
    }
    this[index].visibility = View.VISIBLE
}

inline fun View.onLayoutChanged(crossinline f: () -> Unit) = addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
    f()
}
