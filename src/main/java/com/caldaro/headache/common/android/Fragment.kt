/*
 * Fragment versions of the Activity helpers, which resolve the content view, colors and drawables
 * through the host activity.
 */
package com.caldaro.headache.common.android

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/**
 * activity!! throws if the fragment is not attached, so call these helpers only while it is
 * attached.
 */
fun <T : View> Fragment.contentView(): T = activity!!.findViewById(android.R.id.content)

@Suppress("UNCHECKED_CAST")
fun <T : View> Fragment.contentView(klass: KClass<T>) = activity!!.findViewById<View>(android.R.id.content) as T

fun Fragment.colorWithId(@ColorRes colorId: Int) = ContextCompat.getColor(activity!!, colorId)

fun Fragment.drawableWithId(@DrawableRes drawableRes: Int) = ContextCompat.getDrawable(activity!!, drawableRes)
