/*
 * Sends a pre-schedule request through the scheduling API and reports the outcome as a cold flow
 * of Resource values. Collectors see loading(true) first, then one success or error result, then
 * loading(false) last. Unsuccessful HTTP responses become parsed error data, while thrown
 * exceptions are mapped to string-resource messages in the catch stage.
 */
package br.com.zenrovan.privivia.scheduling.feature.userinfo.repository

import br.com.zenrovan.privivia.R
import br.com.zenrovan.privivia.remote.Resource
import br.com.zenrovan.privivia.remote.request.PreScheduleRequest
import br.com.zenrovan.privivia.remote.response.ErrorResponse
import br.com.zenrovan.privivia.remote.service.SchedulingApi
import br.com.zenrovan.privivia.scheduling.feature.userinfo.mapper.PreSchedule
import br.com.zenrovan.privivia.scheduling.feature.userinfo.mapper.toPreSchedule
import com.google.gson.Gson
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

class UserInfoRepository
(
    private val schedulingApi: SchedulingApi
)
{
    // Nothing runs until the returned flow is collected, and each collection sends the request
    // again.
    fun sendPreSchedule(
        preScheduleRequest: PreScheduleRequest
    ): Flow<Resource<PreSchedule>>
    {
        return flow {
            emit(Resource.loading(true))

            val response = schedulingApi.sendPreSchedule(
                preScheduleRequest
            )

            if(response.isSuccessful) {
                // A successful response with no body still emits success, with null data, because
                // of the safe call.
                val data = response.body()?.toPreSchedule()
                emit(Resource.success(data))
            } else {
                // A Unit error type has no body to parse, so a generic message is used instead
                if((ErrorResponse::class.javaObjectType as Class<*>) == Unit::class.javaObjectType) {
                    emit(
                        Resource.error(
                            msg = R.string.error_generic
                        )
                    )
                } else {
                    // If parsing the error body throws, the exception reaches the catch stage
                    // below and is reported with the generic message.
                    val error = Gson().fromJson(
                        response.errorBody()?.charStream(),
                        ErrorResponse::class.javaObjectType
                    )

                    emit(
                        Resource.error(
                            errorData = error
                        )
                    )
                }
            }
        }.catch { e ->
            when(e) {
                is UnknownHostException -> {
                    // An unresolvable host maps to the no-connection message.
                    emit(
                        Resource
                            .error(
                                msg = R.string.no_connection
                            )
                    )
                }
                is SocketTimeoutException, is TimeoutException -> {
                    emit(
                        Resource
                            .error(
                                msg = R.string.error_timeout
                            )
                    )
                }
                else -> {
                    // Every other exception gets the generic message; catch only sees failures
                    // from upstream, not from the collector.
                    emit(
                        Resource
                            .error(
                                msg = R.string.error_generic
                            )
                    )
                }
            }
        }.onCompletion {
            // This runs after the catch stage, so loading(false) follows both the success and
            // error paths and ends the sequence.
            emit(
                Resource
                    .loading(false)
            )
        }
    }
}
