/*
 * Wraps three scheduling API calls (document upload, status lookup and document update) in cold
 * flows that report progress to the collector. Each flow emits loading(true), then one success or
 * error Resource, then loading(false), in that order. The methods share identical error handling
 * and differ only in the endpoint and the mapper applied to the body. The injected SchedulingApi
 * is the only shared state, so each collection sends a new request.
 */
package br.com.zenrovan.privivia.scheduling.feature.docs.repository

import br.com.zenrovan.privivia.R
import br.com.zenrovan.privivia.remote.Resource
import br.com.zenrovan.privivia.remote.request.DocsUploadRequest
import br.com.zenrovan.privivia.remote.request.UpdateDocRequest
import br.com.zenrovan.privivia.remote.response.ErrorResponse
import br.com.zenrovan.privivia.remote.service.SchedulingApi
import br.com.zenrovan.privivia.scheduling.feature.docs.mapper.toDocStatus
import br.com.zenrovan.privivia.scheduling.feature.docs.mapper.toDocsUpload
import br.com.zenrovan.privivia.scheduling.feature.docs.mapper.toUpdateDoc

import com.google.gson.Gson

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/**
 * Holds no mutable state; each method only builds a flow, and nothing is sent until that flow is
 * collected.
 */
class UserDocRepository(
    private val schedulingApi: SchedulingApi
) {

    fun uploadDoc(docsUploadRequest: DocsUploadRequest) = flow {
        emit(Resource.loading(true))
        val response = schedulingApi.sendDoc(docsUploadRequest)
        // Non-2xx responses do not throw, so they are handled here rather than in catch, letting
        // the server's error payload reach the collector.
        if (response.isSuccessful) {
            val responseBody = response.body()
            emit(Resource.success(responseBody?.toDocsUpload()))
        } else {
            if (ErrorResponse::class == Unit::class) {
                emit(Resource.error(R.string.error_generic))
            } else {
                val gson = Gson()
                // The error body is parsed as JSON into ErrorResponse and passed as errorData,
                // giving the caller the server's structured error instead of a string resource.
                val errorResponse: ErrorResponse? = gson.fromJson(response.errorBody()?.charStream(), ErrorResponse::class.java)
                emit(Resource.error(errorData = errorResponse))
            }
        }
    }.catch { e ->
        when (e) {
            is UnknownHostException -> {
                // Only exceptions thrown upstream reach catch; for example, an offline device that
                // fails the host lookup gets no_connection.
                emit(Resource.error(R.string.no_connection))
            }
            is TimeoutException, is SocketTimeoutException -> {
                // Both timeout types map to one message, and any other exception, such as a
                // malformed error body that Gson cannot parse, falls through to error_generic.
                emit(Resource.error(R.string.error_timeout))
            }
            else -> {
                emit(Resource.error(R.string.error_generic))
            }
        }
    }.onCompletion {
        // onCompletion sits after catch, so it runs after a handled exception as well as after
        // normal completion. A timeout therefore gives loading(true), error(error_timeout),
        // loading(false), and flowOn runs all of this on Dispatchers.Default rather than the
        // collector's dispatcher.
        emit(Resource.loading(false))
    }.flowOn(Dispatchers.Default)

    fun getDocStatus(ticketNumber: String) = flow {
        emit(Resource.loading(true))
        val response = schedulingApi.getDocStatus(ticketNumber)
        if (response.isSuccessful) {
            val docStatusResponse = response.body()
            emit(Resource.success(docStatusResponse?.toDocStatus()))
        } else {
            if (ErrorResponse::class == Unit::class) {
                emit(Resource.error(R.string.error_generic))
            } else {
                val gson = Gson()
                val errorResponse: ErrorResponse? = gson.fromJson(response.errorBody()?.charStream(), ErrorResponse::class.java)
                emit(Resource.error(errorData = errorResponse))
            }
        }
    }.catch { e ->
        when (e) {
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
        emit(Resource.loading(false))
    }.flowOn(Dispatchers.Default)

    /**
     * Follows the same three-emission sequence as uploadDoc, mapping the body with toUpdateDoc.
     */
    fun updateDoc(updateDocRequest: UpdateDocRequest) = flow {
        emit(Resource.loading(true))
        val response = schedulingApi.updateDoc(updateDocRequest)
        if (response.isSuccessful) {
            val updateDocResponse = response.body()
            emit(Resource.success(updateDocResponse?.toUpdateDoc()))
        } else {
            if (ErrorResponse::class == Unit::class) {
                emit(Resource.error(R.string.error_generic))
            } else {
                val gson = Gson()
                val errorResponse: ErrorResponse? = gson.fromJson(response.errorBody()?.charStream(), ErrorResponse::class.java)
                emit(Resource.error(errorData = errorResponse))
            }
        }
    }.catch { e ->
        when (e) {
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
        emit(Resource.loading(false))
    }.flowOn(Dispatchers.Default)
}
