/*
 * Loads the available times for a ticket, day and rdCode as a cold Flow of Resource states. Each
 * collection calls SchedulingApi, maps a successful body with toAvailableTimeList, and turns an
 * error body or a thrown exception into an error Resource; loading(true) opens the sequence and
 * loading(false) closes it.
 */
package br.com.zenrovan.privivia.scheduling.feature.time.repository

import br.com.zenrovan.privivia.R
import br.com.zenrovan.privivia.remote.Resource
import br.com.zenrovan.privivia.remote.response.ErrorResponse
import br.com.zenrovan.privivia.remote.service.SchedulingApi
import br.com.zenrovan.privivia.scheduling.feature.time.mapper.AvailableTime
import br.com.zenrovan.privivia.scheduling.feature.time.mapper.toAvailableTimeList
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

class AvailableTimeRepository(private val schedulingApi: SchedulingApi) {

    /**
     * Nothing runs until the flow is collected; flowOn moves the request and mapping onto
     * Dispatchers.Default.
     */
    fun getAvailableTimes(ticketNumber: String, day: String, rdCode: String): Flow<Resource<List<AvailableTime>>> = flow {
        emit(Resource.loading(true))
        val response = schedulingApi.getAvailableTime(ticketNumber, day, rdCode)
        if (response.isSuccessful) {
            // A null body yields success with null data.
            emit(Resource.success(response.body()?.toAvailableTimeList()))
        } else {
            if (ErrorResponse::class.java == Unit::class.java) {
                emit(Resource.error(R.string.error_generic))
            } else {
                // The error JSON is read into ErrorResponse and passed as errorData instead of a
                // string resource.
                val errorResponse = Gson().fromJson(response.errorBody()?.charStream(), ErrorResponse::class.java)
                emit(Resource.error(errorData = errorResponse))
            }
        }
    }.catch { error ->
        when (error) {
            is UnknownHostException -> emit(Resource.error(R.string.no_connection))
            is TimeoutException, is SocketTimeoutException -> emit(Resource.error(R.string.error_timeout))
            else -> emit(Resource.error(R.string.error_generic))
        }
    }.onCompletion {
        // This sits after catch, so loading(false) comes after any exception-mapped error.
        emit(Resource.loading(false))
    }.flowOn(Dispatchers.Default)
}
