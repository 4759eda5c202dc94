/*
 * Sends account recovery requests to the backend. Both methods follow the same order: refresh the
 * authorization token through usersRepository, read the last saved 3D face map from storage, build
 * a RecoveryRequest, then run the API call through requestController. Errors from either the token
 * refresh or the request are forwarded unchanged. requestNewPassword expects no body and reports
 * null on success. requestImportCredential returns the server's list of RecoveryDeviceResponse.
 */
package br.com.privivia.repository

import br.com.privivia.model.RecoveryDeviceResponse
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.network.RequestController
import br.com.privivia.network.api.RecoveryApi
import br.com.privivia.network.request.RecoveryRequest
import br.com.privivia.util.SecureStorage
import javax.inject.Singleton

@Singleton
internal class RecoveryRepositoryImpl constructor(
    val recoveryApi: RecoveryApi,
    val storage: SecureStorage,
    val requestController: RequestController,
    private val usersRepository: UsersRepository
) : RecoveryRepository {

    override fun requestNewPassword(
        currentWalletPassword: String,
        newWalletPassword: String,
        document: String,
        callback: RequestCallback<Void?>
    ) {
        usersRepository.refreshAuthorizationToken(object : RequestCallback<String> {
            override fun onSuccess(response: String) {
                // A face map must already be saved; otherwise the `!!` below throws inside this
                // callback and the caller's callback is never reached.
                val imageMap =
                    storage.getLastMap3DFace()

                val recoveryRequest =
                    RecoveryRequest(currentWalletPassword, document, imageMap!!, newWalletPassword)

                // runNullable is used because the endpoint's result type is Void?, and the caller
                // always receives null on success.
                requestController.runNullable(
                    recoveryApi.requestRecoveryPassword(response, recoveryRequest),
                    object : RequestCallback<Void?> {
                        override fun onSuccess(response: Void?) {
                            callback.onSuccess(null)
                        }

                        override fun onFailure(error: ValidError) {
                            callback.onFailure(error)
                        }
                    })
            }

            // If the token refresh fails, no recovery request is sent.
            override fun onFailure(error: ValidError) {
                callback.onFailure(error)
            }
        })
    }

    override fun requestImportCredential(
        currentWalletPassword: String,
        document: String,
        callback: RequestCallback<List<RecoveryDeviceResponse>>
    ) {
        usersRepository.refreshAuthorizationToken(object : RequestCallback<String> {
            override fun onSuccess(response: String) {
                val imageMap =
                    storage.getLastMap3DFace()

                // This uses the three-argument form without a new password, unlike the password
                // request above.
                val recoveryRequest: RecoveryRequest =
                    RecoveryRequest(currentWalletPassword, document, imageMap!!)
                requestController.run(
                    recoveryApi.requestRecoveryDevice(response, recoveryRequest),
                    object : RequestCallback<List<RecoveryDeviceResponse>> {
                        override fun onSuccess(response: List<RecoveryDeviceResponse>) {
                            callback.onSuccess(response)
                        }

                        override fun onFailure(error: ValidError) {
                            callback.onFailure(error)
                        }
                    })
            }

            // If the token refresh fails, no device request is sent and the refresh error is
            // passed through.
            override fun onFailure(error: ValidError) {
                callback.onFailure(error)
            }
        })
    }
}
