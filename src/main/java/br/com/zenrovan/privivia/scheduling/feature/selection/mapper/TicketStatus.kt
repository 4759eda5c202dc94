/*
 * Carries a ticket's status and its user as a Parcelable, writing the fields in a fixed order that
 * the Parcel constructor reads back in the same order.
 */
package br.com.zenrovan.privivia.scheduling.feature.selection.mapper

import android.os.Parcel
import android.os.Parcelable

data class TicketStatus(
    val date: String = "",
    val ticketNumber: String = "",
    val product: String = "",
    val statusDescription: String = "",
    val user: TicketUser = TicketUser(),
    val statusCode: Int = 0
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly; the !! holds because only non-null strings
     * are written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        TicketUser(parcel),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(date)
            writeString(ticketNumber)
            writeString(product)
            writeString(statusDescription)
            // Written inline with no class marker, so the constructor reads it back with
            // TicketUser(parcel), not readParcelable.
            user.writeToParcel(this, 0)
            writeInt(statusCode)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TicketStatus> {
            override fun createFromParcel(parcel: Parcel): TicketStatus {
                return TicketStatus(parcel)
            }

            override fun newArray(size: Int): Array<TicketStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
