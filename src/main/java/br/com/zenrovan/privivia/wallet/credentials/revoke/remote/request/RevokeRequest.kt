/*
 * Carries the body of the credential revocation PATCH; platform and appversion default to fixed
 * strings, osversion to the device API level.
 */
package br.com.zenrovan.privivia.wallet.credentials.revoke.remote.request

import android.os.Build
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RevokeRequest(
    var credentialUuid: String,
    var ticket: String,
    var passphrase: String,
    var reason: String,
    var platform: String = "7",
    var osversion: String = Build.VERSION.SDK_INT.toString(),
    var appversion: String = "420"
): Parcelable
