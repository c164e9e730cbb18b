/*
 * Holds the millisecond value given to Date for the renderer's fallback intervention date.
 */
@file:JvmName("MigraineTreatmentListItemRendererKt")

package com.caldaro.headache.treatment.view.renderer

const val MULTIPLIER_FOR_DATE = 1000
