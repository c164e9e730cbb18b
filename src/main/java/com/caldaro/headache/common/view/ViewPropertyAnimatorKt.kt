/*
 * Starts a view animation, with zero duration when IsRunningInTestEnvironment reports true.
 */
package com.caldaro.headache.common.view

import android.view.ViewPropertyAnimator
import com.caldaro.headache.common.test.IsRunningInTestEnvironment

fun ViewPropertyAnimator.startAnimation() {
    if (IsRunningInTestEnvironment()) {
        this.setDuration(0)
    }
    this.start()
}
