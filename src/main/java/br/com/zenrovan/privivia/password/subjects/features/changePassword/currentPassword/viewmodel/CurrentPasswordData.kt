package br.com.zenrovan.privivia.password.subjects.features.changePassword.currentPassword.viewmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Holds the document and the current password.
 *
 * @param document CPF or CNPJ.
 * @param password current password.
 */
@Parcelize
data class CurrentPasswordData(
    var document: String = "",
    var password: String = ""
) : Parcelable
