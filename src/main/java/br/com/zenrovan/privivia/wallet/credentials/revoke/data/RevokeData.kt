/*
 * Parcelable holder for a revoke request's reason, ticket and password. The reason is written
 * inline, so the parcel holds the id, reason text, ticket and password in that order, and Creator
 * reads them back the same way.
 */
package br.com.zenrovan.privivia.wallet.credentials.revoke.data

import android.os.Parcel
import android.os.Parcelable

data class RevokeData(var reason: ReasonData, var ticket: String, var password: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "RevokeData(reason=$reason, ticket=$ticket, password=$password)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Writing through ReasonData directly stores no class name, so the reader must call
            // ReasonData.CREATOR itself rather than readParcelable.
            reason.writeToParcel(parcel, 0)
            writeString(ticket)
            writeString(password)
        }
    }

    class Creator : Parcelable.Creator<RevokeData> {
        override fun createFromParcel(parcel: Parcel): RevokeData {
            return RevokeData(
                ReasonData.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RevokeData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RevokeData> = Creator()
    }


}
