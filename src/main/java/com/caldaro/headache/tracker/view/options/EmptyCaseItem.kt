/*
 * A parcelable, value-compared holder of string resource ids for a title and a body, plus a
 * drawable id for an icon.
 */
package com.caldaro.headache.tracker.view.options

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EmptyCaseItem(@StringRes val title: Int, @StringRes val body: Int, @DrawableRes val icon: Int) :
    Parcelable
