/*
 * Wraps the two revoke API calls in cold flows of Resource values, so a collector sees
 * loading(true), then a success or error result, then loading(false). Each method builds an inner
 * flow that makes the call and turns a non-successful response into an error parsed from the error
 * body. Thrown network exceptions are mapped to string-resource errors, and everything is
 * forwarded into the outer flow. Both flows run on Dispatchers.Default, so callers may collect
 * from the main thread.
 */
package br.com.zenrovan.privivia.wallet.credentials.revoke.repository

import br.com.zenrovan.privivia.R
import br.com.zenrovan.privivia.remote.Resource
import br.com.zenrovan.privivia.remote.response.ErrorResponse
import br.com.zenrovan.privivia.wallet.credentials.revoke.remote.request.RevokeRequest
import br.com.zenrovan.privivia.wallet.credentials.revoke.remote.response.ReasonResponse
import br.com.zenrovan.privivia.wallet.credentials.revoke.remote.service.RevokeApi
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

class RevokeRepository(
    private val revokeApi: RevokeApi,
) {
    /**
     * Emits the reason list from the response body unchanged, so a successful result can still
     * carry a null body.
     */
    fun getReasons(): Flow<Resource<List<ReasonResponse>>> = flow {
        flow {
            emit(Resource.loading(true))
            val response = revokeApi.getRevokeReasons()
            if (response.isSuccessful) {
                emit(Resource.success(response.body()))
            } else {
                emit(
                    Resource.error(
                        errorData = Gson().fromJson(response.errorBody()?.charStream(), ErrorResponse::class.java)
                    )
                )
            }
        }.catch {
            // Map network failures to user-facing error messages
            when (it) {
                is UnknownHostException -> emit(Resource.error(R.string.no_connection))
                is SocketTimeoutException, is TimeoutException -> emit(Resource.error(R.string.error_timeout))
                else -> emit(Resource.error(R.string.error_generic))
            }
        }.onCompletion {
            // This sits after catch, so loading(false) follows both successful results and mapped
            // exceptions; collect(this) forwards every inner emission to the outer collector.
            emit(Resource.loading(false))
        }.collect(this)
    }.flowOn(Dispatchers.Default)

    fun revoke(
        documentUuid: String,
        reasonId: Int,
        ticket: String,
        password: String,
    ): Flow<Resource<String>> = flow {
        // The reason id is sent as its decimal string, so 3 becomes "3".
        val request = RevokeRequest(
            documentUuid,
            ticket,
            password,
            reasonId.toString(),
        )

        flow {
            emit(Resource.loading(true))
            val response = revokeApi.patchRevokeCertificate(
                request
            )
            if (response.isSuccessful) {
                emit(Resource.success(response.body()))
            } else {
                emit(
                    Resource.error(
                        errorData = Gson().fromJson(response.errorBody()?.charStream(), ErrorResponse::class.java)
                    )
                )
            }
        }.catch {
            // Map network failures to user-facing error messages
            when (it) {
                is UnknownHostException -> emit(Resource.error(R.string.no_connection))
                is SocketTimeoutException, is TimeoutException -> emit(Resource.error(R.string.error_timeout))
                else -> emit(Resource.error(R.string.error_generic))
            }
        }.onCompletion {
            // This is the same closing loading(false) as in getReasons, ending the sequence for
            // the revoke call.
            emit(Resource.loading(false))
        }.collect(this)
    }.flowOn(Dispatchers.Default)
}
