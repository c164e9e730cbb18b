/*
 * Turns individual-map pages and their analysis results into view models: information pages,
 * trigger-map configurations, and blocked states. It is an interface with default methods, so an
 * implementer gets all the mapping logic and also the TextResourceCreator members that supply
 * `toResource` and `emptyResource`. In `toFactorsInMap`, the hazard-ratio extremes for the page
 * are worked out first, and then each factor's distance from the map centre is scaled against
 * them. Suspected triggers, and pages without hazard ratios, place factors by p-value scaled
 * against `MAX_P_VALUE`. Each method switches exhaustively over `Page`, so adding a page forces
 * every mapping to handle it.
 */
package com.caldaro.headache.individualmaps.presenter

import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.TextResourceCreator
import com.caldaro.headache.individualmaps.domain.model.AllTriggerMaps
import com.caldaro.headache.individualmaps.domain.model.SuspectedTrigger
import com.caldaro.headache.individualmaps.view.IndividualMapsFragment.Page
import com.caldaro.headache.individualmaps.view.IndividualMapsFragment.Page.InsufficientDataMap
import com.caldaro.headache.individualmaps.view.IndividualMapsFragment.Page.NoAssociationMap
import com.caldaro.headache.individualmaps.view.IndividualMapsFragment.Page.Protectors
import com.caldaro.headache.individualmaps.view.IndividualMapsFragment.Page.SuspectedTriggers
import com.caldaro.headache.individualmaps.view.IndividualMapsFragment.Page.Triggers
import com.caldaro.headache.individualmaps.view.IndividualMapsViewModel.InformationPage
import com.caldaro.headache.individualmaps.view.IndividualMapsViewModel.PageContent
import com.caldaro.headache.individualmaps.view.IndividualMapsViewModel.PageContent.Blocked
import com.caldaro.headache.individualmaps.view.IndividualMapsViewModel.PageContent.ShowFactorsInMap
import com.caldaro.headache.individualmaps.view.TriggersMapView
import com.caldaro.headache.individualmaps.view.TriggersMapView.Configuration.Factor
import kotlin.math.log10
import kotlin.math.max

interface IndividualMapsInformationMapper : TextResourceCreator {

    /**
     * Each page gets a fixed title, illustration and description, and only `SuspectedTriggers`
     * looks at the questionnaire flag.
     */
    fun Page.toInformation(hasFinishedQuestionnaire: Boolean): InformationPage {
        return when (this) {
            SuspectedTriggers -> mapSuspectedTriggerInformationPage(hasFinishedQuestionnaire)
            Protectors -> InformationPage(
                R.string.individual_maps_protectors_information_title.toResource,
                R.drawable.info_individual_maps_protector,
                R.string.individual_maps_protectors_information_description.toResource
            )
            Triggers -> InformationPage(
                R.string.individual_maps_triggers_information_title.toResource,
                R.drawable.info_individual_maps_trigger,
                R.string.individual_maps_triggers_information_description.toResource
            )
            NoAssociationMap -> InformationPage(
                R.string.individual_maps_no_association_map_information_title.toResource,
                R.drawable.info_individual_maps_no_association,
                R.string.individual_maps_no_association_map_information_description.toResource
            )
            InsufficientDataMap -> InformationPage(
                R.string.individual_maps_insufficient_data_map_information_title.toResource,
                R.drawable.info_individual_maps_no_data,
                R.string.individual_maps_insufficient_data_map_information_description.toResource
            )
        }
    }

    fun mapSuspectedTriggerInformationPage(hasFinishedQuestionnaire: Boolean): InformationPage {
        // Without a finished questionnaire, a different title, drawable and description are shown
        // for the same page.
        return if (hasFinishedQuestionnaire) {
            InformationPage(
                R.string.individual_maps_suspected_triggers_information_title.toResource,
                R.drawable.info_individual_maps_suspected,
                R.string.individual_maps_suspected_triggers_information_description.toResource
            )
        } else {
            InformationPage(
                R.string.individual_maps_suspected_triggers_no_questionnaire_information_title.toResource,
                R.drawable.info_individual_maps_suspected_map,
                R.string.individual_maps_suspected_triggers_no_questionnaire_information_description.toResource
            )
        }
    }

