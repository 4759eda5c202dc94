/*
 * Sends duplicate requests by first refreshing the authorization token through UsersRepository and
 * only then calling DuplicateApi through RequestController with that token. Both methods follow
 * this same two-step chain. A failure in either step is passed to the caller's onFailure without
 * retrying. API results are handed to the caller unchanged.
 */
package br.com.privivia.repository

import br.com.privivia.model.DuplicateRequestDone
import br.com.privivia.model.DuplicateResponse
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.network.RequestController
import br.com.privivia.network.api.DuplicateApi
import br.com.privivia.network.request.DuplicateRequest
import br.com.privivia.network.request.Liveness
import javax.inject.Singleton

@Singleton
internal class DuplicateRepositoryImpl(
    private val duplicateApi: DuplicateApi,
    private val requestController: RequestController,
    private val usersRepository: UsersRepository
) : DuplicateRepository {

    override fun updateStations(displayId: String, callback: RequestCallback<DuplicateResponse>) {
        // The token from the refresh is the only credential passed to getStations, so the station
        // request cannot start until the refresh succeeds.
        usersRepository.refreshAuthorizationToken(object : RequestCallback<String> {
            override fun onSuccess(response: String) {
                requestController.run(
                    duplicateApi.getStations(response, displayId),
                    object : RequestCallback<DuplicateResponse> {
                        // This response is the API result, which shadows the outer token string of
                        // the same name.
                        override fun onSuccess(response: DuplicateResponse) =
                            callback.onSuccess(response)

                        override fun onFailure(error: ValidError) = callback.onFailure(error)
                    })
            }

            override fun onFailure(error: ValidError) {
                callback.onFailure(error)
            }

        })
    }

    override fun postDuplicate(
        displayId: String?,
        idStation: Int,
        paymentType: Int,
        liveness: Liveness,
        email: String?,
        callback: RequestCallback<DuplicateRequestDone>
    ) {
        // The request body is built only inside the success branch, after the token is known.
        usersRepository.refreshAuthorizationToken(object : RequestCallback<String> {
            override fun onSuccess(response: String) {
                // paymentType is converted to text, and only three Liveness fields are sent:
                // faceScan, auditTrailImage and lowQualityAuditTrailImage. The nullable displayId
                // and email are passed through as they are.
                requestController.run(
                    duplicateApi.postDuplicate(
                        response,
                        DuplicateRequest(
                            displayId,
                            idStation,
                            paymentType.toString(),
                            email,
                            liveness.faceScan,
                            liveness.auditTrailImage,
                            liveness.lowQualityAuditTrailImage
                        )
                    ), object : RequestCallback<DuplicateRequestDone> {
                        override fun onSuccess(response: DuplicateRequestDone) =
                            callback.onSuccess(response)

                        override fun onFailure(error: ValidError) = callback.onFailure(error)
                    }
                )
            }

            // Token refresh failure ends the call here; postDuplicate is never reached.
            override fun onFailure(error: ValidError) {
                callback.onFailure(error)
            }

        })
    }
}
