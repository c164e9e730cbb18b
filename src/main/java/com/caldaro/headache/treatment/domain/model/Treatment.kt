/*
 * Models a treatment record as an immutable data value whose category is a sealed Type with five
 * singleton subtypes. Only Type is Parcelable: each subtype writes a single int marker, and its
 * CREATOR reads one int back and returns the singleton or null. The writer and the reader must
 * therefore stay paired, one int for one int.
 */
package com.caldaro.headache.treatment.domain.model

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.LocalDate

/**
 * Nullable fields (packaging, hours, interventionDate, moClass) may be absent. Equality and copy
 * come from the data class over all eight constructor values.
 */
data class Treatment(val id: String,
                     val name: String,
                     val packaging: String?,
                     val type: Type,
                     val hours: Int?,
                     val isDisabled: Boolean,
                     val interventionDate: LocalDate?,
                     val moClass: String?) {

    /**
     * The written marker carries no subtype information, so whoever reads a Type must choose the
     * CREATOR of the matching object. The five subtypes differ only in the singleton they return.
     */
    sealed class Type : Parcelable {
        object Acute : Type() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Always writes 1, never 0, so a round trip through the matching CREATOR yields
                // Acute rather than null.
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

                @JvmField
                val CREATOR = object : Parcelable.Creator<Acute> {
                    override fun createFromParcel(parcel: Parcel): Acute? {
                        val u = parcel.readInt()
                        // Example: a parcel holding 1 gives Acute, while a parcel holding 0 gives
                        // null, which callers reading a Type must handle.
                        return if (u == 0) {
                            null
                        } else {
                            Acute
                        }
                    }

                    override fun newArray(size: Int): Array<Acute?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        object Preventative : Type() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Same one-int protocol as Acute: 1 is written, and the CREATOR below maps any
                // nonzero read back to Preventative.
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

                @JvmField
                val CREATOR = object : Parcelable.Creator<Preventative> {
                    override fun createFromParcel(parcel: Parcel): Preventative? {
                        val u = parcel.readInt()
                        return if (u == 0) {
                            null
                        } else {
                            Preventative
                        }
                    }

                    override fun newArray(size: Int): Array<Preventative?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        object NonPharmacologic : Type() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Follows the same marker protocol. Adding a field here would require writing it
                // after the marker and reading it in the same order in createFromParcel.
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

                @JvmField
                val CREATOR = object : Parcelable.Creator<NonPharmacologic> {
                    override fun createFromParcel(parcel: Parcel): NonPharmacologic? {
                        val u = parcel.readInt()
                        return if (u == 0) {
                            null
                        } else {
                            NonPharmacologic
                        }
                    }

                    override fun newArray(size: Int): Array<NonPharmacologic?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        object SingleIntervention : Type() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // SingleIntervention also uses the one-int marker, so reading any value other than
                // 0, such as 1 or 5, returns the singleton.
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

                @JvmField
                val CREATOR = object : Parcelable.Creator<SingleIntervention> {
                    override fun createFromParcel(parcel: Parcel): SingleIntervention? {
                        val u = parcel.readInt()
                        return if (u == 0) {
                            null
                        } else {
                            SingleIntervention
                        }
                    }

                    override fun newArray(size: Int): Array<SingleIntervention?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        object Other : Type() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

                @JvmField
                val CREATOR = object : Parcelable.Creator<Other> {
                    override fun createFromParcel(parcel: Parcel): Other? {
                        val u = parcel.readInt()
                        return if (u == 0) {
                            null
                        } else {
                            Other
                        }
                    }

                    override fun newArray(size: Int): Array<Other?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
