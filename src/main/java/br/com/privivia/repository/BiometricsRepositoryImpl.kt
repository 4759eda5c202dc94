/*
 * Fetches liveness keys in three chained asynchronous steps: refresh the authorization token
 * through UsersRepository, request the info, then request a session token, each API call run by
 * RequestController. The refreshed token is reused for both API calls. The caller receives the
 * object from the info step, with the session token from the last step copied into it. A failure
 * at any stage goes straight to the caller's onFailure and stops the chain.
 */
package br.com.privivia.repository

import br.com.privivia.liveness.api.BiometricsApi
import br.com.privivia.liveness.model.FacetecKeys
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.network.RequestController
import javax.inject.Singleton

@Singleton
internal class BiometricsRepositoryImpl(
    private val biometricsApi: BiometricsApi,
    private val requestController: RequestController,
    private val usersRepository: UsersRepository
) : BiometricsRepository {

    override fun getInfo(callback: RequestCallback<FacetecKeys>) {
        usersRepository.refreshAuthorizationToken(object: RequestCallback<String> {
            override fun onSuccess(response: String) {
                requestController.run(biometricsApi.requestInfo(response), object: RequestCallback<FacetecKeys> {
                    override fun onSuccess(keys: FacetecKeys) {
                        // Runs only after the info request succeeds; response here is still the
                        // token string from the outer callback, because the enclosing parameter is
                        // named keys.
                        requestController.run(biometricsApi.requestSessionToken(response), object: RequestCallback<FacetecKeys> {
                            override fun onSuccess(response: FacetecKeys) {
                                // keys is changed in place, and only sessionToken is taken from
                                // the second result; its other fields are dropped.
                                keys.sessionToken = response.sessionToken
                                callback.onSuccess(keys)
                            }

                            override fun onFailure(error: ValidError) {
                                callback.onFailure(error)
                            }
                        })
                    }

                    override fun onFailure(error: ValidError) {
                        callback.onFailure(error)
                    }
                })
            }

            override fun onFailure(error: ValidError) {
                callback.onFailure(error)
            }

        })
    }
}
