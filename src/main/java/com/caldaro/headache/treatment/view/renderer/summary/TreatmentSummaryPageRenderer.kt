package com.caldaro.headache.treatment.view.renderer.summary

/**
 * Filter periods given as a number of months: one, three or six.
 */
const val PAST_MONTH = 1
const val PAST_THREE_MONTHS = 3
const val PAST_SIX_MONTHS = 6
