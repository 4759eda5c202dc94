/*
 * Two calls share the api/v2/duplicate path and differ only by method. A GET with an rg query
 * returns a DuplicateResponse, and a POST with a DuplicateRequest body returns a
 * DuplicateRequestDone.
 */
package br.com.privivia.network.api

import br.com.privivia.model.DuplicateRequestDone
import br.com.privivia.model.DuplicateResponse
import br.com.privivia.network.request.DuplicateRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface DuplicateApi {

    @GET("api/v2/duplicate")
    fun getStations(@Header("Authorization") authorization: String, @Query("rg") rg : String): Call<DuplicateResponse>

    @POST("api/v2/duplicate")
    fun postDuplicate(@Header("Authorization") authorization: String, @Body duplicateRequest: DuplicateRequest): Call<DuplicateRequestDone>
}
