/*
 * Draws a ring of factor views around a central background view and animates them in three chained
 * steps: scale-and-fade in, per-factor content setup, then an optional move toward the center.
 * configure() must run first; a one-shot global layout listener waits for a non-zero size, then
 * builds the views and starts the chain. Each factor view is found again by a text tag made from
 * its slot index. The last introduction animation starts the selection step, and the last factor's
 * setup callback starts the positioning step.
 */
package com.caldaro.headache.individualmaps.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewPropertyAnimator
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.caldaro.headache.R
import com.caldaro.headache.common.android.animateVisibility
import com.caldaro.headache.common.android.graphics.minus
import com.caldaro.headache.common.kotlin.Either
import com.caldaro.headache.common.kotlin.clamp
import com.caldaro.headache.common.view.startAnimation
import com.caldaro.headache.individualmaps.view.TriggersMapView.Configuration.Factor
import com.mcxiaoke.koi.ext.dpToPx

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_triggers_map.*

import kotlin.math.cos
import kotlin.math.sin

@SuppressLint("ViewConstructor")
class TriggersMapView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LayoutContainer {

    /**
     * Inflates the layout straight into this view, so the synthetic view references below resolve
     * against it.
     */
    override val containerView = LayoutInflater.from(context).inflate(
        R.layout.view_triggers_map, this@TriggersMapView, true)

    private var onFactorSelected: ((String) -> Unit)? = null

    /**
     * Lateinit: numberOfFactors and factors throw until configure() has run.
     */
    internal lateinit var configuration: Configuration

