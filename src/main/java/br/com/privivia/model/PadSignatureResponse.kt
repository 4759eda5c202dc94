/*
 * Parcelable signature result whose writeToParcel and CREATOR must write and read the fields in
 * the same order.
 */
package br.com.privivia.model

import android.os.Parcel
import android.os.Parcelable

class PadSignatureResponse(
    val requestId: String?,
    val pdf: String?,
    val errorMessage: String?,
    val urlResposta: String?,
    val response: String?,
    val processingDate: Long?
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestId)
        parcel.writeString(pdf)
        parcel.writeString(errorMessage)
        parcel.writeString(urlResposta)
        parcel.writeString(response)
        // The nullable Long is flagged: 1 followed by the value, or just 0 for null.
        if (processingDate != null) {
            parcel.writeInt(1)
            parcel.writeLong(processingDate)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PadSignatureResponse> {
        /**
         * Reads the five strings in write order, then the flag; adding a field means changing both
         * methods the same way.
         */
        override fun createFromParcel(parcel: Parcel): PadSignatureResponse {
            return PadSignatureResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null
            )
        }

        /**
         * Returns an array of nulls of the given size for the platform to fill.
         */
        override fun newArray(size: Int): Array<PadSignatureResponse?> {
            return arrayOfNulls(size)
        }
    }
}
