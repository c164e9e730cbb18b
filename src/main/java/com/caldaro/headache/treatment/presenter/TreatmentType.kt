/*
 * Lists five treatment categories; ordinals follow their declaration order.
 */
package com.caldaro.headache.treatment.presenter

enum class TreatmentType{
    ACUTE, PREVENTATIVE, NON_PHARMACOLOGIC,
    SINGLE_INTERVENTION, OTHER
}
