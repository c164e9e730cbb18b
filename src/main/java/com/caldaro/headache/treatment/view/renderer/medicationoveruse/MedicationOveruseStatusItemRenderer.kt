/*
 * Draws a medication overuse status card: a header coloured either with a linear two-colour
 * gradient or by tinting its existing background, then a title, an optional main line, an optional
 * print line, a tinted text panel and a Glide-loaded icon. render() resolves the colours in
 * content.uiDetails through MedicationOveruseColorMapper, hands the primary colour to
 * renderStatusHeaderLayout, and then fills the text views. For the gradient,
 * mapGradientOrientation turns the direction into a GradientDrawable orientation.
 * mapGradientColours turns the percentage into a list of repeated colour stops, so the primary
 * colour covers more of the header as the percentage rises.
 */
package com.caldaro.headache.treatment.view.renderer.medicationoveruse

import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.DataBindingRenderer
import com.caldaro.headache.databinding.ViewMedicationOveruseStatusItemBinding
import com.caldaro.headache.treatment.domain.model.MedicationOveruseUiMeta
import com.caldaro.headache.treatment.view.renderer.medicationoveruse.MedicationOverusePageRenderer.MedicationOveruseItem.Status

class MedicationOveruseStatusItemRenderer :
    DataBindingRenderer<ViewMedicationOveruseStatusItemBinding, Status>() {

    override val layoutId = R.layout.view_medication_overuse_status_item

    override fun configureBinding(binding: ViewMedicationOveruseStatusItemBinding) {}

    override fun hookListeners(rootView: View) {}

    override fun render() {
        val primaryColor = MedicationOveruseColorMapper.map(context, content.uiDetails.primaryColor)
        val textBackground =
            MedicationOveruseColorMapper.map(context, content.uiDetails.textBackground)

        renderStatusHeaderLayout(primaryColor)

        // render content
        containerView.findViewById<TextView>(R.id.mo_header_text).text = content.content.title
        // Both optional lines are hidden first, so a line shows only when the current item's main
        // or print value is non-null and no visibility is left over from earlier content.
        containerView.findViewById<TextView>(R.id.mo_header_content_text_title).visibility = View.GONE
        containerView.findViewById<TextView>(R.id.mo_header_content_text_subtitle).visibility = View.GONE
        content.content.main?.also {
            containerView.findViewById<TextView>(R.id.mo_header_content_text_title).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.mo_header_content_text_title).text = it
        }
        content.content.print?.also {
            containerView.findViewById<TextView>(R.id.mo_header_content_text_subtitle).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.mo_header_content_text_subtitle).text = it
        }
        // SRC_ATOP paints the colour only where the existing background is drawn, so the panel
        // keeps its shape and takes the text background colour.
        containerView.findViewById<LinearLayout>(R.id.mo_header_content_layout).background
            .setColorFilter(textBackground, PorterDuff.Mode.SRC_ATOP)
        // The title uses the primary colour, so it matches the header.
        containerView.findViewById<TextView>(R.id.mo_header_content_text_title).setTextColor(
            primaryColor
        )
        Glide.with(context).load(content.content.icon)
            .into(containerView.findViewById<ImageView>(R.id.mo_header_icon))
    }

    private fun renderStatusHeaderLayout(primaryColor: Int) {
        // A gradient needs both the gradient settings and a secondary colour; if either is null
        // the header falls back to a flat tint with the primary colour.
        if (content.uiDetails.gradient != null && content.uiDetails.secondaryColor != null) {
            val secondaryColor =
                MedicationOveruseColorMapper.map(
                    context,
                    content.uiDetails.secondaryColor!!
                )
            val gradientOrientation =
                mapGradientOrientation(content.uiDetails.gradient!!.direction)
            val gradientColours =
                mapGradientColours(
                    content.uiDetails.gradient!!.percentage,
                    primaryColor,
                    secondaryColor
                )
            val gd = GradientDrawable(gradientOrientation, gradientColours.toIntArray())
            gd.gradientType = GradientDrawable.LINEAR_GRADIENT
            val listGradientDrawable = gd.mutate() as GradientDrawable
            // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
            // bottom-left, so only the top corners are rounded.
            listGradientDrawable.cornerRadii = floatArrayOf(
                TOP_CORNERS_RADIUS, TOP_CORNERS_RADIUS, TOP_CORNERS_RADIUS,
                TOP_CORNERS_RADIUS, BOTTOM_CORNERS_RADIUS, BOTTOM_CORNERS_RADIUS,
                BOTTOM_CORNERS_RADIUS, BOTTOM_CORNERS_RADIUS
            )
            val header =
                containerView.findViewById<LinearLayout>(R.id.mo_header_layout)
            header.background = gd
        } else {
            containerView.findViewById<LinearLayout>(R.id.mo_header_layout).background
                .setColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP)
        }
    }

    private fun mapGradientOrientation(direction: MedicationOveruseUiMeta.Gradient.Direction): GradientDrawable.Orientation {
        return when (direction) {
            // Each direction names the edge where the first (primary) colour starts, e.g. RIGHT
            // paints from the right edge towards the left.
            MedicationOveruseUiMeta.Gradient.Direction.RIGHT -> GradientDrawable.Orientation.RIGHT_LEFT
            MedicationOveruseUiMeta.Gradient.Direction.LEFT -> GradientDrawable.Orientation.LEFT_RIGHT
            MedicationOveruseUiMeta.Gradient.Direction.TOP -> GradientDrawable.Orientation.TOP_BOTTOM
            MedicationOveruseUiMeta.Gradient.Direction.BOTTOM -> GradientDrawable.Orientation.BOTTOM_TOP
        }
    }

    /**
     * GradientDrawable spaces the stops evenly, so repeating a colour widens its band. For
     * example, 0.65 passes the > 0.6 branch and gives three primary stops and one secondary stop.
     * Exactly 0.5 gives one stop of each colour, and 0.3 gives one primary stop and three
     * secondary. A value of 0.4 is not above 0.4, so it falls to the >= 0.25 branch. Zero or a
     * negative value reaches the else branch, which gives two primary stops and one secondary.
     */
    private fun mapGradientColours(
        percentage: Double,
        primaryColor: Int,
        secondaryColor: Int
    ): List<Int> {
        return when {
            percentage >= PERCENTAGE_75 -> listOf(
                primaryColor,
                primaryColor,
                primaryColor,
                primaryColor,
                secondaryColor
            )
            percentage > PERCENTAGE_60 -> listOf(
                primaryColor,
                primaryColor,
                primaryColor,
                secondaryColor
            )
            percentage > PERCENTAGE_50 -> listOf(primaryColor, primaryColor, secondaryColor)
            percentage == PERCENTAGE_50 -> listOf(primaryColor, secondaryColor)
            percentage > PERCENTAGE_40 -> listOf(primaryColor, secondaryColor, secondaryColor)
            percentage >= PERCENTAGE_25 -> listOf(
                primaryColor,
                secondaryColor,
                secondaryColor,
                secondaryColor
            )
            percentage > PERCENTAGE_0 -> listOf(
                primaryColor,
                secondaryColor,
                secondaryColor,
                secondaryColor,
                secondaryColor
            )
            else -> listOf(primaryColor, primaryColor, secondaryColor)
        }
    }

    companion object {
        /**
         * These radii go straight into cornerRadii, which GradientDrawable reads as pixels.
         */
        private const val TOP_CORNERS_RADIUS = 8f
        private const val BOTTOM_CORNERS_RADIUS = 0f

        private const val PERCENTAGE_75 = 0.75
        private const val PERCENTAGE_60 = 0.6
        private const val PERCENTAGE_50 = 0.5
        private const val PERCENTAGE_40 = 0.4
        private const val PERCENTAGE_25 = 0.25
        private const val PERCENTAGE_0 = 0
    }
}
