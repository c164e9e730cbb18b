/*
 * Starts an AnimationDrawable only when IsRunningInTestEnvironment() reports false; in tests,
 * animations stay stopped.
 */
package com.caldaro.headache.common.view.graphics.drawable

import android.graphics.drawable.AnimationDrawable

import com.caldaro.headache.common.test.IsRunningInTestEnvironment

fun AnimationDrawable.startAnimation() {
    if (!IsRunningInTestEnvironment()) {
        start()
    }
}
