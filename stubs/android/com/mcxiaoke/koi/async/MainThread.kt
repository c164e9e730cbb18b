// Stand-in for com.mcxiaoke.koi.async.mainThreadDelay (Koi's async module; only koi core 0.5.4 is
// served on Maven Central). Written from the app's callers: `mainThreadDelay(1) { ... }` and
// `mainThreadDelay(500L) { ... }`.
@file:JvmName("MainThreadKt")

package com.mcxiaoke.koi.async

import android.os.Handler
import android.os.Looper

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs [action] on the main thread after [delayMillis] milliseconds. */
fun mainThreadDelay(delayMillis: Long, action: () -> Unit): Boolean =
    mainHandler.postDelayed({ action() }, delayMillis)
