/*
 * Runs an integer ValueAnimator from a Configuration. Each frame's value goes to the
 * configuration's View extension lambda on the given view. The view is then laid out again, and
 * the optional whenFinished callback runs once the animation ends.
 */
package com.caldaro.headache.common.android.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.caldaro.headache.common.view.animation.startAnimation

object Animations {
    private const val DEFAULT_ANIMATION_DURATION = 300L

    data class Configuration(
        val from: Int,
        val to: Int,
        val duration: Long = DEFAULT_ANIMATION_DURATION,
        val updateProperty: View.(value: Int) -> Unit,
        val whenFinished: (() -> Unit)? = null
    )

    fun animateInt(view: View, configuration: Configuration) {
        ValueAnimator.ofInt(configuration.from, configuration.to).apply {
            duration = configuration.duration
            addUpdateListener {
                configuration.updateProperty(view, it.animatedValue as Int)
                // Asks for a new layout pass on every frame, so that changes updateProperty makes
                // to size or layout show up.
                view.requestLayout()
            }
            addListener(object : AnimatorListenerAdapter() {
                // AnimatorListenerAdapter only needs this one override; onAnimationEnd also fires
                // after a cancel.
                override fun onAnimationEnd(animation: Animator?) {
                    configuration.whenFinished?.invoke()
                }
            })
        }.also {
            // The animator is wrapped in an AnimatorSet with a decelerating interpolator, so the
            // value slows as it nears 'to'.
            val animatorSet = AnimatorSet().apply {
                play(it)
                interpolator = DecelerateInterpolator()
            }
            animatorSet.startAnimation()
        }
    }
}
