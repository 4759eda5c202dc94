/*
 * Declares the Retrofit endpoints of a scheduling flow keyed by ticket number: querying free dates
 * and times, pre-scheduling, scheduling, rescheduling, cancelling, and sending or updating
 * documents. Every method is a suspend function returning Response, so it must run in a coroutine,
 * and the caller reads the status code and body itself. Paths are constants in the companion
 * object, and each {ticketNumber} placeholder is filled from the matching @Path argument. The
 * interface keeps no state and enforces no call order.
 */
package br.com.zenrovan.privivia.remote.service

import br.com.zenrovan.privivia.remote.request.DocsUploadRequest
import br.com.zenrovan.privivia.remote.request.PreScheduleRequest
import br.com.zenrovan.privivia.remote.request.RescheduleRequest
import br.com.zenrovan.privivia.remote.request.ScheduleRequest
import br.com.zenrovan.privivia.remote.request.UpdateDocRequest
import br.com.zenrovan.privivia.remote.response.AvailableDateResponse
import br.com.zenrovan.privivia.remote.response.AvailableTimeResponse
import br.com.zenrovan.privivia.remote.response.CancelScheduleResponse
import br.com.zenrovan.privivia.remote.response.DocStatusResponse
import br.com.zenrovan.privivia.remote.response.DocsUploadResponse
import br.com.zenrovan.privivia.remote.response.PreScheduleResponse
import br.com.zenrovan.privivia.remote.response.RescheduleResponse
import br.com.zenrovan.privivia.remote.response.ScheduleResponse
import br.com.zenrovan.privivia.remote.response.TicketStatusResponse
import br.com.zenrovan.privivia.remote.response.UpdateDocResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SchedulingApi {
    /**
     * The startDate and endDate strings bound the range and go out unchanged, with no date format
     * checked here.
     */
    @GET(AVAILABLE_DATE_PATH)
    suspend fun getAvailableDate(
        @Query("ticketNumber") ticketNumber: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("rdCode") rdCode: String
    ): Response<List<AvailableDateResponse>>

    /**
     * Takes the same ticketNumber and rdCode as the date query, narrowed to a single day.
     */
    @GET(AVAILABLE_TIME_PATH)
    suspend fun getAvailableTime(
        @Query("ticketNumber") ticketNumber: String,
        @Query("day") day: String,
        @Query("rdCode") rdCode: String
    ): Response<List<AvailableTimeResponse>>

    /**
     * Unlike the other ticket-specific calls, this one has no path segment, so only the request
     * body identifies its target.
     */
    @POST(PRE_SCHEDULE_PATH)
    suspend fun sendPreSchedule(
        @Body preScheduleRequest: PreScheduleRequest
    ): Response<PreScheduleResponse>

    @GET(DOC_STATUS_PATH)
    suspend fun getDocStatus(
        @Path("ticketNumber") ticketNumber: String
    ): Response<DocStatusResponse>

    /**
     * GET here, PUT in sendSchedule and DELETE in cancelSchedule all hit the same path string, so
     * only the HTTP verb tells them apart.
     */
    @GET(SCHEDULE_PATH)
    suspend fun getTicketStatus(
        @Path("ticketNumber") ticketNumber: String
    ): Response<TicketStatusResponse>

    @PUT(SCHEDULE_PATH)
    suspend fun sendSchedule(
        @Path("ticketNumber") ticketNumber: String,
        @Body scheduleRequest: ScheduleRequest,
    ): Response<ScheduleResponse>

    @DELETE(CANCEL_SCHEDULE_PATH)
    suspend fun cancelSchedule(
        @Path("ticketNumber") ticketNumber: String
    ): Response<CancelScheduleResponse>

    @POST(DOCS_UPLOAD_PATH)
    suspend fun sendDoc(
        @Body docsUploadRequest: DocsUploadRequest
    ): Response<DocsUploadResponse>

    @PUT(RESCHEDULE_PATH)
    suspend fun sendReschedule(
        @Path("ticketNumber") ticketNumber: String,
        @Body rescheduleRequest: RescheduleRequest
    ): Response<RescheduleResponse>

    /**
     * Shares its path with sendDoc, and only PUT instead of POST separates this call from that
     * upload.
     */
    @PUT(DOC_UPDATE_UPLOAD_PATH)
    suspend fun updateDoc(
        @Body updateDocRequest: UpdateDocRequest
    ): Response<UpdateDocResponse>

    companion object {
        // None of these paths starts with a slash, so Retrofit resolves each one relative to the
        // base URL and keeps any path segments the base URL has.
        const val AVAILABLE_DATE_PATH =
            "api/v1/schedules/certificate-office/date/avaliable"
        const val AVAILABLE_TIME_PATH =
            "api/v1/schedules/certificate-office/time/avaliable"
        const val PRE_SCHEDULE_PATH = "api/v1/schedules/scheduler"
        const val DOC_STATUS_PATH = "api/v1/schedules/file/status/{ticketNumber}"
        const val SCHEDULE_PATH = "api/v1/schedules/scheduler/{ticketNumber}"
        const val CANCEL_SCHEDULE_PATH = "api/v1/schedules/scheduler/{ticketNumber}"
        const val DOCS_UPLOAD_PATH = "api/v1/schedules/file/upload"
        const val RESCHEDULE_PATH = "api/v1/schedules/scheduler/remake/{ticketNumber}"
        const val DOC_UPDATE_UPLOAD_PATH = "api/v1/schedules/file/upload"
    }
}
