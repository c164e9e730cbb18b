/*
 * Turns the profile's custom-factor data into the list that the custom-factors screen renders. The
 * toViewModel property takes one of two paths, depending on whether any factors exist. With no
 * factors it yields a single placeholder item chosen by editability; otherwise it yields one row
 * per factor, with separators between and around them. Both paths end by putting the Description
 * item first. The sealed CustomFactorsEditability decides areEditable and the placeholder's icon
 * and text, and text values come from TextResourceCreator.
 */
package com.caldaro.headache.profile.view.customfactors

import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResourceCreator
import com.caldaro.headache.profile.domain.model.AllCustomFactors
import com.caldaro.headache.profile.domain.model.CustomFactor
import com.caldaro.headache.user.domain.model.CustomFactorsEditability

interface CustomFactorsMapper : TextResourceCreator {

    /**
     * The placeholder path is taken only when the factor list has no entries; otherwise every
     * factor becomes a row.
     */
    val AllCustomFactors.toViewModel: CustomFactorsViewModel.CustomFactors
        get() = if (factors.isEmpty()) {
            getToNoCustomFactors(this)
        } else {
            getToCustomFactors(this)
        }

    private fun getToNoCustomFactors(factors: AllCustomFactors): CustomFactorsViewModel.CustomFactors {
        // The when covers both editability cases with no else branch, so a new case in the sealed
        // type must also be handled here and in isEditable.
        return when (val editability = factors.editability) {
            is CustomFactorsEditability.Editable -> {
                CustomFactorsViewModel.CustomFactors(
                    areEditable = true,
                    items = toEditableNoCustomFactors(editability).withTitleAndDescription()
                )
            }
            is CustomFactorsEditability.NonEditable -> {
                CustomFactorsViewModel.CustomFactors(
                    areEditable = false,
                    items = toNonEditableNoCustomFactors(editability).withTitleAndDescription()
                )
            }
        }
    }

    private fun toEditableNoCustomFactors(editability: CustomFactorsEditability.Editable): CustomFactorsViewModel.Item.NoCustomFactors {
        // A countdown of 1 or less, such as 1 day left, picks the second countdown icon and the
        // short-time title. A countdown of 5 picks the first icon and a title built from a literal
        // string. In both branches the day count goes into the description text.
        val (iconRes, title) = if (editability.numberOfDaysUntilEditionIsDisabled <= 1) {
            R.drawable.custom_factors_countdown_02 to R.string.custom_factors_short_time_until_edition_is_disabled_title.toResource
        } else {
            R.drawable.custom_factors_countdown_01 to "".toResource
        }

        return CustomFactorsViewModel.Item.NoCustomFactors(
            iconRes,
            description = R.string.custom_factors_empty_case_with_edition_enabled_description.toResource(
                editability.numberOfDaysUntilEditionIsDisabled.toString()
            ),
            title
        )
    }

    private fun toNonEditableNoCustomFactors(editability: CustomFactorsEditability.NonEditable): CustomFactorsViewModel.Item.NoCustomFactors {
        // Once editing is disabled, the placeholder shows the third countdown icon and no title,
        // and its description carries the days until editing is enabled again.
        return CustomFactorsViewModel.Item.NoCustomFactors(
            R.drawable.custom_factors_countdown_03,
            description = R.string.custom_factors_empty_case_with_edition_disabled_description.toResource(
                editability.numberOfDaysUntilEditionIsEnabled.toString()
            ),
            title = null
        )
    }

    private fun getToCustomFactors(factors: AllCustomFactors): CustomFactorsViewModel.CustomFactors {
        return CustomFactorsViewModel.CustomFactors(
            areEditable = isEditable(factors),
            items = getToItems(factors).withTitleAndDescription()
        )
    }

    /**
     * One leading separator is added and each factor is followed by another, so factors A and B
     * give Separator, A, Separator, B, Separator. After withTitleAndDescription, Description comes
     * first.
     */
    private fun getToItems(factors: AllCustomFactors): List<CustomFactorsViewModel.Item> {
        return listOf(CustomFactorsViewModel.Item.Separator) + factors.factors.flatMap { customFactor ->
            listOf(
                customFactor.toItem(isEditable = isEditable(factors)),
                CustomFactorsViewModel.Item.Separator
            )
        }
    }

    /**
     * Maps the sealed editability to a flag, used both for the screen-wide areEditable and for
     * every row.
     */
    private fun isEditable(factors: AllCustomFactors) = when (factors.editability) {
        is CustomFactorsEditability.Editable -> true
        is CustomFactorsEditability.NonEditable -> false
    }

    /**
     * The row copies id, name and enabled state, and takes editability from the caller because it
     * applies to the whole set.
     */
    fun CustomFactor.toItem(isEditable: Boolean): CustomFactorsViewModel.Item =
        CustomFactorsViewModel.Item.CustomFactor(
            id,
            name,
            isEditable,
            isEnabled
        )

    /**
     * Only prepends the Description item; no separate title row is added here.
     */
    private fun List<CustomFactorsViewModel.Item>.withTitleAndDescription(): List<CustomFactorsViewModel.Item> {
        return listOf(CustomFactorsViewModel.Item.Description) + this
    }

    /**
     * Wraps a single placeholder item so that the empty case gets the same leading Description as
     * the populated list.
     */
    private fun CustomFactorsViewModel.Item.withTitleAndDescription() =
        listOf(this).withTitleAndDescription()
}
