package br.com.privivia.documentview

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable pair of id and nome strings; writeToParcel and createFromParcel must keep the same
 * order, id then nome, and createFromParcel throws on a null string, which the non-null fields
 * never write.
 */
data class AreaAtuacao(val id: String, val nome: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nome)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AreaAtuacao> {
        override fun createFromParcel(parcel: Parcel): AreaAtuacao {
            return AreaAtuacao(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AreaAtuacao?> {
            return arrayOfNulls(size)
        }
    }
}
