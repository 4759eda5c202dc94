/*
 * Declares the Retrofit suspend calls for revocation: a GET for the reason list and a PATCH that
 * sends a RevokeRequest body, both returning the raw Response for callers to check.
 */
package br.com.zenrovan.privivia.wallet.credentials.revoke.remote.service

import br.com.zenrovan.privivia.wallet.credentials.revoke.remote.request.RevokeRequest
import br.com.zenrovan.privivia.wallet.credentials.revoke.remote.response.ReasonResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH

interface RevokeApi {
    companion object{
        /**
         * Both public paths extend this base, giving api/v1/revocations/reasons and
         * api/v1/revocations/credential.
         */
        private const val REVOKE_PATH = "api/v1/revocations"
        const val REVOKE_REASONS_PATH = "${REVOKE_PATH}/reasons"
        const val REVOKE_CREDENTIAL_PATH = "${REVOKE_PATH}/credential"
    }

    @GET(REVOKE_REASONS_PATH)
    suspend fun getRevokeReasons(): Response<List<ReasonResponse>?>

    @PATCH(REVOKE_CREDENTIAL_PATH)
    suspend fun patchRevokeCertificate(
        @Body revokeRequest: RevokeRequest): Response<String>

}
