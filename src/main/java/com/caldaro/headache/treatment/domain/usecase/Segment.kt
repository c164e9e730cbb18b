/*
 * Pairs two Joda LocalDate values, from and to, as one value.
 */
package com.caldaro.headache.treatment.domain.usecase

import org.joda.time.LocalDate

data class Segment(val from: LocalDate, val to: LocalDate)
