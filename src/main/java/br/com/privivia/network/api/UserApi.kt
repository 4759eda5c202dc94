/*
 * Covers device acknowledgment, agreement opt-in and opt-out, agreement lookup and password
 * retrieval. agreement and disagreement post the same body type to the same path and differ only
 * in how the response is read.
 */
package br.com.privivia.network.api

import br.com.privivia.model.Acknowledgment
import br.com.privivia.model.AgreementResponse
import br.com.privivia.model.PasswordResponse
import br.com.privivia.network.request.AcknowledgmentRequest
import br.com.privivia.network.request.AgreementRequest
import br.com.privivia.network.request.Liveness
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApi {

    /**
     * This is the only call in this interface sent without an Authorization header.
     */
    @POST("api/v2/acknowledgments")
    fun acknowledgment(@Body request: AcknowledgmentRequest): Call<Acknowledgment>

    @POST("api/v2/agreements")
    fun agreement(@Body request: AgreementRequest,
                  @Header("Authorization") authorization: String): Call<Acknowledgment>

    /**
     * Call<Void> drops any response body, so only the status code is left.
     */
    @POST("api/v2/agreements")
    fun disagreement(@Body request: AgreementRequest,
                       @Header("Authorization") authorization: String): Call<Void>

    @GET("api/v2/agreements")
    fun agreementFromMenu(@Header("Authorization") authorization: String,
                          @Query("id") definitionId: String): Call<AgreementResponse>

    /**
     * Posts the same Liveness captures that DocumentApi.fetchDocument sends.
     */
    @POST("api/v2/password")
    fun password(@Body request: Liveness,
                 @Header("Authorization") authorization: String) : Call<PasswordResponse>
}