    fun configure(
        configuration: Configuration,
        onFactorSelected: ((String) -> Unit)? = null
    ) {
        // Only the first call takes effect; later calls, even with a different configuration or
        // callback, are ignored.
        if (this::configuration.isInitialized) return
        this.configuration = configuration
        this.onFactorSelected = onFactorSelected

        configureUnknownFactorsBackground(configuration)
        configureHighAssociationText(configuration)
        configureBackground(configuration)

        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Positions depend on width, height and backgroundView height, so nothing is built
                // until measuring gives a positive size. The listener then removes itself so the
                // views are created only once.
                if (measuredWidth <= 0 || measuredHeight <= 0) return
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                createFactorViews(calculateFactorPositions())
                animateIntroductionStep()
            }
        })
    }

    /**
     * Returns top-left translations for every slot on a circle of radius (background radius +
     * margin). Angle 0 is at the top and the angles go clockwise (x uses sin, y subtracts cos).
     * With 4 slots the points are top, right, bottom, left. The half-size offset puts each 40dp
     * view's center on the circle.
     */
    internal fun calculateFactorPositions(): List<PointF> {
        val factorOffset = Point(FACTOR_BIG_SIZE / 2, FACTOR_BIG_SIZE / 2)
        val viewCenter = Point(width / 2, height / 2) - factorOffset
        val backgroundRadius = backgroundView.height / 2

        val marginToBackground = backgroundRadius + FACTORS_MARGIN_TO_BACKGROUND

        return (0 until numberOfFactors).map { i ->
            val angle = i.toDouble() / numberOfFactors * FULL_CIRCLE
            PointF(
                (viewCenter.x + marginToBackground * sin(angle)).toFloat(),
                (viewCenter.y - marginToBackground * cos(angle)).toFloat()
            )
        }
    }

    /**
     * Adds one invisible 40dp view per position, tagged with its slot index so the later steps can
     * find it.
     */
    internal fun createFactorViews(factorPositions: List<PointF>) {
        factorPositions.forEachIndexed { index, position ->
            FactorView(context).apply {
                translationX = position.x
                translationY = position.y
                alpha = 0f
                tag = index.tag
            }.also { addView(it, FACTOR_BIG_SIZE, FACTOR_BIG_SIZE) }
        }
    }

    private fun configureUnknownFactorsBackground(configuration: Configuration) {
        val hasUnknownFactors = configuration.activeFactors.any { factor -> factor is Factor.Unknown }
        val hasAnyFactor = configuration.activeFactors.isNotEmpty()
        // The question-mark image shows only when at least one active factor is Unknown.
        unknownSuspectedTriggersImage.animateVisibility(hasUnknownFactors && hasAnyFactor)
    }

    private fun configureHighAssociationText(configuration: Configuration) {
        val hasAnyFactor = configuration.activeFactors.isNotEmpty()
        highAssociationText.animateVisibility(hasAnyFactor)
    }

    private fun configureBackground(configuration: Configuration) {
        backgroundView.alpha = if (configuration.shouldDisplayEnlargedFactors) DEFAULT_ALPHA else ALPHA_FOR_SMALL_FACTORS
    }

    internal fun animateIntroductionStep() {
        // Staggers the starts across one step length, e.g. 4 slots give delays of 0, 250, 500 and
        // 750 ms.
        val StartDelayForEachFactor = (0 until numberOfFactors).map { i ->
            INTRODUCTION_STEP_LENGTH_IN_MS * (i / numberOfFactors.toDouble())
        }

        StartDelayForEachFactor.forEachIndexed { i, startDelay ->
            val factorView = findViewWithTag<FactorView>(i.tag)
            // Starts near zero scale and grows to SMALL_TO_BIG_RATIO (8dp/40dp = 0.2), so each
            // view first appears at the small size.
            factorView.scaleX = FACTOR_INVISIBLE_SCALE
            factorView.scaleY = FACTOR_INVISIBLE_SCALE

            factorView
                .animate()
                .scaleX(SMALL_TO_BIG_RATIO)
                .scaleY(SMALL_TO_BIG_RATIO)
                .setDuration(INTRODUCTION_STEP_LENGTH_IN_MS)
                .afterLast(i, StartDelayForEachFactor.size) { animateSelectionStep() }
                .setInterpolator(OvershootInterpolator())
                .setStartDelay(startDelay.toLong())
                .startAnimation()

            factorView
                .animate()
                .alpha(DEFAULT_ALPHA)
                .setDuration(INTRODUCTION_STEP_LENGTH_IN_MS)
                .setInterpolator(LinearInterpolator())
                .setStartDelay(startDelay.toLong())
                .startAnimation()
        }
    }

    private fun animateSelectionStep() {
        // Fills in only the slots that hold active factors. The slot is found through getTag, and
        // only the last factor passes animatePositioningStep as its end action.
        factors.forEachIndexed { index, factor ->
            val factorView = findViewWithTag<FactorView>(getTag(factor))
            val onViewConfigured = if (index == factors.size - 1) ::animatePositioningStep else null

            when (factor) {
                is Factor.Known -> configureKnownFactor(factorView, factor, onViewConfigured)
                is Factor.Unknown -> configureUnknownFactor(factorView, onViewConfigured)
            }
        }
    }

    private fun configureKnownFactor(factorView: FactorView, factor: Factor.Known, onViewConfigured: (() -> Unit)?) {
        // Assumes the view sits in an Activity. If that Activity is finishing, the view is left
        // unconfigured and its end action is never run, so positioning is not reached from here.
        if ((context as Activity).isFinishing) return
        factorView.configure(
            factor.id,
            factor.name,
            icon = factor.iconUrl?.let { Either.Left(it) },
            backgroundDrawable = configuration.factorsBackgroundDrawable,
            onClick = { onFactorSelected?.invoke(it) },
            endAction = onViewConfigured
        )
    }

    /**
     * Unknown factors get an empty id and name, a fixed question-mark drawable and no click
     * handler.
     */
    private fun configureUnknownFactor(factorView: FactorView, onViewConfigured: (() -> Unit)?) {
        factorView.configure(
            id = "",
            name = "",
            icon = Either.Right(R.drawable.individual_maps_suspected_question_oval),
            backgroundDrawable = configuration.factorsBackgroundDrawable,
            onClick = null,
            endAction = onViewConfigured
        )
    }

    private fun animatePositioningStep() {
        // Small-factor maps stay on the ring at 0.2 scale.
        if (!configuration.shouldDisplayEnlargedFactors) return
        factors.forEach { factor ->

            val factorView = findViewWithTag<FactorView>(getTag(factor))

            val factorOffset = PointF(FACTOR_BIG_SIZE / 2f, FACTOR_BIG_SIZE / 2f)
            val viewCenter = PointF(width / 2f, height / 2f) - factorOffset

            val currentFactorPosition = PointF(factorView.translationX, factorView.translationY)
            // Moves each view along the vector toward the center by a clamped fraction. A view
            // 100px from the center with distance 0.5 moves 50px. A distance of 0.9 becomes 0.6
            // and 0.05 becomes 0.12.
            val factorVector = viewCenter - currentFactorPosition
            val correctedFactorVectorLength = factor.normalizedDistanceToCenter.toFloat().clamp(
                MIN_DISTANCE_TO_CENTER, MAX_DISTANCE_TO_CENTER
            )

            // Raised so the moving view draws above the other slot views.
            factorView.bringToFront()
            // Scales to 1, the full 40dp size.
            factorView
                .animate()
                .translationXBy(factorVector.x * correctedFactorVectorLength)
                .translationYBy(factorVector.y * correctedFactorVectorLength)
                .scaleX(DEFAULT_ALPHA)
                .scaleY(DEFAULT_ALPHA)
                .setStartDelay(0)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .startAnimation()
        }
    }

    private val Int.tag get() = "Factor View Tag $this"
    /**
     * Maps a factor to the tag of the slot it occupies.
     */
    private fun getTag(factor: Factor) = getIndex(factor).tag
    // Spreads the active factors evenly over all factor slots
    private fun getIndex(factor: Factor) = factors.indexOf(factor) * numberOfFactors / factors.size

    /**
     * Adds the end action only when index is the last of size; other animators pass through
     * unchanged.
     */
    private fun ViewPropertyAnimator.afterLast(
        index: Int,
        size: Int,
        block: () -> Unit
    ): ViewPropertyAnimator {
        return if (index == size - 1) {
            this.withEndAction {
                block()
            }
        } else {
            this
        }
    }

    private val numberOfFactors get() = configuration.numberOfFactors
    private val factors get() = configuration.activeFactors

    /**
     * numberOfFactors is the count of ring slots, and activeFactors fills a subset of them.
     * shouldDisplayEnlargedFactors chooses between a full-alpha background with the positioning
     * step and a faded background with small factors only.
     */
    data class Configuration(
        val numberOfFactors: Int, val factorsBackgroundDrawable: Int,
        val activeFactors: List<Factor>,
        val shouldDisplayEnlargedFactors: Boolean
    ) {

        sealed class Factor {
            abstract val id: String
            abstract val normalizedDistanceToCenter: Double

            data class Known(
                override val id: String,
                val name: String,
                val iconUrl: String?,
                override val normalizedDistanceToCenter: Double
            ) : Factor()

            data class Unknown(
                override val id: String,
                override val normalizedDistanceToCenter: Double
            ) : Factor()
        }

        companion object {

            /**
             * The argument sets how many placeholder factors there are, while the slot count is
             * fixed at 60. With the enlarged display off, the positioning step returns early.
             */
            fun createFakeFactors(
                numberOfFactors: Int, @DrawableRes factorsBackgroundDrawable: Int
            ): Configuration {
                return Configuration(60, factorsBackgroundDrawable,
                    (0 until numberOfFactors).map { getFakeFactor(it) }, false)
            }

            private fun getFakeFactor(i: Int): Factor {
                // Placeholder with a numbered id, empty name, no icon and the mid distance of 0.5.
                return Factor.Known("Id #$i", "", null, FAKE_DISTANCE_TO_CENTER)
            }
        }
    }

    companion object {
        private const val FACTOR_INVISIBLE_SCALE = 0.00001f
        /**
         * Converted to pixels once, when the class loads, with the display density at that moment.
         */
        private val FACTOR_SMALL_SIZE = 8.dpToPx()
        private val FACTOR_BIG_SIZE = 40.dpToPx()
        private val FACTORS_MARGIN_TO_BACKGROUND = 14.dpToPx()
        private val SMALL_TO_BIG_RATIO = FACTOR_SMALL_SIZE.toFloat() / FACTOR_BIG_SIZE
        private const val DEFAULT_ALPHA = 1f
        private const val ALPHA_FOR_SMALL_FACTORS = 0.15f
        private const val MIN_DISTANCE_TO_CENTER = 0.12f
        private const val MAX_DISTANCE_TO_CENTER = 0.60f
        private const val INTRODUCTION_STEP_LENGTH_IN_MS = 1000L
        /**
         * In radians, used to spread slot angles over 0 until 2π.
         */
        private const val FULL_CIRCLE = Math.PI * 2
        private const val FAKE_DISTANCE_TO_CENTER = 0.5
    }
}
