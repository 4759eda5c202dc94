/*
 * Retrofit interface that posts a password-change request as the JSON body. The Response carries
 * no body, so callers can judge the outcome only by its status code.
 */
package br.com.zenrovan.privivia.password.subjects.remote.service

import br.com.zenrovan.privivia.password.subjects.remote.request.AccountPasswordDetailsRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SubjectsApi {

    @POST(SUBJECTS_CHANGE_PASSWORD_PATH)
    suspend fun postChangePassword(@Body accountPasswordDetailsRequest: AccountPasswordDetailsRequest): Response<Void>

    companion object {
        private const val SUBJECTS_PATH = "api/v1/subjects"
        // Resolved against the Retrofit base URL, this gives api/v1/subjects/change-password.
        const val SUBJECTS_CHANGE_PASSWORD_PATH =
            "$SUBJECTS_PATH/change-password"
    }

}
