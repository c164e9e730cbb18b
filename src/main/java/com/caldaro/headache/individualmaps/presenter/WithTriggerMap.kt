/*
 * Pushes trigger-map load results into one page's view model. A result either blocks the page with
 * a progress state or shows the factors for whichever page the implementer represents. Both
 * outputs are built by the page's mapper extensions and written through setForced. onResume
 * separately marks the page as presented.
 */
package com.caldaro.headache.individualmaps.presenter

import com.caldaro.headache.common.kotlin.Either
import com.caldaro.headache.common.view.databinding.setForced
import com.caldaro.headache.individualmaps.domain.model.AllTriggerMaps
import com.caldaro.headache.individualmaps.view.IndividualMapsFragment
import com.caldaro.headache.individualmaps.view.IndividualMapsViewModel

interface WithTriggerMap: IndividualMapsInformationMapper {
    val page: IndividualMapsFragment.Page
    val viewModel: IndividualMapsViewModel.PageViewModel

    /**
     * A Left result carries only a blocked progress state; a Right result carries every map at
     * once, and only the slice matching this page is shown. Any other Either value changes
     * nothing.
     */
    infix fun onCreate(
        map: Either<IndividualMapsViewModel.PageContent.Blocked.Progress, AllTriggerMaps>
    ) {
        if (map is Either.Left)
            viewModel.content.setForced(
                page.toBlocked(
                    map.value
                )
            )
        else if (map is Either.Right) {
            // The progress and numberOfFactors come from the whole AllTriggerMaps, so they are the
            // same on every page; only the factor list depends on the page.
            viewModel.content.setForced(
                page.toFactorsInMap(
                    map.value.progress,
                    map.value.numberOfFactors,
                    getFactors(map.value)
                )
            )
        }
    }

    fun onResume() {
        viewModel.isPresented.setForced(true)
    }

    /**
     * This is an exhaustive when used as an expression, so adding a Page value fails compilation
     * until a branch is added here. SuspectedTriggers gets an empty factor list.
     */
    private fun getFactors(allTriggerMaps: AllTriggerMaps) =
        when (page) {
            IndividualMapsFragment.Page.Protectors -> allTriggerMaps.protectorFactors
            IndividualMapsFragment.Page.Triggers -> allTriggerMaps.triggerFactors
            IndividualMapsFragment.Page.NoAssociationMap -> allTriggerMaps.noAssociationFactors
            IndividualMapsFragment.Page.InsufficientDataMap -> allTriggerMaps.notEnoughDataFactors
            IndividualMapsFragment.Page.SuspectedTriggers -> emptyList()
        }
}
