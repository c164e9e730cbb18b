/*
 * A Parcelable holder for a question's title, subtitle and icon URL, so it can travel through a
 * Bundle or Intent. The secondary constructor and writeToParcel must handle the three strings in
 * the same order.
 */
package com.caldaro.headache.tracker.presenter

import android.os.Parcel
import android.os.Parcelable

data class InformativeQuestion(

    val title: String,
    val subTitle: String,
    val iconUrl: String

) : Parcelable {

    /**
     * Reads the strings back in the order writeToParcel wrote them: title, subTitle, then iconUrl.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(title)
            writeString(subTitle)
            writeString(iconUrl)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is how the Parcelable framework finds it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<InformativeQuestion> {
            override fun createFromParcel(parcel: Parcel): InformativeQuestion =
                InformativeQuestion(parcel)

            override fun newArray(size: Int): Array<InformativeQuestion?> =
                arrayOfNulls(size)
        }
    }
}
