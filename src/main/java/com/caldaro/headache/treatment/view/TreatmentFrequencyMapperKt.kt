/*
 * Interval units in hours for TreatmentFrequencyMapper; a month counts as 30 days.
 */
@file:JvmName("TreatmentFrequencyMapperKt")

package com.caldaro.headache.treatment.view

const val HOURS_PER_MONTH = 720

const val HOURS_PER_WEEK = 168

const val HOURS_PER_DAY = 24

const val SINGLE_HOUR = 1
