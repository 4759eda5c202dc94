/*
 * Parcelable pair of a reason id and its text. writeToParcel stores the id and then the text, and
 * Creator reads them back in that same order, so the two must change together.
 */
package br.com.zenrovan.privivia.wallet.credentials.revoke.data

import android.os.Parcel
import android.os.Parcelable

data class ReasonData(var id: Int, var reason: String = "") : Parcelable {

    /**
     * Returns only the text, so anywhere this object is turned into a string shows the reason
     * alone.
     */
    override fun toString(): String {
        return reason
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(reason)
        }
    }

    class Creator : Parcelable.Creator<ReasonData> {
        override fun createFromParcel(parcel: Parcel): ReasonData {
            return ReasonData(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ReasonData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReasonData> = Creator()
    }

}
