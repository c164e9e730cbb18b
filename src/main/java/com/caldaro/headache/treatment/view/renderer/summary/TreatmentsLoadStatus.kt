/*
 * Load result for the summary; only HAS_TREATMENTS and NO_TREATMENTS get their own page content.
 */
package com.caldaro.headache.treatment.view.renderer.summary

enum class TreatmentsLoadStatus {
    NO_LOADED,
    LOADED,
    HAS_TREATMENTS,
    NO_TREATMENTS
}
