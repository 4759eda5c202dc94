/*
 * Implements user operations on top of UserApi, SecureStorage and RequestController. Every API
 * operation apart from the acknowledgment first calls refreshAuthorizationToken. That method sends
 * a device acknowledgment, with the push token fetched from Firebase when none is stored, and
 * yields the token that authorizes the next call. The agreement and liveness calls give the
 * caller's callback straight to RequestController, while opt-out wraps it so that it reports true.
 * The settings methods are thin reads and writes on SecureStorage, and saving a new push token
 * also sends the acknowledgment again.
 */
package br.com.privivia.repository

import br.com.privivia.model.Acknowledgment
import br.com.privivia.model.AgreementResponse
import br.com.privivia.model.PasswordResponse
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.network.RequestController
import br.com.privivia.network.api.UserApi
import br.com.privivia.network.request.AcknowledgmentRequest
import br.com.privivia.network.request.AgreementRequest
import br.com.privivia.network.request.Liveness
import br.com.privivia.util.SecureStorage
import com.google.firebase.iid.FirebaseInstanceId
import java.util.Locale
import javax.inject.Inject

class UsersRepositoryImpl @Inject constructor(private val userApi: UserApi,
                                     private val storage: SecureStorage,
                                     private val requestController: RequestController
                                     ) : UsersRepository, Any() {

    /**
     * Stored documents are deleted as soon as a token is obtained and before the opt-out request
     * runs, so they are gone whatever the server answers.
     */
    override fun disagree(callback: RequestCallback<Boolean>) {
        refreshAuthorizationToken(object : RequestCallback<String> {
            override fun onSuccess(response: String) {
                storage.deleteAllDocuments()
                val call = userApi.disagreement(AgreementRequest(storage.getDeviceId(), "optout", storage.getAgreementId()), response)
                requestController.run(call, object : RequestCallback<Void>{
                    override fun onSuccess(response: Void) {
                        callback.onSuccess(true)
                    }
                    override fun onFailure(error: ValidError) {
                        // A failure that reports code 200 still counts as a successful opt-out, so
                        // the caller receives true just as on a normal success.
                        if (error.code == 200) {
                            callback.onSuccess(true)
                        } else {
                            callback.onFailure(error)
                        }
                    }

                })
            }
            override fun onFailure(error: ValidError) {
                callback.onFailure(error)
            }
        })
    }

    /**
     * Opts in with the agreement ID kept in storage; the result and any error go directly to the
     * caller's callback.
     */
    override fun agree(callback: RequestCallback<Acknowledgment>) {
        refreshAuthorizationToken(object : RequestCallback<String> {
            override fun onSuccess(response: String) {
                val call = userApi.agreement(AgreementRequest(storage.getDeviceId(), "optin", storage.getAgreementId()), response)
                requestController.run(call, callback)
            }
            override fun onFailure(error: ValidError) {
                callback.onFailure(error)
            }
        })
    }

    override fun agree(agreementId: Int, callback: RequestCallback<Acknowledgment>) {
        refreshAuthorizationToken(object : RequestCallback<String> {
            override fun onSuccess(response: String) {
                val call = userApi.agreement(AgreementRequest(storage.getDeviceId(), "optin", agreementId), response)
                requestController.run(call, callback)
            }

            override fun onFailure(error: ValidError) {
                callback.onFailure(error)
            }
        })
    }

    override fun agreementFromMenu(definitionId: String, callback: RequestCallback<AgreementResponse>) {
        refreshAuthorizationToken(object : RequestCallback<String> {
            override fun onSuccess(response: String) {
                val call = userApi.agreementFromMenu(response, definitionId)
                requestController.run(call, callback)
            }

            override fun onFailure(error: ValidError) {
                callback.onFailure(error)
            }
        })
    }

    /**
     * When a push token is stored, the acknowledgment is sent at once. Otherwise Firebase's
     * instance ID is requested asynchronously and the acknowledgment is sent from its completion
     * listener, so the callback only fires after that lookup finishes.
     */
    override fun refreshAuthorizationToken(callback: RequestCallback<String>?) {
        val deviceId = storage.getDeviceId()
        var pushNotificationToken = storage.getPushNotificationToken()

        if (pushNotificationToken == null) {
            val firebase = FirebaseInstanceId.getInstance()

            firebase.instanceId.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    callAcknowledgementWithPushToken(deviceId, null, callback)
                    return@addOnCompleteListener
                }

                pushNotificationToken = task.result?.token

                // Only a non-null token is saved, so while none is stored each refresh asks
                // Firebase again.
                if (pushNotificationToken != null) {
                    storage.savePushNotificationToken(pushNotificationToken!!)
                }

                callAcknowledgementWithPushToken(deviceId, pushNotificationToken, callback)
            }
        } else callAcknowledgementWithPushToken(deviceId, pushNotificationToken, callback)

    }

    /**
     * The acknowledgment response supplies the authorization token given to the callback. Any
     * configuration it carries is saved to storage before the callback runs. With a null callback
     * the result is simply dropped.
     */
    private fun callAcknowledgementWithPushToken(deviceId: String, pushNotificationToken: String?,
                                                 callback: RequestCallback<String>?) {
        val call = userApi.acknowledgment(AcknowledgmentRequest(deviceId, pushId = pushNotificationToken))
        requestController.run(call, object : RequestCallback<Acknowledgment> {
            override fun onSuccess(response: Acknowledgment) {
                response.configuration?.let { storage.savePriviviaConfiguration(it) }
                callback?.onSuccess(response.token)
            }

            override fun onFailure(error: ValidError) {
                callback?.onFailure(error)
            }

        })
    }

    override fun savePassword(password: String) {
        storage.savePassword(password)
    }

    override fun checkPassword(password: String): Boolean {
        // The comparison ignores case using the default locale, so "abc12" matches a stored
        // "ABC12". With no stored password the right side is null and the result is false.
        val current = password.toUpperCase(Locale.getDefault())
        return current == storage.getPassword()?.toUpperCase(Locale.getDefault())
    }

    override fun clearPassword() {
        storage.clearPassword()
    }

    override fun hasPassword(): Boolean {
        // A null stored password and an empty one both count as no password.
        return (storage.getPassword()?.length ?: 0) > 0
    }

    override fun getPassword() = storage.getPassword()

    override fun savePushNotificationToken(pushNotificationToken: String) {
        storage.savePushNotificationToken(pushNotificationToken)
        // Passing null sends the acknowledgment again so the new push token reaches the server;
        // the token it returns is discarded.
        refreshAuthorizationToken(null)
    }

    override fun saveUseFingerprint(useFingerprint: Boolean) {
        storage.saveFingerprint(useFingerprint)
    }

    override fun getUseFingerprint() = storage.useFingerprint()

    override fun saveCadesAsSignFormat(isCades: Boolean) {
        storage.saveCadesAsSignFormat(isCades)
    }

    override fun isCadesSignFormat(): Boolean {
        return storage.isCadesSignFormat()
    }

    /**
     * The liveness data is posted with a fresh token, and the PasswordResponse or error goes
     * straight to the caller.
     */
    override fun livenessPassword(liveness: Liveness, callback: RequestCallback<PasswordResponse>) {
        refreshAuthorizationToken(object : RequestCallback<String> {
            override fun onSuccess(response: String) {
                val call = userApi.password(liveness, response)
                requestController.run(call, callback)
            }

            override fun onFailure(error: ValidError) {
                callback.onFailure(error)
            }
        })
    }

}
