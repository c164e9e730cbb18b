/*
 * Draws a progress bar as a colored view whose extent follows a guideline placed at progress
 * divided by maxProgress. setProgress stores both values and builds a ConstraintSet cloned from
 * the current layout with the guideline moved. That set is applied at once or animated, either
 * right away or after the view is first measured. The initial color and progress come from styled
 * XML attributes during init. For example, progress 3 with max 6 puts the guideline at 0.5.
 */
package com.caldaro.headache.common.view.progress

import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import android.content.Context
import com.caldaro.headache.R
import com.caldaro.headache.common.view.constraint.animateOnView
import com.mcxiaoke.koi.async.mainThreadDelay
import kotlinx.android.synthetic.main.view_progress.view.progressBarView

class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    enum class Animation {
        WhenMeasured,
        AnimateNow
    }

    companion object {
        private const val NO_PROGRESS = -1
        private const val DEFAULT_FOREGROUND_COLOR = Color.WHITE
        private const val DEFAULT_MAX_PROGRESS = 6
    }

    private var progress = 0

    var progressForegroundColor: Int = DEFAULT_FOREGROUND_COLOR
        set(value) {
            field = value
            // Inflation in init must come before this setter runs, since it paints
            // progressBarView.
            progressBarView.setBackgroundColor(value)
        }
    private var maxProgress = 1 // To avoid divide by zero

    init {
        // Attaches the layout to this view, which provides progressBarView and the guideline that
        // the constraint sets move.
        LayoutInflater.from(context).inflate(R.layout.view_progress, this, true)

        context.theme.obtainStyledAttributes(attrs, R.styleable.ProgressView, 0, 0).also {
            progressForegroundColor = it.getColor(R.styleable.ProgressView_foreground, Color.WHITE)
            configureInitialProgress(it)
        }
    }

    /**
     * @param animation will animate the progress if non-null
     */
    fun setProgress(progress: Int, maxProgress: Int, animation: Animation? = null) {
        this.maxProgress = maxProgress
        this.progress = progress

        if (animation == null) {
            (getProgressBarViewConstraintSet()).applyTo(this)
        } else {
            when (animation) {
                ProgressView.Animation.WhenMeasured -> {
                    // A nonzero measured size is awaited before animating, and the listener
                    // removes itself so the animation starts only once.
                    viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            if (measuredWidth > 0 && measuredHeight > 0) {
                                viewTreeObserver.removeOnGlobalLayoutListener(this)
                                forceAnimation {
                                    getProgressBarViewConstraintSet().animateOnView(this@ProgressView)
                                }
                            }
                        }
                    })
                }
                ProgressView.Animation.AnimateNow -> {
                    getProgressBarViewConstraintSet().animateOnView(this)
                }
            }
        }
    }

    private fun configureInitialProgress(arr: TypedArray) {
        // maxProgress comes from progressBarMaxWidth, defaulting to 6, and replaces the field's
        // initial 1.
        maxProgress = arr.getInteger(R.styleable.ProgressView_progressBarMaxWidth, DEFAULT_MAX_PROGRESS)
        val progress = arr.getInteger(R.styleable.ProgressView_progress, NO_PROGRESS)
        // NO_PROGRESS (-1) marks a missing progress attribute, in which case no guideline change
        // is applied.
        if (progress != NO_PROGRESS) {
            setProgress(progress, maxProgress)
        }
    }

    internal fun forceAnimation(block: () -> Unit) {
        // The block is deferred through mainThreadDelay with a delay of 1, so it runs on the main
        // thread after the layout callback returns.
        mainThreadDelay(1) {
            block()
        }
    }

    internal fun getProgressBarViewConstraintSet() = ConstraintSet().also {
        it.clone(this)
        // toFloat makes the division fractional, so progress 2 of 6 gives 0.333 instead of integer
        // 0.
        it.setGuidelinePercent(R.id.guideline, progress / maxProgress.toFloat())
    }
}
