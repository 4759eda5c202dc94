/*
 * Holds a ticket holder's phone, document, name and email as a Parcelable that writes the four
 * strings in declaration order and reads them back in that order; TicketStatus embeds these same
 * four strings inside its own parcel.
 */
package br.com.zenrovan.privivia.scheduling.feature.selection.mapper

import android.os.Parcel
import android.os.Parcelable

data class TicketUser(
    val phone: String = "",
    val document: String = "",
    val name: String = "",
    val email: String = ""
) : Parcelable {
    /**
     * Reading in a different order would swap fields silently, since all four are strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(phone)
            writeString(document)
            writeString(name)
            writeString(email)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TicketUser> {
            override fun createFromParcel(parcel: Parcel): TicketUser {
                return TicketUser(parcel)
            }

            override fun newArray(size: Int): Array<TicketUser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