    /**
     * Places suspected triggers as nameless `Unknown` factors, with distance equal to pValue /
     * 0.05. For example, p 0.01 gives 0.2 and p 0.05 gives 1.0. Nothing clamps the result, so p
     * 0.1 gives 2.0.
     */
    fun Page.toFakeSuspectedTriggersInMap(
        totalFactors: Int,
        suspectedTriggers: List<SuspectedTrigger>
    ): ShowFactorsInMap {
        val configuration = TriggersMapView.Configuration(
            numberOfFactors = totalFactors,
            factorsBackgroundDrawable = toFactorBackgroundDrawable(),
            activeFactors = suspectedTriggers.map {
                Factor.Unknown(
                    id = it.id,
                    normalizedDistanceToCenter = it.pValue / MAX_P_VALUE
                )
            },
            shouldDisplayEnlargedFactors = true
        )
        return ShowFactorsInMap(configuration)
    }

    fun Page.toSuspectedTriggersInMap(
        totalFactors: Int,
        suspectedTriggers: List<SuspectedTrigger>
    ): ShowFactorsInMap {
        val configuration = TriggersMapView.Configuration(
            numberOfFactors = totalFactors,
            factorsBackgroundDrawable = toFactorBackgroundDrawable(),
            activeFactors = suspectedTriggers.map {
                // Unlike the `Unknown` variant, the distance is inverted and floored at zero. p
                // 0.01 gives 1 - 0.2 = 0.8, and p 0.08 gives 1 - 1.6 = -0.6, which becomes 0.0.
                // Smaller p-values therefore sit farther from the centre here.
                Factor.Known(
                    id = it.id,
                    name = it.name,
                    iconUrl = it.iconUrl,
                    normalizedDistanceToCenter = max(0.0, 1.0 - it.pValue / MAX_P_VALUE)
                )
            },
            shouldDisplayEnlargedFactors = true
        )
        return ShowFactorsInMap(configuration)
    }

    fun Page.toFactorsInMap(
        progress: AllTriggerMaps.Progress,
        totalFactors: Int,
        factors: List<AllTriggerMaps.Factor>
    ): PageContent {
        // Both extremes are computed before the progress check, even when the Ongoing branch
        // ignores them. For pages other than Protectors and Triggers they are simply 0.0.
        val maxHazardRatio = factors.maxHazardRatio(this)
        val minHazardRatio = factors.minHazardRatio(this)
        return when (progress) {
            is AllTriggerMaps.Progress.Ongoing -> {
                // percentCompleted is multiplied by 100 and truncated to an integer, so 0.456 is
                // shown as "45".
                Blocked(
                    informationText = R.string.individual_maps_in_progress.toResource(
                        (progress.percentCompleted * 100).toInt().toString()
                    ),
                    numberOfFactorsDetected = 0,
                    needsPremiumUpgrade = false
                )
            }
            is AllTriggerMaps.Progress.Finished -> {
                // Every known factor shares one background chosen by page. Enlarged factors are
                // shown only on the SuspectedTriggers, Protectors and Triggers pages.
                val backgroundDrawable = toFactorBackgroundDrawable()
                ShowFactorsInMap(
                    triggerMapsConfiguration = TriggersMapView.Configuration(
                        numberOfFactors = totalFactors,
                        factorsBackgroundDrawable = backgroundDrawable,
                        activeFactors = factors.map {
                            // The page decides whether an icon is kept and how the distance is
                            // derived: log hazard ratio for Protectors and Triggers, p-value for
                            // the rest.
                            Factor.Known(
                                id = it.id,
                                name = it.name,
                                iconUrl = it.toIconUrl(this),
                                normalizedDistanceToCenter = it.normalizedDistanceToCenter(
                                    this,
                                    maxHazardRatio,
                                    minHazardRatio
                                )
                            )
                        },
                        shouldDisplayEnlargedFactors = this !in listOf(NoAssociationMap, InsufficientDataMap)
                    ),
                    tooManyFactorsText = toTooManyFactorsText(factors.size)
                )
            }
        }
    }

    /**
     * The finished branch labels the detected count with page-specific text, and `numberOfFactorsDetected`
     * carries the raw number.
     */
    fun Page.toBlocked(progress: Blocked.Progress): Blocked {
        // In the Ongoing branch, percentCompleted is turned to text as given, without the ×100
        // scaling used in `toFactorsInMap`.
        return when (progress) {
            is Blocked.Progress.Ongoing -> {
                Blocked(
                    informationText = R.string.individual_maps_in_progress.toResource(
                        progress.percentCompleted.toString()
                    ),
                    numberOfFactorsDetected = 0
                )
            }
            is Blocked.Progress.Finished -> {
                Blocked(
                    informationText = when (this) {
                        // SuspectedTriggers shows no detected-count text, though
                        // `numberOfFactorsDetected` is still filled in.
                        SuspectedTriggers -> emptyResource
                        Protectors -> {
                            R.string.individual_maps_protectors_detected.toResource(
                                progress.factorsDetected.toString()
                            )
                        }
                        Triggers -> {
                            R.string.individual_maps_triggers_detected.toResource(
                                progress.factorsDetected.toString()
                            )
                        }
                        NoAssociationMap -> {
                            R.string.individual_maps_no_association_factors_detected.toResource(
                                progress.factorsDetected.toString()
                            )
                        }
                        InsufficientDataMap -> {
                            R.string.individual_maps_insufficient_data_factors_detected.toResource(
                                progress.factorsDetected.toString()
                            )
                        }
                    },
                    numberOfFactorsDetected = progress.factorsDetected
                )
            }
        }
    }

