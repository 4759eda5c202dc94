/*
 * Holds the fields read from an authentication QR payload, and decides both whether the payload is
 * complete and which flow it belongs to. isValid checks the token fields, and isSharing and
 * isCommon classify the payload by applicationType. It is Serializable so it can be passed as an
 * Intent extra.
 */
package br.com.privivia.authenticate

import androidx.annotation.StringRes

import br.com.privivia.R

import java.io.Serializable

//Model utilizado para as informações do tipo de assinatura
class AuthenticateModel : Serializable {
    var exp: Long = 0
    var iat: Long = 0
    var jti: String? = null
    var signatureScope: Scope? = null
    var applicationName: String? = null

    var applicationType: String? = null

    /**
     * Every check must pass; for example, a payload whose exp is left at the default 0 is invalid
     * even if every other field is set.
     */
    fun isValid(): Boolean {
        return applicationName != null && applicationName!!.isNotEmpty()
                && jti != null && jti!!.isNotEmpty()
                && signatureScope != null && iat > 0 && exp > 0
    }

    /**
     * An exact, case-sensitive match, so "Sharing" or " sharing" gives false.
     */
    val isSharing: Boolean
        get() = (!applicationType.isNullOrBlank()
                && applicationType == TYPE_SHARING)

    /**
     * Null, blank or "common" makes this true. "sharing" or any other value gives false.
     */
    val isCommon: Boolean
        get() = if (!isSharing) {
            applicationType.isNullOrBlank() || applicationType == TYPE_COMMON
        } else {
            false
        }

    /**
     * Each constant carries a string resource describing that scope.
     */
    enum class Scope(@StringRes var descResId: Int) {
        single_signature(R.string.single_signature),
        multi_signature(R.string.multi_signature),
        signature_session(R.string.signature_session);
    }

    private companion object {
        val TYPE_SHARING = "sharing"
        val TYPE_COMMON = "common"
    }
}
