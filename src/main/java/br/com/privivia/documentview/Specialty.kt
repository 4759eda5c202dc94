/*
 * Holds one specialty's name, registration and date plus an optional list of AreaAtuacao, and
 * flattens it into a Parcel and back. writeToParcel and createFromParcel must keep the same order:
 * four strings, a presence flag, then a count and each item.
 */
package br.com.privivia.documentview

import android.os.Parcel
import android.os.Parcelable

data class Specialty(
    val id: String,
    val nome: String,
    val registro: String,
    val dataRegistro: String,
    val areaAtuacao: List<AreaAtuacao>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(nome)
            writeString(registro)
            writeString(dataRegistro)

            // apply returns the list, so 0 is written only when areaAtuacao is null; an empty list
            // writes 1 then 0 and reads back as empty, not null.
            areaAtuacao?.apply {
                parcel.writeInt(1)
                parcel.writeInt(size)

                for (item in this) {
                    item.writeToParcel(parcel, 0)
                }
            } ?: parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Specialty> {
        override fun createFromParcel(parcel: Parcel): Specialty {
            // The cast requires each string to have been written non-null.
            val id = parcel.readString() as String
            val nome = parcel.readString() as String
            val registro = parcel.readString() as String
            val dataRegistro = parcel.readString() as String
            var areaAtuacao: ArrayList<AreaAtuacao>? = null

            // For two items the stream holds 1, 2, then both items; a single 0 leaves areaAtuacao
            // null.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                areaAtuacao = arrayListOf()

                for (i in 0 until size) {
                    val newItem = AreaAtuacao.CREATOR.createFromParcel(parcel)
                    areaAtuacao.add(newItem)
                }
            }

            return Specialty(id, nome, registro, dataRegistro, areaAtuacao)
        }

        override fun newArray(size: Int): Array<Specialty?> {
            return arrayOfNulls(size)
        }
    }
}
