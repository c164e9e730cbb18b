/*
 * Turns domain factors and suspected triggers into FactorDetail view items for the individual maps
 * screen. Both mappings share two private lookups keyed by Page, one choosing the category title
 * and one the icon background, so a factor's look depends on the page it is shown on. Implementers
 * get toResource from TextResourceCreator, which wraps the category strings and the advice.
 */
package com.caldaro.headache.individualmaps.presenter

import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.TextResourceCreator
import com.caldaro.headache.individualmaps.domain.model.AllTriggerMaps
import com.caldaro.headache.individualmaps.domain.model.SuspectedTrigger
import com.caldaro.headache.individualmaps.view.IndividualMapsFragment.Page
import com.caldaro.headache.individualmaps.view.IndividualMapsViewModel.FactorDetail

interface IndividualMapsFactorMapper : TextResourceCreator {

    /**
     * The caller supplies the page, so the same factor shown on Page.Protectors gets the
     * protectors title and the protector background.
     */
    fun AllTriggerMaps.Factor.toDetail(page: Page) : FactorDetail {
        return FactorDetail(
            category = getToCategory(page),
            name = name,
            iconBackground = getToIconBackground(page),
            iconUrl = iconUrl,
            description = advice.toResource
        )
    }

    /**
     * This when is an exhaustive expression over Page, so a new page fails to compile until it
     * gets a title here and a background below.
     */
    private fun getToCategory(page: Page) : TextResource {
        return when (page) {
            Page.SuspectedTriggers -> R.string.individual_maps_suspected_triggers_title.toResource
            Page.Triggers -> R.string.individual_maps_triggers_title.toResource
            Page.Protectors -> R.string.individual_maps_protectors_title.toResource
            Page.NoAssociationMap -> R.string.individual_maps_no_association_title.toResource
            Page.InsufficientDataMap -> R.string.individual_maps_insufficient_data_title.toResource
        }
    }

    private fun getToIconBackground(page: Page) : Int {
        return when (page) {
            Page.SuspectedTriggers -> R.drawable.background_trigger_map_suspected_trigger
            Page.Triggers -> R.drawable.background_trigger_map_trigger
            Page.Protectors -> R.drawable.background_trigger_map_protector
            Page.NoAssociationMap -> R.drawable.background_trigger_map_no_association
            Page.InsufficientDataMap -> R.drawable.background_trigger_map_insufficient
        }
    }

    /**
     * Always uses the SuspectedTriggers title and background, unlike Factor.toDetail, which takes
     * the page from its caller.
     */
    val SuspectedTrigger.toDetail : FactorDetail
        get() = FactorDetail(
            category = getToCategory(Page.SuspectedTriggers),
            name = name,
            iconBackground = getToIconBackground(Page.SuspectedTriggers),
            iconUrl = iconUrl,
            description = advice.toResource
        )

}
