/*
 * Extension helpers for View that fade visibility with alpha animations, set elevation through
 * ViewCompat and block touch input. When IsRunningInTestEnvironment() is true, the fades are
 * skipped and visibility is set at once, so withEndAction is never invoked on that path.
 */
package com.caldaro.headache.common.android

import android.view.View

import androidx.core.view.ViewCompat

import com.caldaro.headache.common.test.IsRunningInTestEnvironment
import com.caldaro.headache.common.view.startAnimation

fun View.setCompatElevation(elevation: Float) {
    ViewCompat.setElevation(this, elevation)
}

fun View.animateVisibility(isVisible: Boolean) {
    if (isVisible) this.showAnimated() else this.hideAnimated()
}

fun View.hideAnimated(withEndAction: (() -> Unit)? = null) {
    if (IsRunningInTestEnvironment()) {
        visibility = View.GONE
        return
    }

    // The view is reset to full opacity so the fade always covers the full range, and GONE is set
    // only after the fade ends.
    alpha = 1f

    this.animate().alpha(0f).withEndAction {
        this.visibility = View.GONE
        withEndAction?.let {
            it()
        }
    }.startAnimation()
}

fun View.showAnimated(withEndAction: (() -> Unit)? = null) {
    if (IsRunningInTestEnvironment()) {
        visibility = View.VISIBLE
        return
    }

    // Alpha is set to zero before VISIBLE so the view does not flash at full opacity before it
    // fades in.
    alpha = 0f
    visibility = View.VISIBLE
    this.animate().alpha(1f).withEndAction {
        withEndAction?.invoke()
    }.startAnimation()
}

// Consumes every touch event so the view ignores user input.
fun View.disableInteractions() = setOnTouchListener { _, _ -> true }
