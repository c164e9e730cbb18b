/*
 * Gives a renderer's root view a fixed width while keeping its other layout params.
 */
@file:JvmName("CalendarPageViewKt")

package com.caldaro.headache.diary.view.calendar.viewpager

import android.widget.FrameLayout

import com.pedrogomez.renderers.Renderer

fun <T : CalendarItem> Renderer<T>.configureViewWidth(
        width: Int
) {
    rootView.layoutParams = FrameLayout.LayoutParams(rootView.layoutParams)
            .apply {
                this.width = width
            }
}
