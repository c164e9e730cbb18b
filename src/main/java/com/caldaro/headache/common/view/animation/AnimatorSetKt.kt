/*
 * Starts an AnimatorSet, first setting its duration to zero under tests so it finishes at once.
 */
package com.caldaro.headache.common.view.animation

import android.animation.AnimatorSet

import com.caldaro.headache.common.test.IsRunningInTestEnvironment

fun AnimatorSet.startAnimation() {
    if (IsRunningInTestEnvironment()) {
        duration = 0
    }
    start()
}
