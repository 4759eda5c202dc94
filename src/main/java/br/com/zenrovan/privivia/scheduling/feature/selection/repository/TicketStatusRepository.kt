/*
 * Fetches a ticket's status from the scheduling API as a cold Flow of Resource values. Each
 * collection emits loading(true), then a success or error Resource, then loading(false). Network
 * exceptions become error Resources carrying string resource ids, and the request runs on
 * Dispatchers.Default.
 */
package br.com.zenrovan.privivia.scheduling.feature.selection.repository

import br.com.zenrovan.privivia.R
import br.com.zenrovan.privivia.remote.Resource
import br.com.zenrovan.privivia.remote.response.ErrorResponse
import br.com.zenrovan.privivia.remote.service.SchedulingApi
import br.com.zenrovan.privivia.scheduling.feature.selection.mapper.TicketStatus
import br.com.zenrovan.privivia.scheduling.feature.selection.mapper.toTicketStatus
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

class TicketStatusRepository(
    private val schedulingApi: SchedulingApi
) {

    fun getTicketStatus(ticketNumber: String): Flow<Resource<TicketStatus>> =

            flow<Resource<TicketStatus>> {
                // Emitted before the request so the collector can show progress.
                emit(Resource.loading(true))
                val response = schedulingApi.getTicketStatus(ticketNumber)
                if (response.isSuccessful) {
                    // A null body yields success with null data.
                    emit(Resource.success(response.body()?.toTicketStatus()))
                } else {
                    // Compares classes: when ErrorResponse is Unit a generic message is emitted,
                    // otherwise the error body is parsed as JSON into ErrorResponse.
                    if (ErrorResponse::class.java == Unit::class.java) {
                        emit(Resource.error(R.string.error_generic))
                    } else {
                        emit(Resource
                            .error(errorData = Gson().fromJson(response.errorBody()?.charStream(), ErrorResponse::class.java)))
                    }
                }
            }
                .catch {
                    // catch only sees upstream exceptions, mapping each to a message id for no
                    // connection, timeout or a generic error.
                    when (it) {
                        is UnknownHostException -> emit(Resource.error(R.string.no_connection))
                        is TimeoutException, is SocketTimeoutException -> emit(Resource.error(R.string.error_timeout))
                        else -> emit(Resource.error(R.string.error_generic))
                    }
                }
                .onCompletion {
                    // Runs after the success path or after catch has emitted an error, closing the
                    // loading state.
                    emit(Resource.loading(false))
                }
                .flowOn(Dispatchers.Default)

}
