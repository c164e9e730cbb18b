package com.caldaro.headache.treatment.presenter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Two singletons, parcelable so either one can travel in a Bundle.
 */
sealed class MedicationType: Parcelable {
    @Parcelize
    object Treatment: MedicationType()

    @Parcelize
    object Other: MedicationType()
}