    /**
     * Chosen exhaustively per page, so each map style has exactly one background drawable.
     */
    private fun Page.toFactorBackgroundDrawable(): Int {
        return when (this) {
            SuspectedTriggers -> R.drawable.background_trigger_map_suspected_trigger
            Protectors -> R.drawable.background_trigger_map_protector
            Triggers -> R.drawable.background_trigger_map_trigger
            NoAssociationMap -> R.drawable.background_trigger_map_no_association
            InsufficientDataMap -> R.drawable.background_trigger_map_insufficient
        }
    }

    private fun Page.toTooManyFactorsText(
        numberOfFactors: Int
    ): TextResource? {
        // A count text appears only on the NoAssociationMap and InsufficientDataMap pages. Every
        // other page returns null, which `toFactorsInMap` passes on as `tooManyFactorsText`.
        return if (this == NoAssociationMap) {
            R.string.individual_maps_no_association_factors_detected.toResource(
                numberOfFactors.toString()
            )
        } else if (this == InsufficientDataMap) {
            R.string.individual_maps_insufficient_data_factors_detected.toResource(
                numberOfFactors.toString()
            )
        } else {
            null
        }
    }

    private fun AllTriggerMaps.Factor.toIconUrl(
        page: Page
    ): String? {
        // Icons are dropped on the no-association and insufficient-data maps, even when the factor
        // has one.
        return when (page) {
            SuspectedTriggers, Protectors, Triggers -> iconUrl
            NoAssociationMap, InsufficientDataMap -> null
        }
    }

    private fun List<AllTriggerMaps.Factor>.maxHazardRatio(
        page: Page
    ): Double {
        // For Triggers this is log10 of the largest hazard ratio, so ratios 1.5 and 4 give
        // log10(4) ≈ 0.602. For Protectors the same value is negated. An empty list falls back to
        // log10(0.0), which is -Infinity, or +Infinity after negation.
        return when (page) {
            Protectors -> {
                -1.0 * log10(maxByOrNull { it.hazardRatio }?.hazardRatio ?: 0.0)
            }
            Triggers -> {
                log10(maxByOrNull { it.hazardRatio }?.hazardRatio ?: 0.0)
            }
            else -> {
                0.0
            }
        }
    }

    private fun List<AllTriggerMaps.Factor>.minHazardRatio(
        page: Page
    ): Double {
        // For Protectors this is -log10 of the smallest hazard ratio, so ratios 0.1 and 0.5 give
        // -log10(0.1) = 1.0, and this becomes the divisor for protector distances. An empty list
        // gives +Infinity for Protectors and -Infinity for Triggers.
        return when (page) {
            Protectors -> {
                -1.0 * log10(minByOrNull { it.hazardRatio }?.hazardRatio ?: 0.0)
            }
            Triggers -> {
                log10(minByOrNull { it.hazardRatio }?.hazardRatio ?: 0.0)
            }
            else -> {
                0.0
            }
        }
    }

    private fun AllTriggerMaps.Factor.normalizedDistanceToCenter(
        page: Page,
        maxHazardRatio: Double,
        minHazardRatio: Double
    ): Double {
        // For Protectors, -log10(hr) is divided by `minHazardRatio`. With ratios 0.1 and 0.5, hr
        // 0.1 maps to 1.0 and hr 0.5 maps to 0.301 / 1.0 ≈ 0.30, so the smallest ratio lands at
        // the edge. For Triggers, log10(hr) is divided by `maxHazardRatio`: hr 4 maps to 1.0 and
        // hr 1.5 maps to 0.176 / 0.602 ≈ 0.29. Other pages fall back to pValue / 0.05.
        return when (page) {
            Protectors -> {
                -1.0 * log10(hazardRatio) / minHazardRatio
            }
            Triggers -> {
                log10(hazardRatio) / maxHazardRatio
            }
            else -> {
                pValue / MAX_P_VALUE
            }
        }
    }

    /**
     * The threshold is shared by both suspected-trigger mappings and by the fallback branch of
     * `normalizedDistanceToCenter`.
     */
    companion object {
        // p-values are scaled against this threshold to place factors on the map
        private const val MAX_P_VALUE = 0.05
    }
}
