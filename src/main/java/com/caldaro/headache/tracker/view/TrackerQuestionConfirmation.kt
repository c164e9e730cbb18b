/*
 * Holds a question's name, icon, colours, day, information, answer items and a display flag, and
 * carries them through a Parcel. The writer and the nested Creator must keep the same field order:
 * two strings, two ints, the day, the information, an item count with its items, and the flag.
 */
package com.caldaro.headache.tracker.view

import android.os.Parcel
import android.os.Parcelable
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel.Question
import com.caldaro.headache.tracker.view.options.answer.QuestionnaireAnswerItem
import org.joda.time.LocalDate

data class TrackerQuestionConfirmation(
        val name: String,
        val bigIconUri: String,
        val typeDrawableId: Int,
        val primaryColor: Int,
        val day: LocalDate,
        val information: Question.Information,
        val items: List<QuestionnaireAnswerItem>,
        val displaySingleInterventionTreatments: Boolean
): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
        dest.writeString(this.bigIconUri)
        dest.writeInt(this.typeDrawableId)
        dest.writeInt(this.primaryColor)
        // The day is Java-serialized, so the reader casts readSerializable back to LocalDate.
        dest.writeSerializable(this.day)
        // Written with its class marker, so the reader resolves the @Parcelize creator from it.
        dest.writeParcelable(this.information, 0)
        // The count goes first so the reader knows how many follow: 3 items write 3, then three
        // parcelables.
        dest.writeInt(this.items.size)
        items.forEach { dest.writeParcelable(it, flags) }
        // The Boolean travels as an int: true writes 1, and the reader treats any nonzero value as
        // true.
        dest.writeInt(if (displaySingleInterventionTreatments) 1 else 0)
    }
    class Creator: Parcelable.Creator<TrackerQuestionConfirmation> {
        override fun createFromParcel(source: Parcel) = TrackerQuestionConfirmation(
                name = source.readString(),
                bigIconUri = source.readString(),
                typeDrawableId = source.readInt(),
                primaryColor = source.readInt(),
                day = source.readSerializable() as LocalDate,
                information = source.readParcelable<Question.Information>(Question.Information::class.java.classLoader)!!,
                items = mutableListOf<QuestionnaireAnswerItem>().apply {
                    val itemsSize = source.readInt()
                    // For a count of 0 the range 1..0 is empty, so no items are read.
                    for(i in 1..itemsSize)
                        add(source.readParcelable(TrackerQuestionConfirmation::class.java.classLoader))
                },
                displaySingleInterventionTreatments = 0 != source.readInt()
        )
        override fun newArray(size: Int) = arrayOfNulls<TrackerQuestionConfirmation>(size)
    }
    companion object { @JvmField val CREATOR: Parcelable.Creator<TrackerQuestionConfirmation> = Creator() }
}
