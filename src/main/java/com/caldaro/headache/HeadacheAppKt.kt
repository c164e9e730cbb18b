/*
 * Casts the application context to HeadacheApp, and throws ClassCastException under any other
 * Application class.
 */
package com.caldaro.headache

import android.content.Context

fun Context.asApp(): HeadacheApp =
        applicationContext as HeadacheApp
