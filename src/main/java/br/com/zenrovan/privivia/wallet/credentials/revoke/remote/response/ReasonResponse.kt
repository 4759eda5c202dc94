/*
 * Holds one revocation reason from the server; toString gives only the reason text, so lists show
 * it.
 */
package br.com.zenrovan.privivia.wallet.credentials.revoke.remote.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReasonResponse(
    var id: Int,
    var reason: String) : Parcelable {
    override fun toString(): String {
        return reason
    }
}
