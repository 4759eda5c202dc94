/*
 * Wraps the scheduling API call in a cold Flow that reports progress and outcome as Resource
 * values. Each collection first emits loading(true), then a success or error result, and finally
 * loading(false). A failed HTTP reply carries its parsed error body. Thrown exceptions are mapped
 * to string resources for no connection, timeout or a generic error. The upstream work, including
 * the network call and the final loading emission, runs on Dispatchers.Default.
 */
package br.com.zenrovan.privivia.scheduling.feature.schedule.repository

import br.com.zenrovan.privivia.R
import br.com.zenrovan.privivia.remote.Resource
import br.com.zenrovan.privivia.remote.request.ScheduleRequest
import br.com.zenrovan.privivia.remote.response.ErrorResponse
import br.com.zenrovan.privivia.remote.service.SchedulingApi
import br.com.zenrovan.privivia.scheduling.feature.schedule.mapper.Schedule
import br.com.zenrovan.privivia.scheduling.feature.schedule.mapper.toSchedule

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

class ScheduleRepository(private val schedulingApi: SchedulingApi) {
    fun sendSchedule(ticketNumber: String, scheduleRequest: ScheduleRequest): Flow<Resource<Schedule>> {
        return flow {
            emit(Resource.loading(true))
            val response = schedulingApi.sendSchedule(ticketNumber, scheduleRequest)
            if (response.isSuccessful) {
                // A successful response with no body still emits success, but with null data.
                emit(Resource.success(response.body()?.toSchedule()))
            } else {
                if (ErrorResponse::class.java == Unit::class.java) {
                    emit(Resource.error(R.string.error_generic))
                } else {
                    // For a non-2xx reply, the error body is read as JSON into ErrorResponse. Any
                    // exception thrown here is handled by the catch operator below.
                    val errorResponse = Gson().fromJson(response.errorBody()?.charStream(), ErrorResponse::class.java)
                    emit(Resource.error(errorData = errorResponse))
                }
            }
        }.catch { e ->
            when (e) {
                is UnknownHostException -> {
                    // A host that cannot be resolved is reported as no connection.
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
            // This runs after normal completion and after a caught failure, so loading(false)
            // closes both the success and error paths.
            emit(Resource.loading(false))
        }.flowOn(Dispatchers.Default)
    }
}
