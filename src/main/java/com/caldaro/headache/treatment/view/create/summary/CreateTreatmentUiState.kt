/*
 * Status of treatment creation: in progress, succeeded or failed.
 */
package com.caldaro.headache.treatment.view.create.summary

enum class CreateTreatmentUiState {
    CREATING,
    SUCCESS,
    ERROR
}
