/*
 * Reads and updates notifications. One call lists them by a uuid query, another lists those
 * matching a statusId, and a PUT sends a NotificationRequest body for the single notification
 * whose uuid fills the path. All three take the Authorization value as given.
 */
package br.com.privivia.network.api

import br.com.privivia.model.NotificationResponse
import br.com.privivia.network.request.NotificationRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationApi {

    @GET("api/v1/notifications")
    fun listNotifications(@Header("Authorization") authorization: String,
                          @Query("uuid") uuid: String): Call<List<NotificationResponse>>

    @GET("api/v1/notifications/status")
    fun getNotificationsExpired(@Header("Authorization") authorization: String,
                          @Query("statusId") statusId: String): Call<List<NotificationResponse>>

    @PUT("api/v1/notifications/{uuid}")
    fun updateNotification(@Header("Authorization") authorization: String,
                            @Body notificationRequest: NotificationRequest,
                            @Path("uuid") uuid: String) : Call<NotificationResponse>
}
