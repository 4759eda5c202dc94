/*
 * Retrofit endpoints that fetch the biometrics keys and a session token; each sends the caller's
 * Authorization header value as given.
 */
package br.com.privivia.liveness.api

import br.com.privivia.liveness.model.FacetecKeys
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface BiometricsApi {

    @POST("api/v2/biometrics/infos")
    fun requestInfo(
            @Header("Authorization") authToken: String): Call<FacetecKeys>

    /**
     * Relative path without the api/v2 prefix that the POST above uses.
     */
    @GET("biometrics/session-token")
    fun requestSessionToken(
            @Header("Authorization") authToken: String): Call<FacetecKeys>

}
