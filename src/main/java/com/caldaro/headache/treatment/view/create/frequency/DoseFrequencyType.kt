/*
 * Frequency units; NONE is what the mapper returns for unrecognised string ids.
 */
package com.caldaro.headache.treatment.view.create.frequency

enum class DoseFrequencyType {
    NONE, HOURS, DAYS, WEEKS, MONTHS
}
