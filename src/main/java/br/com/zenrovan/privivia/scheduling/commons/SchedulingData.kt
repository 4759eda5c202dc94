/*
 * Holds one scheduling request's values and lets Android pass them between components as a
 * Parcelable. writeToParcel writes the two flags as ints and then the eleven strings in a fixed
 * order. The private Parcel constructor, reached through CREATOR, reads them back in that same
 * order. Every field defaults to false or an empty string, and a null string read back becomes
 * empty.
 */
package br.com.zenrovan.privivia.scheduling.commons

import android.os.Parcel
import android.os.Parcelable

data class SchedulingData(
    var isReschedule: Boolean = false,
    var isDocUpdate: Boolean = false,
    var ticket: String = "",
    var cpf: String = "",
    var name: String = "",
    var email: String = "",
    var phone: String = "",
    var date: String = "",
    var birthDate: String = "",
    var product: String = "",

    var hourBegin: String = "",
    var hourEnd: String = "",

    var docImagePath: String = "",
) : Parcelable {

    // Reads the fields in the same order writeToParcel writes them
    private constructor(parcel: Parcel) : this(
        isReschedule = parcel.readInt() != 0,
        isDocUpdate = parcel.readInt() != 0,
        ticket = parcel.readString() ?: "",
        cpf = parcel.readString() ?: "",
        name = parcel.readString() ?: "",
        email = parcel.readString() ?: "",
        phone = parcel.readString() ?: "",
        date = parcel.readString() ?: "",
        birthDate = parcel.readString() ?: "",
        product = parcel.readString() ?: "",
        hourBegin = parcel.readString() ?: "",
        hourEnd = parcel.readString() ?: "",
        docImagePath = parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Booleans go out as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (isReschedule) 1 else 0)
            writeInt(if (isDocUpdate) 1 else 0)
            // Any change to the order or set of fields here needs the same change in the Parcel
            // constructor, or every later value lands in the wrong field.
            writeString(ticket)
            writeString(cpf)
            writeString(name)
            writeString(email)
            writeString(phone)
            writeString(date)
            writeString(birthDate)
            writeString(product)
            writeString(hourBegin)
            writeString(hourEnd)
            writeString(docImagePath)
        }
    }

    /**
     * Zero means no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SchedulingData> {
        override fun createFromParcel(parcel: Parcel): SchedulingData {
            return SchedulingData(parcel)
        }

        /**
         * Returns a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<SchedulingData?> {
            return arrayOfNulls(size)
        }
    }
}
