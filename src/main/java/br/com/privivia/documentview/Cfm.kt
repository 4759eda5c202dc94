/*
 * Parcelable holder for one especialidades string, written and read as a single parcel string.
 */
package br.com.privivia.documentview

import android.os.Parcel
import android.os.Parcelable

data class Cfm(val especialidades: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(especialidades)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Cfm> {
        override fun createFromParcel(parcel: Parcel): Cfm {
            // readString()!! throws if the parcel holds null, which writeToParcel never writes
            // since the field is non-null.
            return Cfm(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Cfm?> {
            return arrayOfNulls(size)
        }
    }
}
