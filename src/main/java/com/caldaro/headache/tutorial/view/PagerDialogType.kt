/*
 * Lets the tutorial dialog type travel as an intent extra by writing its constant name to a parcel
 * and looking the constant up again by that name.
 */
package com.caldaro.headache.tutorial.view

import android.os.Parcel
import android.os.Parcelable

enum class PagerDialogType: Parcelable {

    MO_TUTORIAL, TREATMENTS_TUTORIAL, SCHEDULED_MESSAGE_DAY_ONE, SCHEDULED_MESSAGE_DAY_THREE,
    SCHEDULED_MESSAGE_DAY_FIVE, SCHEDULED_MESSAGE_DAY_EIGHT, WHATS_NEW;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PagerDialogType> = object : Parcelable.Creator<PagerDialogType> {

            override fun createFromParcel(`in`: Parcel): PagerDialogType {
                // valueOf throws if the name matches no constant, and the !! throws on a null
                // string.
                return PagerDialogType.valueOf(`in`.readString()!!)
            }

            override fun newArray(size: Int): Array<PagerDialogType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
