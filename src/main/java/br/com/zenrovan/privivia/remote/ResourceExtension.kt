/*
 * Wraps a suspending Retrofit call in a Flow that emits loading(true), then one success or error
 * Resource, then loading(false). Successful bodies pass through remoteMapper, while failed bodies
 * are parsed by Gson into the class errorMapper picks. Network exceptions become error resources
 * with string ids, and onFinish sees the mapped result only if nothing threw before it.
 */
package br.com.zenrovan.privivia.remote

import br.com.zenrovan.privivia.R
import com.google.gson.Gson
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import retrofit2.Response

fun <REMOTE, RESULT: Any, ERROR: Any> callResourceNetwork(
    remote: suspend () -> Response<REMOTE>,
    errorMapper: (Response<REMOTE>) -> Class<ERROR>,
    remoteMapper: (REMOTE?) -> RESULT?,
    onFinish: (result: RESULT?) -> Unit = {}
): Flow<Resource<RESULT>> = flow {
    emit(Resource.loading(true))
    val response = remote.invoke()
    var result: RESULT? = null
    if (response.isSuccessful) {
        result = remoteMapper (response.body())
        emit(Resource.success(result))
    } else {
        val errorDataClass = errorMapper(response)
        // Unit means the error body carries no typed data to parse
        if (errorDataClass == Unit::class.java) {
            emit(Resource.error(R.string.error_generic))
        } else {
            val errorData = Gson().fromJson(
                response.errorBody()?.charStream(),
                errorDataClass
            )
            emit(Resource.error(errorData = errorData))
        }
    }

    onFinish(result)
}.catch {
    when(it) {
        is UnknownHostException -> { emit(Resource.error(R.string.no_connection)) }
        is TimeoutException, is SocketTimeoutException -> { emit(Resource.error(R.string.error_timeout)) }
        else -> { emit(Resource.error(R.string.error_generic)) }
    }
}.onCompletion {
    // Runs after both normal and caught endings, so loading(false) comes last.
    emit(Resource.loading(false))
}
