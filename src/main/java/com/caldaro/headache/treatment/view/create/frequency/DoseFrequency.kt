/*
 * Pairs an integer count with its unit, e.g. 8 with HOURS.
 */
package com.caldaro.headache.treatment.view.create.frequency

data class DoseFrequency(val value: Int, val type: DoseFrequencyType)
