/*
 * Lists sharing records and denies one application's access, both as POSTs. The listing sends its
 * filter as a SharingListRequest body instead of query parameters. The denial names the
 * application by applicationUuid in the path and returns a plain string.
 */
package br.com.privivia.network.api

import br.com.privivia.model.SharingResponse
import br.com.privivia.network.request.SharingListRequest
import br.com.privivia.network.request.SharingRevokeRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface SharingApi {

    @POST("api/v1/sharing/findAll")
    fun listSharing(@Header("Authorization") authorization: String,
                    @Body sharingListRequest: SharingListRequest): Call<List<SharingResponse>>

    @POST("api/v1/sharing/denied/{applicationUuid}")
    fun revokeSharing(@Header("Authorization") authorization: String,
                       @Body sharingDenyRequest: SharingRevokeRequest,
                       @Path("applicationUuid") applicationUuid: String): Call<String>
}
