/*
 * Tracks whether the summary page has applied its first filter hint.
 */
package com.caldaro.headache.treatment.view.renderer.summary

enum class FilterLoadStatus {
    NO_LOADED,
    LOADED
}
