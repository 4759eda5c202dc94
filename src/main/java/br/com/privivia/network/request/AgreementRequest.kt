/*
 * Request body for the UserApi agreement calls. The Constants object holds the two kind strings,
 * optin and optout.
 */
package br.com.privivia.network.request

class AgreementRequest(
        val deviceId: String,
        val kind: String,
        val agreementId: Int
) {
    object Constants {
        const val KIND_OPTIN = "optin"
        const val KIND_OPTOUT = "optout"
    }
}
