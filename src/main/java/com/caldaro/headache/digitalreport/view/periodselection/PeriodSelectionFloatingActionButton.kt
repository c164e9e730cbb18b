/*
 * A floating action button that grows sideways into a labelled panel showing the chosen reporting
 * period, and shrinks back to plain button size when the current month is chosen. configure is the
 * single entry point: it either updates the text, opens the panel or closes it, depending on the
 * option and on whether the panel container is already visible. Opening widens the container's
 * layout width from the fab_size dimension to OPEN_WIDTH, then fades in the title and value.
 * Closing runs in reverse: it fades the texts out, shrinks the width, and finally marks the
 * container GONE, which is the state configure checks on its next call.
 */
package com.caldaro.headache.digitalreport.view.periodselection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.caldaro.headache.R
import com.caldaro.headache.common.android.animation.Animations
import com.caldaro.headache.common.android.hideAnimated
import com.caldaro.headache.common.android.showAnimated
import com.caldaro.headache.digitalreport.view.renderer.section.summary.SummaryViewModel
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mcxiaoke.koi.ext.dpToPx

import kotlinx.android.extensions.LayoutContainer

class PeriodSelectionFloatingActionButton @JvmOverloads constructor(context: Context,
                                                                    attrs: AttributeSet? = null,
                                                                    defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr),
        LayoutContainer {

    /**
     * With attachToRoot set to true, inflate adds the layout's views as children of this frame and
     * returns the frame itself, so the findViewById calls below search the inflated children.
     */
    override val containerView: View =
            LayoutInflater.from(context)
                    .inflate(R.layout.view_period_selection_floating_action_button,
                             this,
                             true)!!

    companion object {
        /**
         * Computed once, in pixels, when the companion object is first used.
         */
        private val BUTTON_ELEVATION = 8.dpToPx().toFloat()
        /**
         * Pixel width of the expanded panel; it is the end point of the opening animation and the
         * start point of the closing one.
         */
        val OPEN_WIDTH = 200.dpToPx()
    }

    fun configure(selectedOption: SummaryViewModel.PeriodSelectionOption) {
        findViewById<FloatingActionButton>(R.id.filterSummaryButton).apply {
            // The elevation is reapplied on every configure call, whichever branch follows.
            compatElevation = BUTTON_ELEVATION
        }
        when (selectedOption) {
            // Choosing the current month collapses the panel back to a plain button.
            SummaryViewModel.PeriodSelectionOption.CurrentMonth -> closeAnimated()
            else -> {
                // If the panel is already open, only the text is swapped, so switching between two
                // non-default periods does not replay the widening animation.
                if (findViewById<LinearLayout>(R.id.selectedPeriodContainerView).visibility ==
                    View.VISIBLE) {
                    findViewById<TextView>(R.id.selectedPeriodValue).apply {
                        text = context.getString(selectedOption.textRes)
                    }
                } else {
                    findViewById<TextView>(R.id.selectedPeriodValue).apply {
                        text = context.getString(selectedOption.textRes)
                    }
                    // The text is set before opening, so the value fades in already showing the
                    // new period.
                    openAnimated()
                }
            }
        }
    }

    /**
     * Expands the container from button size to OPEN_WIDTH, and reveals the title and value only
     * once the width animation has finished.
     */
    private fun openAnimated() {
        findViewById<TextView>(R.id.selectedPeriodTitle).apply {
            // The texts are hidden first so they do not show inside the container while it is
            // still narrow.
            visibility = View.GONE
        }
        findViewById<TextView>(R.id.selectedPeriodValue).apply {
            visibility = View.GONE
        }
        findViewById<LinearLayout>(R.id.selectedPeriodContainerView).apply {
            visibility = View.VISIBLE
        }
        // Widen the container from FAB size, then fade in the texts
        Animations.animateInt(view = findViewById<LinearLayout>(
                R.id.selectedPeriodContainerView),
                              configuration = Animations.Configuration(from = context.resources.getDimension(R.dimen.fab_size).toInt(),
                                                                       to = OPEN_WIDTH,
                                                                       updateProperty = { newValue ->
                                                                           layoutParams.width =
                                                                                   newValue
                                                                       },
                                                                       whenFinished = {
                                                                           findViewById<TextView>(
                                                                                   R.id.selectedPeriodTitle)
                                                                                   .apply {
                                                                                       showAnimated()
                                                                                   }
                                                                           findViewById<TextView>(
                                                                                   R.id.selectedPeriodValue)
                                                                                   .apply {
                                                                                       showAnimated()
                                                                                   }
                                                                       }))
    }

    /**
     * Fades out the title and value, shrinks the container back to button size, and then removes
     * the container from layout.
     */
    private fun closeAnimated() {
        findViewById<TextView>(R.id.selectedPeriodTitle).apply {
            hideAnimated()
        }
        // Once the texts are hidden, shrink the container back to FAB size
        findViewById<TextView>(R.id.selectedPeriodValue).apply {
            // Only the value's hide has a completion callback, so the shrink waits for the value
            // to finish fading while the title fades at the same time without being tracked.
            hideAnimated {
                // The shrink always starts from OPEN_WIDTH rather than from the container's
                // current width.
                Animations.animateInt(view = findViewById<LinearLayout>(
                        R.id.selectedPeriodContainerView),
                                      configuration = Animations.Configuration(from = OPEN_WIDTH,
                                                                               to = context.resources.getDimension(
                                                                                       R.dimen.fab_size)
                                                                                       .toInt(),
                                                                               updateProperty = { newValue ->
                                                                                   layoutParams.width =
                                                                                           newValue
                                                                               },
                                                                               whenFinished = {
                                                                                   findViewById<LinearLayout>(
                                                                                           R.id.selectedPeriodContainerView)
                                                                                           .apply {
                                                                                               // Setting GONE here is what makes configure's
                                                                                               // visibility check treat the panel as closed, so the
                                                                                               // next non-default option triggers openAnimated
                                                                                               // again.
                                                                                               visibility =
                                                                                                       View.GONE
                                                                                           }
                                                                               }))
            }
        }
    }
}
