/*
 * Groups four string-keyed maps of untyped values, with a nested enum listing four category
 * constants.
 */
package com.caldaro.headache.diary.domain.model

data class TrackingsMetadata(val charts: Map<String, Any>,
                             val disabilitySummary: Map<String, Any>,
                             val intensitySummary: Map<String, Any>,
                             val trackings: Map<String, Any>) {
    enum class Category {
        CHARTS, DISABILITY_SUMMARY, INTENSITY_SUMMARY, TRACKING
    }
}
