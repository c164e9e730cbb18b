/*
 * Applies a ConstraintSet to a layout, animating the change with one shared 200 ms AutoTransition
 * outside tests and applying it at once under tests.
 */
package com.caldaro.headache.common.view.constraint

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.caldaro.headache.common.test.IsRunningInTestEnvironment

private const val DEFAULT_DURATION = 200L
private val transition = AutoTransition().apply {
    duration = DEFAULT_DURATION
}

/*
 * This helper function allows to properly animates between two state scenes.
 */
fun ConstraintSet.animateOnView(view: ConstraintLayout) {
    // beginDelayedTransition must run before applyTo so the transition captures the starting
    // layout; under tests it is skipped and the constraints snap into place.
    if (!IsRunningInTestEnvironment()) {
        TransitionManager.beginDelayedTransition(view, transition)
    }
    applyTo(view)
}
