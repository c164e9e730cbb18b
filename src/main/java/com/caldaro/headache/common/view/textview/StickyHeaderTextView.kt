/*
 * A text view used as a sticky header that fades in with elevation when given a non-empty title
 * and fades out, flat, when the title is null or empty. The title setter routes to showTitle or
 * hideTitle, and two flags decide whether a request runs. isTitleDisplayed records the visible
 * state once a fade finishes, and isRunningAnimation blocks new requests until the current fade
 * ends. A title set during a fade, or while already in the requested state, is ignored rather than
 * queued.
 */
package com.caldaro.headache.common.view.textview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.caldaro.headache.R
import com.caldaro.headache.common.android.applyStyle
import com.caldaro.headache.common.android.setCompatElevation
import com.caldaro.headache.common.view.startAnimation
import com.mcxiaoke.koi.ext.dpToPx

class StickyHeaderTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attributeSet, defStyle), StickyHeader {

    override var title: String?
        get() = text.toString()
        set(title) {
            if (title.isNullOrEmpty()) {
                hideTitle()
            } else {
                showTitle(title)
            }
        }
    private var isTitleDisplayed: Boolean = false
    private var isRunningAnimation: Boolean = false

    init {
        applyStyle(R.style.TitleMainScrolled, context)
    }

    private fun hideTitle() {
        if (!isRunningAnimation && isTitleDisplayed) {
            animateAlpha(0f, { isTitleDisplayed = false })
            // The text is cleared at once, so the fade-out runs on an already empty view.
            setText("")
            setCompatElevation(0f)
        }
    }

    private fun showTitle(title: String?) {
        if (!isRunningAnimation && !isTitleDisplayed) {
            animateAlpha(1f, { isTitleDisplayed = true })
            // Repeated non-empty titles while shown are ignored, so the text only changes after a
            // hide and show.
            text = title
            setCompatElevation(ELEVATION)
        }
    }

    /**
     * The end action first clears the busy flag, then runs the caller's flag update, so the next
     * title request is accepted only after the fade completes.
     */
    private fun animateAlpha(alpha: Float, endAction: (() -> Unit)? = null) {
        isRunningAnimation = true
        animate()
            .alpha(alpha)
            .setDuration(ANIMATION_DURATION_IN_MS)
            .withEndAction {
                isRunningAnimation = false
                endAction?.invoke()
            }
            .startAnimation()
    }

    companion object {

        private val ELEVATION = 4.dpToPx().toFloat()
        private const val ANIMATION_DURATION_IN_MS = 200L
    }
}
