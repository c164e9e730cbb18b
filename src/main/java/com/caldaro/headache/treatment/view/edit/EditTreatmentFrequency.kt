/*
 * Parcelable edit state for a treatment's frequency: the content kind, optional hours and
 * intervention date, defaulting to NONE and nulls.
 */
package com.caldaro.headache.treatment.view.edit

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import org.joda.time.LocalDate

@Parcelize
data class EditTreatmentFrequency(
    val content: TreatmentFrequencyContent = TreatmentFrequencyContent.NONE,
    val hours: Int? = null,
    val interventionDate: LocalDate? = null
) : Parcelable
