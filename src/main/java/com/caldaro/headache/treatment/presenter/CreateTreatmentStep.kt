/*
 * Ordered wizard stages, with INITIAL and END placed around the screens shown.
 */
package com.caldaro.headache.treatment.presenter

enum class CreateTreatmentStep {
    INITIAL,
    TYPE,
    NAME,
    FORMULATION,
    FREQUENCY,
    DATE,
    SUMMARY,
    END
}
