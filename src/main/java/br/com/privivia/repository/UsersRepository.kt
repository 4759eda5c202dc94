/*
 * Declares the user-level operations: agreement opt-in and opt-out, obtaining an authorization
 * token, local password, fingerprint and sign-format settings, push-token registration and a
 * liveness-based password request, with network results reported through RequestCallback.
 */
package br.com.privivia.repository

import br.com.privivia.model.Acknowledgment
import br.com.privivia.model.AgreementResponse
import br.com.privivia.model.PasswordResponse
import br.com.privivia.network.RequestCallback
import br.com.privivia.network.request.Liveness

interface UsersRepository {
    fun disagree(callback: RequestCallback<Boolean>)
    fun agree(callback: RequestCallback<Acknowledgment>)
    /**
     * Same as the other agree, but the agreement ID comes from the caller instead of storage.
     */
    fun agree(agreementId: Int, callback: RequestCallback<Acknowledgment>)
    fun agreementFromMenu(definitionId: String, callback: RequestCallback<AgreementResponse>)
    /**
     * The callback is nullable so the token can be refreshed only for its side effects, with
     * nothing waiting for the result.
     */
    fun refreshAuthorizationToken(callback: RequestCallback<String>?)
    fun savePassword(password: String)
    fun checkPassword(password: String): Boolean
    fun clearPassword()
    fun hasPassword(): Boolean
    fun getPassword(): String
    fun savePushNotificationToken(pushNotificationToken: String)
    fun saveUseFingerprint(useFingerprint: Boolean)
    fun getUseFingerprint(): Boolean
    fun saveCadesAsSignFormat(isCades: Boolean)
    fun isCadesSignFormat(): Boolean
    fun livenessPassword(liveness: Liveness, callback: RequestCallback<PasswordResponse>)
}
