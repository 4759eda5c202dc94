/*
 * Declares one Retrofit POST of an acknowledgment request, which returns a Call that runs only
 * once it is executed or enqueued.
 */
package br.com.zenrovan.privivia.remote.service

import br.com.zenrovan.privivia.remote.request.AcknowledgmentRequest
import br.com.zenrovan.privivia.remote.response.AcknowledgmentResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface UserApi {

    @POST("api/v1/acknowledgments")
    fun getAcknowledgment(@Body request: AcknowledgmentRequest): Call<AcknowledgmentResponse>
}
