/*
 * Sends a reschedule request for a ticket and reports its progress and outcome as a cold Flow of
 * Resource values. Each collection emits loading(true), then one success or error value, then
 * loading(false). An HTTP failure carries the parsed error body, while a thrown exception becomes
 * an error value keyed by a string resource. The whole chain runs on Dispatchers.Default.
 */
package br.com.zenrovan.privivia.scheduling.feature.reschedule.repository

import br.com.zenrovan.privivia.R
import br.com.zenrovan.privivia.remote.Resource
import br.com.zenrovan.privivia.remote.request.RescheduleRequest
import br.com.zenrovan.privivia.remote.response.ErrorResponse
import br.com.zenrovan.privivia.remote.service.SchedulingApi
import br.com.zenrovan.privivia.scheduling.feature.reschedule.mapper.Reschedule
import br.com.zenrovan.privivia.scheduling.feature.reschedule.mapper.toReschedule
import com.google.gson.Gson
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class RescheduleRepository(private val schedulingApi: SchedulingApi) {

    fun sendReschedule(
        ticketNumber: String,
        rescheduleRequest: RescheduleRequest
    ): Flow<Resource<Reschedule>> {
        return flow {
            emitAll(
                flow {
                    emit(Resource.loading(true))

                    // This suspends for the network call. Any exception it throws, like one from
                    // parsing the error body below, is turned into an error value by the catch
                    // operator and does not end the flow.
                    val response = schedulingApi.sendReschedule(ticketNumber, rescheduleRequest)

                    if (response.isSuccessful) {
                        // A null body yields success with null data, not an error.
                        emit(Resource.success(response.body()?.toReschedule()))
                    } else {
                        emit(
                            Resource.error(
                                errorData = Gson().fromJson<ErrorResponse>(
                                    response.errorBody()?.charStream(),
                                    ErrorResponse::class.java
                                )
                            )
                        )
                    }
                }.catch { error ->
                    when (error) {
                        is UnknownHostException -> emit(Resource.error(R.string.no_connection))
                        is TimeoutException, is SocketTimeoutException -> emit(Resource.error(R.string.error_timeout))
                        else -> emit(Resource.error(R.string.error_generic))
                    }
                }.onCompletion {
                    // This comes after catch, so it runs once the inner flow ends, whether by
                    // success, HTTP error or a caught exception.
                    emit(Resource.loading(false))
                }
            )
        }.flowOn(Dispatchers.Default)
    }
}
