/*
 * Optional lower and upper answer bounds, both held as nullable strings.
 */
package com.caldaro.headache.tracker.domain.model

data class AnswerRangeLimits(val min: String?, val max: String?)
