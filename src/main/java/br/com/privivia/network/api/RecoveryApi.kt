/*
 * Starts password and device recovery with the same RecoveryRequest body. The password call
 * returns Call<Void?>, so only the status code tells the outcome. The device call returns a list
 * of RecoveryDeviceResponse entries.
 */
package br.com.privivia.network.api

import br.com.privivia.model.RecoveryDeviceResponse
import br.com.privivia.network.request.RecoveryRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface RecoveryApi {

    @POST("api/v1/recovery/password")
    fun requestRecoveryPassword(@Header("Authorization") authorization: String,
                                @Body request: RecoveryRequest): Call<Void?>

    @POST("api/v1/recovery/device")
    fun requestRecoveryDevice(@Header("Authorization") authorization: String,
                              @Body request: RecoveryRequest): Call<List<RecoveryDeviceResponse>>
}
