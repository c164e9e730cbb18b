/*
 * A toolbar built on FrameLayout: it inflates its layout through data binding and reads its custom
 * XML attributes once, at construction, to set the back image, the title style and the right-side
 * text, icon and info icon. It then acts as a sticky header, where assigning `title` fades the
 * title in or out while animating the background colour and elevation. Two flags,
 * `isRunningAnimation` and `isToolbarTitleDisplayed`, decide whether a show or hide starts, so a
 * title change that arrives during a fade is dropped.
 */
package com.caldaro.headache.common.view.toolbar

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import com.caldaro.headache.R
import com.caldaro.headache.common.android.applyStyle
import com.caldaro.headache.common.android.setCompatElevation
import com.caldaro.headache.common.view.activity.colorWithId
import com.caldaro.headache.common.view.animation.startAnimation
import com.caldaro.headache.common.view.startAnimation
import com.caldaro.headache.common.view.textview.StickyHeader
import com.caldaro.headache.databinding.ViewToolbarBinding
import com.mcxiaoke.koi.ext.dpToPx
import kotlinx.android.synthetic.main.view_toolbar.view.*

class ToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), StickyHeader {

    override var title: String?
        get() = tv_toolbar_title.text.toString()
        set(value) {
            // A null or empty value hides the title: "" calls hideTitle, while any non-empty text
            // calls showTitle.
            if (value.isNullOrEmpty()) {
                hideTitle()
            } else {
                showTitle(value)
            }
        }

    // The getter reads only rightButton, while the setter keeps the text, button and icon in step.
    var isRightButtonEnabled: Boolean
        get() {
            return rightButton.isEnabled
        }
        set(value) {
            // Disabled text is drawn at half opacity (0.5); enabled text is drawn at full opacity.
            rightText.alpha = if (value) {
                ENABLED_ALPHA
            } else {
                DISABLED_ALPHA
            }
            rightText.isEnabled = value
            rightButton.isEnabled = value
            rightIcon.isEnabled = value
        }

    @DrawableRes
    private var backImage: Int = R.drawable.ico_back
        set(@DrawableRes value) {
            backButton.setImageResource(value)
        }

    private var isToolbarTitleDisplayed = false
    private var isRunningAnimation = false

    internal val binding: ViewToolbarBinding

    init {
        // Inflation has to come before the attribute block, because every configure call below
        // touches the views it creates.
        binding = ViewToolbarBinding.inflate(LayoutInflater.from(context), this, true)
        context.theme.obtainStyledAttributes(attrs, R.styleable.ToolbarView, 0, 0).apply {
            backImage = getResourceId(
                R.styleable.ToolbarView_backImage,
                R.drawable.ico_back
            )
            // Get the properties from the XML
            val rightButtonText = getString(R.styleable.ToolbarView_rightButtonText)
            val rightButtonIcon = getDrawable(R.styleable.ToolbarView_rightButtonIcon)
            // When the tint attribute is absent, -1 is passed to the colour filter.
            val rightButtonTintColor = getColor(R.styleable.ToolbarView_rightButtonTintColor, -1)
            val isInfoButtonVisible = getBoolean(R.styleable.ToolbarView_infoButtonVisible, false)
            val infoButtonIcon = getDrawable(R.styleable.ToolbarView_infoButtonIcon)

            // The title style falls back to TitleMainScrolled when no scrollableTitleStyle is
            // given.
            configureTextTitle(
                getResourceId(
                    R.styleable.ToolbarView_scrollableTitleStyle,
                    R.style.TitleMainScrolled
                )
            )
            configureRightButtonText(rightButtonText)
            configureRightButtonIcon(rightButtonIcon, rightButtonTintColor)
            // This call runs last, and a visible info button makes rightButton visible even when
            // there is no text or icon.
            configureInfoIcon(isInfoButtonVisible, infoButtonIcon)
        }
    }

    override fun isInEditMode(): Boolean {
        return false
    }

