/*
 * Extensions on Activity that inflate a transition resource into the window's enter or exit
 * transition, and that read the default display's width and height in pixels into a
 * ScreenDimensions.
 */
package com.caldaro.headache.common.view.activity

import android.app.Activity
import android.os.Build
import android.transition.TransitionInflater
import android.util.DisplayMetrics

fun Activity.setEnterTransition(transitionResId: Int) {
    // Window transitions are set only from API 21, and on older versions this does nothing.
    if (Build.VERSION.SDK_INT >= 21) {
        TransitionInflater.from(this).inflateTransition(transitionResId).also { window.enterTransition = it }
    }
}

fun Activity.setExitTransition(transitionResId: Int) {
    if (Build.VERSION.SDK_INT >= 21) {
        window.exitTransition = TransitionInflater.from(this).inflateTransition(transitionResId)
    }
}

fun Activity.getScreenDimensions(): ScreenDimensions {
    val metrics = DisplayMetrics ()
    windowManager.defaultDisplay.getMetrics(metrics);
    return ScreenDimensions(metrics.widthPixels, metrics.heightPixels)
}
