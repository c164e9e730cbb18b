package com.caldaro.headache.treatment.view.edit

/**
 * Indicates which frequency content to display
 */
enum class TreatmentFrequencyContent {
    /**
     * NONE means no frequency content is shown.
     */
    NONE,
    DOSE_FREQUENCY,
    SINGLE_INTERVENTION
}
