/*
 * Defines the list items behind questionnaire answer screens as one sealed family, each variant
 * carrying only plain values so it can be written to a Parcel and rebuilt. Every variant
 * hand-writes its Parcelable support: writeToParcel puts fields into the parcel in a fixed order,
 * and the matching CREATOR reads them back in exactly that order. A Parcel stores no field names,
 * so the two sides of each variant must be changed together. Booleans travel as 1/0 ints, and
 * nested objects (Treatment.Type, EmptyCaseItem) go through writeParcelable/readParcelable with a
 * class loader. EmptyItem is a singleton, so unparcelling it yields the shared instance.
 */
package com.caldaro.headache.tracker.view.options.answer

import android.os.Parcel
import android.os.Parcelable

import com.caldaro.headache.tracker.view.options.EmptyCaseItem
import com.caldaro.headache.treatment.domain.model.Treatment

/**
 * Being sealed, every variant is declared here, so a when over QuestionnaireAnswerItem can be
 * exhaustive without an else branch.
 */
sealed class QuestionnaireAnswerItem : Parcelable {

    /**
     * Singleton with no fields; its parcel form is a single marker int.
     */
    object EmptyItem : QuestionnaireAnswerItem() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes 1 so that the reader's nonzero check maps it back to the singleton.
            parcel.writeInt(1)
        }

        override fun describeContents() = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<EmptyItem?> {

            override fun createFromParcel(parcel: Parcel): EmptyItem? {
                // Returns the shared object instead of building a new one, so a marker of 1
                // decodes to EmptyItem and identity checks still match after a round trip; a
                // marker of 0 decodes to null.
                return if (parcel.readInt() != 0) EmptyItem else null
            }

            override fun newArray(size: Int): Array<EmptyItem?> {
                // Arrays start filled with nulls for the caller to populate.
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The numeric answer is carried as a String; the parcel layout is that string followed by two
     * flag ints.
     */
    data class IntegerItem(
        val value: String,
        val isEnabled: Boolean,
        val shouldShowSeparator: Boolean
    ) : QuestionnaireAnswerItem() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
            // Booleans are encoded as 1 or 0; the reader treats any nonzero value as true.
            parcel.writeInt(if (isEnabled) 1 else 0)
            parcel.writeInt(if (shouldShowSeparator) 1 else 0)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<IntegerItem> {

                override fun createFromParcel(parcel: Parcel): IntegerItem {
                    // Both flags are plain ints in the parcel, so swapping the two readInt calls
                    // would silently exchange isEnabled and shouldShowSeparator rather than fail.
                    return IntegerItem(
                        value = parcel.readString(),
                        isEnabled = parcel.readInt() != 0,
                        shouldShowSeparator = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<IntegerItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class StringItem(
        val value: String,
        val isSelected: Boolean,
        val selectedColor: Int,
        val shouldShowSeparator: Boolean
    ) : QuestionnaireAnswerItem() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
            parcel.writeInt(if (isSelected) 1 else 0)
            // The colour int is written raw between the two flags; StringItem("x", true, c, false)
            // lays out as "x", 1, c, 0.
            parcel.writeInt(selectedColor)
            parcel.writeInt(if (shouldShowSeparator) 1 else 0)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StringItem> {

                override fun createFromParcel(parcel: Parcel): StringItem {
                    return StringItem(
                        value = parcel.readString(),
                        isSelected = parcel.readInt() != 0,
                        selectedColor = parcel.readInt(),
                        shouldShowSeparator = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<StringItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class SubquestionItem(
        val id: String,
        val name: String,
        val iconUrl: String,
        val answer: String?,
        val answeredSubquestionDrawableResId: Int
    ) : QuestionnaireAnswerItem() {

        /**
         * Writes four strings then one int. answer may be null, and writeString/readString carry
         * the null through the round trip.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                writeString(name)
                writeString(iconUrl)
                writeString(answer)
                writeInt(answeredSubquestionDrawableResId)
            }
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SubquestionItem> {
                override fun createFromParcel(parcel: Parcel): SubquestionItem {
                    // readString calls are positional, so id, name, iconUrl and answer must be
                    // read in the same order they were written or the values land in the wrong
                    // properties.
                    return SubquestionItem(
                        id = parcel.readString(),
                        name = parcel.readString(),
                        iconUrl = parcel.readString(),
                        answer = parcel.readString(),
                        answeredSubquestionDrawableResId = parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<SubquestionItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Each item carries its own singleSelection flag alongside its selection state.
     */
    data class MultiAnswersItem(
        val id: String,
        val name: String,
        val color: Int,
        val isSelected: Boolean,
        val singleSelection: Boolean
    ) : QuestionnaireAnswerItem() {

        /**
         * Layout is two strings, the colour int, then the isSelected and singleSelection flags as
         * 1/0 ints.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                writeString(name)
                writeInt(color)
                writeInt(if (isSelected) 1 else 0)
                writeInt(if (singleSelection) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MultiAnswersItem> {
                override fun createFromParcel(parcel: Parcel): MultiAnswersItem {
                    return MultiAnswersItem(
                        id = parcel.readString(),
                        name = parcel.readString(),
                        color = parcel.readInt(),
                        isSelected = parcel.readInt() != 0,
                        singleSelection = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<MultiAnswersItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * totalDose and isSelected are var, so they can change after construction; a parcel holds
     * whatever values they had when writeToParcel ran.
     */
    data class MedicationItem(
        val id: String,
        val name: String,
        val detail: String,
        var totalDose: Float,
        val type: Treatment.Type,
        val color: Int,
        var isSelected: Boolean
    ) : QuestionnaireAnswerItem() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(detail)
            parcel.writeFloat(totalDose)
            // writeParcelable writes the class name of type before its contents, and passes on the
            // caller's flags.
            parcel.writeParcelable(type, flags)
            parcel.writeInt(color)
            parcel.writeInt(if (isSelected) 1 else 0)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MedicationItem> {

                override fun createFromParcel(parcel: Parcel): MedicationItem {
                    return MedicationItem(
                        id = parcel.readString(),
                        name = parcel.readString(),
                        detail = parcel.readString(),
                        totalDose = parcel.readFloat(),
                        type = parcel.readParcelable(MedicationItem::class.java.classLoader),
                        color = parcel.readInt(),
                        isSelected = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<MedicationItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Single-string section header; its parcel form is just the title.
     */
    data class MedicationSectionItem(
        val title: String
    ) : QuestionnaireAnswerItem() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MedicationSectionItem> {
            override fun createFromParcel(parcel: Parcel): MedicationSectionItem {
                // The one string written by writeToParcel is read straight back as the title.
                return MedicationSectionItem(parcel.readString())
            }

            override fun newArray(size: Int): Array<MedicationSectionItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parcel form is the one name string.
     */
    data class StringListItem(
        val name: String
    ) : QuestionnaireAnswerItem() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                // with(parcel) only scopes the call; the layout is the single name string.
                writeString(name)
            }
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StringListItem> {
                override fun createFromParcel(parcel: Parcel): StringListItem {
                    return StringListItem(
                        name = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<StringListItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Parcel form is the one hint string.
     */
    data class NewStringListItem(
        val hint: String
    ) : QuestionnaireAnswerItem() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(hint)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NewStringListItem> {
                override fun createFromParcel(parcel: Parcel): NewStringListItem {
                    // Reads back the single hint string written by writeToParcel.
                    return NewStringListItem(parcel.readString())
                }

                override fun newArray(size: Int): Array<NewStringListItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Wraps an EmptyCaseItem, written with its class header.
     */
    data class NoMedicationsItem(
        val emptyCaseItem: EmptyCaseItem
    ) : QuestionnaireAnswerItem() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Flags of 0 are passed on instead of the caller's flags. The class name precedes the
            // fields, so the reader resolves the @Parcelize creator from it.
            parcel.writeParcelable(emptyCaseItem, 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR : Parcelable.Creator<NoMedicationsItem> = object : Parcelable.Creator<NoMedicationsItem> {
                override fun createFromParcel(parcel: Parcel): NoMedicationsItem {
                    return NoMedicationsItem(
                        emptyCaseItem = parcel.readParcelable<EmptyCaseItem>(EmptyCaseItem::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<NoMedicationsItem?> {
                    return arrayOfNulls(size)
                }
            }

        }
    }

    /**
     * Parcel form is the one text string.
     */
    data class LinkItem(
        val text: String
    ) : QuestionnaireAnswerItem() {

        /**
         * Writes only the text; nothing else is read back in createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR : Parcelable.Creator<LinkItem> = object : Parcelable.Creator<LinkItem> {
                override fun createFromParcel(parcel: Parcel): LinkItem {
                    return LinkItem(parcel.readString())
                }

                override fun newArray(size: Int): Array<LinkItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * isDeleting is var, so a list can toggle it on an existing item; only its current value is
     * parcelled.
     */
    data class SingleInterventionItem(
        val id: String,
        val name: String,
        var isDeleting: Boolean
    ) : QuestionnaireAnswerItem() {

        /**
         * Layout is id, name, then the isDeleting flag as a 1/0 int.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                writeString(name)
                writeInt(if (isDeleting) 1 else 0)
            }
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SingleInterventionItem> {

                // Reads id and name before the flag, matching the write order.
                override fun createFromParcel(parcel: Parcel): SingleInterventionItem {
                    return SingleInterventionItem(
                        id = parcel.readString(),
                        name = parcel.readString(),
                        isDeleting = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<SingleInterventionItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Holds only a loading flag, defaulting to false when constructed without arguments.
     */
    data class SingleInterventionInputItem(
        var isLoading: Boolean = false
    ) : QuestionnaireAnswerItem() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The whole parcel form of this item is this one int.
            parcel.writeInt(if (isLoading) 1 else 0)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SingleInterventionInputItem> {

                override fun createFromParcel(parcel: Parcel): SingleInterventionInputItem {
                    // The default value is not used here; the flag always comes from the parcel,
                    // any nonzero int meaning true.
                    return SingleInterventionInputItem(isLoading = parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<SingleInterventionInputItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
