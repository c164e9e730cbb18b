/*
 * Holds one snapshot of trigger map results: factors in four category lists, suspected triggers
 * with a finished flag, and a progress state that is either Ongoing with a percentage or Finished
 * with per-category counts kept apart from the list sizes.
 */
package com.caldaro.headache.individualmaps.domain.model

data class AllTriggerMaps(
    val progress: Progress,
    val areSuspectedTriggersFinished: Boolean,
    val suspectedTriggers: List<SuspectedTrigger>,
    val protectorFactors: List<Factor>,
    val triggerFactors: List<Factor>,
    val noAssociationFactors: List<Factor>,
    val notEnoughDataFactors: List<Factor>,
) {

    data class Factor(
        val id: String,
        val name: String,
        val advice: String,
        val bubbleSizeInPixels: Double,
        val hazardRatio: Double,
        val iconUrl: String,
        val message: String,
        val pValue: Double,
        val isValid: Boolean,
    )

    sealed class Progress {
        data class Ongoing(
            val percentCompleted: Double,
        ) : Progress()

        data class Finished(
            val protectorFactorsCount: Int,
            val triggerFactorsCount: Int,
            val noAssociationFactorsCount: Int,
            val notEnoughDataFactorsCount: Int,
        ) : Progress()
    }

    /**
     * Sums the four factor lists, so sizes 2, 3, 0 and 1 give 6; when all are empty the sum 0
     * fails takeIf and 60 is returned instead.
     */
    val numberOfFactors: Int
        get() = (
            protectorFactors.size +
                triggerFactors.size +
                noAssociationFactors.size +
                notEnoughDataFactors.size
            ).takeIf { it > 0 } ?: FAKE_NUMBER_OF_FACTORS

    companion object {
        const val FAKE_NUMBER_OF_FACTORS = 60
    }
}
