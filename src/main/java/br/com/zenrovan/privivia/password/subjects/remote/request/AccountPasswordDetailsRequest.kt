/*
 * Holds the four string fields of a password-change request. Gson sends three of them under
 * snake_case keys, while document keeps its property name. The class is Parcelable, so it can be
 * passed between Android components.
 */
package br.com.zenrovan.privivia.password.subjects.remote.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Api request model for changing cloud password
 */
data class AccountPasswordDetailsRequest(
    @SerializedName("current_password")
    var currentPassword: String,
    var document: String,
    @SerializedName("new_password")
    var newPassword: String,
    @SerializedName("new_password_confirmation")
    var newPasswordConfirmation: String
) : Parcelable {
    /**
     * Reads the strings back in the order writeToParcel wrote them; a null string in the parcel
     * makes !! throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * The order here must match the parcel constructor, because a parcel is read by position and
     * not by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentPassword)
        parcel.writeString(document)
        parcel.writeString(newPassword)
        parcel.writeString(newPasswordConfirmation)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild instances, and naming the companion
     * object CREATOR supplies that field.
     */
    companion object CREATOR : Parcelable.Creator<AccountPasswordDetailsRequest> {
        override fun createFromParcel(parcel: Parcel): AccountPasswordDetailsRequest {
            return AccountPasswordDetailsRequest(parcel)
        }

        override fun newArray(size: Int): Array<AccountPasswordDetailsRequest?> {
            return arrayOfNulls(size)
        }
    }

}
