/*
 * Turns a cancel request to the scheduling API into a flow of Resource states: loading on, then a
 * success or error result, then loading off. The inner flow makes the request, catch turns thrown
 * exceptions into error messages, and onCompletion closes the loading state.
 */
package br.com.zenrovan.privivia.scheduling.feature.schedulelisting.repository

import br.com.zenrovan.privivia.R
import br.com.zenrovan.privivia.remote.Resource
import br.com.zenrovan.privivia.remote.response.ErrorResponse
import br.com.zenrovan.privivia.remote.service.SchedulingApi
import br.com.zenrovan.privivia.scheduling.feature.schedulelisting.mapper.CancelSchedule
import br.com.zenrovan.privivia.scheduling.feature.schedulelisting.mapper.toCancelSchedule
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

class ScheduleListingRepository(
    private val schedulingApi: SchedulingApi
) {

    fun cancelSchedule(ticketNumber: String): Flow<Resource<CancelSchedule>> {
        // The inner chain is collected into this outer emitter, so flowOn runs the request and all
        // its emissions on Dispatchers.Default.
        return flow {
            flow {
                emit(Resource.loading(true))

                // Network failures thrown here skip the remaining emits and are handled by catch
                // below.
                val cancelScheduleResponse = schedulingApi.cancelSchedule(ticketNumber)

                if (cancelScheduleResponse.isSuccessful) {
                    // A successful response with no body still emits success, with null data.
                    emit(Resource.success(cancelScheduleResponse.body()?.toCancelSchedule()))
                } else if (ErrorResponse::class.java == Unit::class.java) {
                    emit(Resource.error(R.string.error_generic))
                } else {
                    // An exception thrown while parsing the error body is also caught below and
                    // becomes a generic error.
                    emit(
                        Resource.error(
                            errorData = Gson().fromJson(
                                cancelScheduleResponse.errorBody()?.charStream(),
                                ErrorResponse::class.java
                            )
                        )
                    )
                }
            }.catch { throwable ->
                when (throwable) {
                    is UnknownHostException -> emit(Resource.error(R.string.no_connection))
                    is TimeoutException, is SocketTimeoutException -> emit(Resource.error(R.string.error_timeout))
                    else -> emit(Resource.error(R.string.error_generic))
                }
            }.onCompletion {
                // This runs after a normal end or a caught failure, so loading(false) is the last
                // state emitted.
                emit(Resource.loading(false))
            }.collect(this)
        }.flowOn(Dispatchers.Default)
    }

}
