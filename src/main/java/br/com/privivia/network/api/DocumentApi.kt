/*
 * Declares the Retrofit endpoints for credentials, certificates, signatures, authentication and
 * PDF export. Each method yields a Call that sends nothing until the caller runs execute or
 * enqueue on it. Every method takes the Authorization value ready-made, so any scheme prefix must
 * already be in the string. Credentials are reached by QR code, by the rg and sn queries, by uuid
 * and as a whole list. The companion constants supply the client fields that AuthenticationRequest
 * sends by default.
 */
package br.com.privivia.network.api

import br.com.privivia.model.AccountDetailResponse
import br.com.privivia.model.AuthenticationResponse
import br.com.privivia.model.CredentialsResponse
import br.com.privivia.model.DocumentStatus
import br.com.privivia.model.EmissionRequest
import br.com.privivia.model.EmissionResponse
import br.com.privivia.model.ExportToPdfResponse
import br.com.privivia.model.PadSignatureResponse
import br.com.privivia.model.SignatureResponse
import br.com.privivia.model.SubjectsResponse
import br.com.privivia.model.SubscriptionsResponse
import br.com.privivia.model.UserRelationship
import br.com.privivia.network.request.AuthenticationRequest
import br.com.privivia.network.request.ExportToPdfRequest
import br.com.privivia.network.request.Liveness
import br.com.privivia.network.request.PadSignatureRequest
import br.com.privivia.network.request.SignatureRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface DocumentApi {

    /**
     * Sends qrcode as a query on the collection path, whereas checkRelationship puts its value
     * into the path itself.
     */
    @GET("api/v2/credentials")
    fun checkRelationshipWithoutSha256(@Query("qrcode") qrcode: String, @Header("Authorization") authorization: String): Call<UserRelationship>

    /**
     * Deletes the credential named by uuid; revokeDocument uses the same path but adds revoke=true
     * and the revocation details.
     */
    @DELETE("api/v2/credentials/{uuid}")
    fun deleteDocument(@Path("uuid") uuid: String,
                       @Header("Authorization") authorization: String): Call<String>

    @POST("api/v2/certificates")
    fun emissions(@Header("Authorization") authorization: String, @Body emissionRequest: EmissionRequest): Call<EmissionResponse>

    /**
     * Uses the v1 signatures route, while padPdfSignature posts a PadSignatureRequest to the PDF
     * pad route and gets its own response type.
     */
    @POST("api/v1/signatures")
    fun signatures(@Header("Authorization") authorization: String, @Body signatureRequest: SignatureRequest): Call<SignatureResponse>

    @POST("api/v1/pad/pdf/signature")
    fun padPdfSignature(@Header("Authorization") authorization: String, @Body signatureRequest: PadSignatureRequest): Call<PadSignatureResponse>

    /**
     * Retrofit leaves out a header whose value is null, so a null authorization sends this lookup
     * without that header.
     */
    @GET("api/v2/credentials/{qrCode256}")
    fun checkRelationship(@Path("qrCode256") qrCode256: String?, @Header("Authorization") authorization: String?): Call<UserRelationship>

    /**
     * Retrofit leaves a null query value out of the URL, so rg or sn can be sent alone.
     */
    @GET("api/v2/credentials")
    fun checkManualRelationshipWithoutSha256(@Query("rg") passport: String?,
                                             @Query("sn") sn: String?, @Header("Authorization") authorization: String?): Call<UserRelationship>

    /**
     * Posts the Liveness captures to the credential's uuid and reads back a list of credentials
     * rather than a single one.
     */
    @POST("api/v2/credentials/{uuid}")
    fun fetchDocument(@Path("uuid") uuid: String, @Header("Authorization") authorization: String, @Body liveness: Liveness?): Call<List<CredentialsResponse>>

    @GET("api/v1/subjects/contracts")
    fun subjectsContracts(@Header("Authorization") authentication: String): Call<SubjectsResponse>

    /**
     * Ticket number and password travel as query parameters of this GET.
     */
    @GET("api/v1/certificates/document")
    fun checkAccountByTicket(
            @Header("Authorization") authentication: String, @Query("ticket_number") ticket: String,
            @Query("ticket_password") ticketPassword: String): Call<AccountDetailResponse>

    @GET
    fun fetchDocumentValidated(@Url url: String, @Header("Authorization") authorization: String): Call<String>

    @POST("api/v1/authentications")
    fun authentication(@Header("Authorization") authentication: String, @Body authenticationRequest: AuthenticationRequest): Call<AuthenticationResponse>

    @POST("api/v1/document/pdf")
    fun exportToPdf(@Header("Authorization") authentication: String, @Body exportToPdfRequest: ExportToPdfRequest): Call<ExportToPdfResponse>

    /**
     * Kotlin callers that omit size send size=10. Page and size travel as strings, and DeviceToken
     * is sent as a second header.
     */
    @GET("api/v1/certificates/{certificateAlias}/signatures")
    fun subscriptions(@Header("Authorization") authentication: String,
                      @Header("DeviceToken") deviceToken: String,
                      @Path("certificateAlias") certificateAlias: String,
                      @Query("initial_date") initialDate: String,
                      @Query("end_date") endDate: String,
                      @Query("page") page: String,
                      @Query("size") size: String = "10"): Call<SubscriptionsResponse>

    /**
     * The fixed revoke=true stays in the URL, and Retrofit appends motive, ticket and password
     * after it. A null ticket is left out.
     */
    @DELETE("api/v2/credentials/{uuid}?revoke=true")
    fun revokeDocument(
            @Path("uuid") uuid: String, @Header("Authorization") authorization: String,
            @Query("motive") motive: String, @Query("ticket") ticket: String?, @Query("password") password: String): Call<String>

    /**
     * Returns DocumentStatus entries for the credentials collection in one call.
     */
    @GET("api/v2/credentials/")
    fun updateDocuments(@Header("Authorization") authorization: String): Call<List<DocumentStatus>>


    /**
     * AuthenticationRequest uses these as its client_id and client_secret defaults, so any request
     * built without overriding them carries these values.
     */
    companion object {
        const val CLIENT_ID = "YOUR_CLIENT_ID"
        const val CLIENT_SECRET = "YOUR_CLIENT_SECRET"
    }
}
