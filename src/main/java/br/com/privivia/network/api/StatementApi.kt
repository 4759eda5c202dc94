/*
 * Fetches signatures for one certificate alias between two dates in the requested format. Unlike
 * DocumentApi.subscriptions, it passes the alias as a query, uses v2 and has no paging.
 */
package br.com.privivia.network.api

import br.com.privivia.model.StatementResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface StatementApi {

    @GET("api/v2/signatures")
    fun listStatement(@Header("Authorization") authorization: String,
                      @Query("certificate_alias") certificate_alias: String,
                      @Query("format") format: String,
                      @Query("initial_date") initial_date: String,
                      @Query("end_date") end_date: String): Call<StatementResponse>
}