    fun setToolbarStyle(toolbarStyle: ToolbarStyle) {
        when (toolbarStyle) {
            // FLAT is the only style handled: it sets a flat background and removes the shadow.
            ToolbarStyle.FLAT -> {
                toolbar.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.bg_bottom_info)
                )
                setCompatElevation(0f)
            }
        }
    }

    private fun hideTitle() {
        // A hide starts only when the title is shown and no fade is running. The displayed flag is
        // cleared only when the fade ends, so a showTitle call during the fade does nothing.
        if (!isRunningAnimation && isToolbarTitleDisplayed) {
            animateAlpha(0f, {
                isToolbarTitleDisplayed = false
            })
            animateBackgroundColor(R.color.bg_burger_menu, R.color.bg_bottom_info)
            // The text is cleared at once, so the fade-out runs on an empty label.
            tv_toolbar_title.text = ""
            setCompatElevation(0f)
        }
    }

    private fun showTitle(value: String) {
        // A show starts only when the title is hidden and no fade is running; repeated scroll
        // events with the title already shown do nothing.
        if (!isRunningAnimation && !isToolbarTitleDisplayed) {
            animateAlpha(
                1f, {
                    isToolbarTitleDisplayed = true
                }
            )
            animateBackgroundColor(R.color.bg_bottom_info, R.color.bg_burger_menu)
            tv_toolbar_title.text = value
            // Elevation rises to 4dp in pixels while the title is shown and drops to 0 when it is
            // hidden.
            setCompatElevation(ELEVATION)
        }
    }

    private fun animateAlpha(to: Float, action: (() -> Unit)? = null) {
        // The flag is set before the fade starts and cleared in the end action, before the
        // callback updates the displayed state.
        isRunningAnimation = true
        tv_toolbar_title.animate()
            .alpha(to)
            .setDuration(ANIMATION_DURATION_IN_MS)
            .withEndAction {
                isRunningAnimation = false
                action?.invoke()
            }
            .startAnimation()
    }

    private fun animateBackgroundColor(from: Int, to: Int) {
        // The property is animated by name, which makes the animator call setBackgroundColor on
        // this view. The ArgbEvaluator interpolates each colour channel; plain int interpolation
        // of packed colours would pass through unrelated hues.
        val animator = ObjectAnimator.ofInt(
            this,
            BACKGROUND_COLOR_PROPERTY_NAME,
            colorWithId(context, from),
            colorWithId(context, to)
        ).apply {
            setInterpolator(LinearInterpolator())
            setDuration(ANIMATION_DURATION_IN_MS)
            setEvaluator(ArgbEvaluator())
        }
        AnimatorSet().apply { play(animator) }.startAnimation()
    }

    private fun configureTextTitle(@StyleRes textStyle: Int) {

        // The null check leaves the title style unapplied when the title view is not found.
        if (this.tv_toolbar_title != null) {
            tv_toolbar_title.applyStyle(textStyle, context)
        }
    }

    private fun configureRightButtonIcon(
        rightButtonIcon: Drawable?,
        rightButtonTintColor: Int
    ) {
        // The icon is shown only when a drawable was supplied, and this method never hides the
        // button.
        if (rightButtonIcon != null) {
            this.rightButton.visibility = View.VISIBLE
            this.rightIcon.visibility = View.VISIBLE

            this.rightIcon.setImageDrawable(rightButtonIcon)
            // MULTIPLY combines the tint with the icon's own pixels.
            this.rightIcon.setColorFilter(rightButtonTintColor, PorterDuff.Mode.MULTIPLY)
        }
    }

    private fun configureRightButtonText(rightButtonText: String?) {
        if (rightButtonText != null) {
            this.rightButton.visibility = View.VISIBLE
            this.rightText.visibility = View.VISIBLE

            this.rightText.text = rightButtonText
        }
    }

    private fun configureInfoIcon(isInfoButtonVisible: Boolean, infoButtonIcon: Drawable?) {
        // The drawable is replaced only when one is supplied; visibility is decided separately
        // below.
        if (infoButtonIcon != null) {
            this.infoIcon.setImageDrawable(infoButtonIcon)
        }

        if (isInfoButtonVisible) {
            this.rightButton.visibility = View.VISIBLE
            this.infoIcon.visibility = View.VISIBLE
        } else {
            // Hiding the info icon leaves rightButton as the earlier configure calls set it.
            this.infoIcon.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Computed once, converting 4dp to pixels for the shadow shown with the title.
         */
        private val ELEVATION = 4.dpToPx().toFloat()
        private const val BACKGROUND_COLOR_PROPERTY_NAME = "backgroundColor"
        private const val ANIMATION_DURATION_IN_MS = 200L
        private const val DISABLED_ALPHA = 0.5f
        private const val ENABLED_ALPHA = 1f
    }
}
