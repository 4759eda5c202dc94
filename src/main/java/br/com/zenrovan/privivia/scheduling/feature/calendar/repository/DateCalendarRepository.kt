/*
 * Fetches available dates from the scheduling API as a cold flow of Resource states. Each
 * collection emits loading(true), then either success with the mapped dates or an error, then
 * loading(false). A non-successful response has its error body parsed into an ErrorResponse, while
 * thrown exceptions become error string resources chosen by exception type. The upstream work runs
 * on Dispatchers.Default.
 */
package br.com.zenrovan.privivia.scheduling.feature.calendar.repository

import br.com.zenrovan.privivia.R
import br.com.zenrovan.privivia.remote.Resource
import br.com.zenrovan.privivia.remote.response.ErrorResponse
import br.com.zenrovan.privivia.remote.service.SchedulingApi
import br.com.zenrovan.privivia.scheduling.feature.calendar.mapper.AvailableDate
import br.com.zenrovan.privivia.scheduling.feature.calendar.mapper.toAvailableDateList
import com.google.gson.Gson
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class DateCalendarRepository(private val schedulingApi: SchedulingApi) {
    fun getAvailableDates(
        ticketNumber: String,
        startDate: String,
        endDate: String,
        rdCode: String
    ): Flow<Resource<List<AvailableDate>>> {
        return flow {
            // Signals the loading state before the request starts.
            emit(Resource.loading(true))
            val response = schedulingApi.getAvailableDate(ticketNumber, startDate, endDate, rdCode)
            if (response.isSuccessful) {
                // A null body yields success with a null list.
                val result = response.body()?.toAvailableDateList()
                emit(Resource.success(result))
            } else {
                // Reads the error body as JSON, and a parse failure here is caught below and
                // becomes the generic error.
                val error = Gson().fromJson(response.errorBody()?.charStream(), ErrorResponse::class.java)
                emit(Resource.error(errorData = error))
            }
        }.catch {
            // Turns an upstream exception into an error message resource so the flow completes
            // normally.
            when (it) {
                is UnknownHostException -> {
                    emit(Resource.error(R.string.no_connection))
                }
                is TimeoutException, is SocketTimeoutException -> {
                    emit(Resource.error(R.string.error_timeout))
                }
                else -> {
                    emit(Resource.error(R.string.error_generic))
                }
            }
        }.onCompletion {
            // Called when the flow completes, either normally or exceptionally.
            emit(Resource.loading(false))
        }.flowOn(Dispatchers.Default)
    }
}
