/*
 * Resource helpers on Context that look up colors and drawables by id and convert
 * density-independent pixels to pixels with the current display metrics. Each lookup also has a
 * plain-function twin with its own JvmName, because the extension compiles to the same JVM
 * signature.
 */
package com.caldaro.headache.common.view.activity

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun Context.colorWithId(@ColorRes colorId: Int): Int {
    return resources.getColor(colorId)
}

@JvmName("colorWithIdOf")
fun colorWithId(context: Context, @ColorRes colorId: Int): Int = context.colorWithId(colorId)

fun Context.drawableWithId(@DrawableRes drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableRes)
}

@JvmName("drawableWithIdOf")
fun drawableWithId(context: Context, @DrawableRes drawableRes: Int): Drawable? =
    context.drawableWithId(drawableRes)

/**
 * With a density of 2.0, 16 dp gives 32.0 px.
 */
fun Context.dpToPx(dps: Float): Float {
     return TypedValue
         .applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, resources.displayMetrics)
}
