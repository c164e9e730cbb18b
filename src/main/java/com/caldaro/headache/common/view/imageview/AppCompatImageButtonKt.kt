/*
 * Tints an AppCompatImageButton's image with one color, resolved from the given id through
 * colorWithId.
 */
package com.caldaro.headache.common.view.imageview

import android.content.res.ColorStateList

import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.widget.ImageViewCompat

import com.caldaro.headache.common.view.activity.colorWithId

fun AppCompatImageButton.setTintColor(color: Int) {
    // The two state sets, state_empty and its negation, cover both cases, so the same resolved
    // color applies whatever the button's state.
    ImageViewCompat.setImageTintList(this, ColorStateList(
            arrayOf(IntArray(1) { android.R.attr.state_empty }, IntArray(1) { -android.R.attr.state_empty }),
            IntArray(2) { colorWithId(context, color) }))
}
