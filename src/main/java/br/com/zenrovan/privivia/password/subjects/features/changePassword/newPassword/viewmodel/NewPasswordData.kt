/*
 * Holds the document, its type, the current password, the new password and its confirmation as
 * mutable strings that default to empty, and implements Parcelable by hand. writeToParcel and the
 * Parcel constructor walk the fields in the same order, and the format depends on that. Reordering
 * one without the other swaps values between fields.
 */
package br.com.zenrovan.privivia.password.subjects.features.changePassword.newPassword.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class NewPasswordData(
    var document: String = "",
    var documentType: String = "",
    var currentPassword: String = "",
    var newPassword: String = "",
    var newPasswordConfirmation: String = "") : Parcelable {

    constructor(parcel: Parcel) : this(
        document = parcel.readString()!!,
        documentType = parcel.readString()!!,
        currentPassword = parcel.readString()!!,
        newPassword = parcel.readString()!!,
        newPasswordConfirmation = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(document)
        parcel.writeString(documentType)
        parcel.writeString(currentPassword)
        parcel.writeString(newPassword)
        parcel.writeString(newPasswordConfirmation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewPasswordData> {
        override fun createFromParcel(parcel: Parcel): NewPasswordData {
            return NewPasswordData(parcel)
        }

        override fun newArray(size: Int): Array<NewPasswordData?> {
            return arrayOfNulls(size)
        }
    }
}
