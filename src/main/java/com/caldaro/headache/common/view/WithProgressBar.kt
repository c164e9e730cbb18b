/*
 * Gives a screen show, hide, color and reset operations over the ProgressView it exposes.
 */
package com.caldaro.headache.common.view

import android.view.View
import androidx.annotation.ColorInt
import com.caldaro.headache.common.view.progress.ProgressView

interface WithProgressBar {
    val progressBarView: ProgressView

    fun hideProgress() {
        this.progressBarView.visibility = View.GONE
    }

    /**
     * Makes the bar visible first, then passes current and maximum with WhenMeasured, so
     * Progress(3, 10) shows 3 of 10.
     */
    fun setProgress(progress: Progress) {
        progressBarView.visibility = View.VISIBLE
        progressBarView.setProgress(
            progress.current,
            progress.maximum,
            ProgressView.Animation.WhenMeasured
        )
    }

    fun setProgressColor(@ColorInt colorInt: Int) {
        progressBarView.progressForegroundColor = colorInt
    }

    /**
     * Sets 0 of 1 without touching visibility, so a hidden bar stays hidden.
     */
    fun resetProgress() {
        this.progressBarView.setProgress(0, 1)
    }

    data class Progress(val current: Int, val maximum: Int)
}
