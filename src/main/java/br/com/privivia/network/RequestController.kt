/*
 * Runs Retrofit calls asynchronously and reports each outcome through one of the two
 * RequestCallback methods. When offline, the listener fails at once with
 * ValidError.internetError() and the call is never enqueued. HTTP error responses go through
 * logFailure and handleFailure. Transport exceptions go through logThrowable and handleThrowable.
 * Either way the failure is recorded in Crashlytics and mapped to a ValidError whose text comes
 * from string resources.
 */
package br.com.privivia.network

import br.com.privivia.R
import br.com.privivia.PriviviaApplication
import br.com.privivia.model.ValidError
import br.com.privivia.util.InternetServices
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RequestController(val internetServices: InternetServices) {

    /**
     * Success needs a non-null body. A 2xx response with no body, such as a 204, takes the error
     * branch, where errorBody() is null, so the listener gets the generic message with code 204.
     */
    fun <T> run(call: Call<T>, listener: RequestCallback<T>?) {
        if (internetServices.isNetworkConnected()) {
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    if (response.isSuccessful && response.body() != null) {
                        listener?.onSuccess(response.body()!!)
                    } else {
                        // string() consumes the error body, so it is read once and the same text
                        // feeds both logging and mapping.
                        val body = response.errorBody()?.string()
                        val code = response.code()

                        logFailure(call, response.toString(), body)
                        listener?.onFailure(handleFailure(body, code))
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    logThrowable(call, t)
                    listener?.onFailure(handleThrowable(t))
                }
            })
        } else {
            listener?.onFailure(ValidError.internetError())
        }
    }

    /**
     * Any 2xx response counts as success here, even with a null body, which is why the listener is
     * typed RequestCallback<T?>.
     */
    fun <T> runNullable(call: Call<T>, listener: RequestCallback<T?>?) {
        if (internetServices.isNetworkConnected()) {
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    if (response.isSuccessful) {
                        listener?.onSuccess(response.body())
                    } else {
                        val body = response.errorBody()?.string()
                        val code = response.code()

                        logFailure(call, response.toString(), body)
                        listener?.onFailure(handleFailure(body, code))
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    logThrowable(call, t)
                    listener?.onFailure(handleThrowable(t))
                }
            })
        } else {
            listener?.onFailure(ValidError.internetError())
        }
    }

    /**
     * An HTML body yields the generic message. A body Gson parses is returned as the server's own
     * ValidError. Otherwise the raw body becomes the message, unless it is empty or the code is
     * 500 or above. Example: 400 with body "bad date" gives "bad date", while 503 with "down"
     * gives the generic text.
     */
    private fun handleFailure(errorBody: String?, errorCode: Int): ValidError {
        val context = PriviviaApplication.context
        var message = context.getString(R.string.generic_error)

        errorBody?.let {
            try {
                if (errorBody.contains("<html>")) {
                    return ValidError(message, errorCode)
                }

                return try {
                    Gson().fromJson(errorBody, ValidError::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()

                    // Body is not a ValidError JSON: use it as the message unless it is empty or a server error
                    message = if (errorCode >= 500 || errorBody.isEmpty()) {
                        context.getString(R.string.generic_error)
                    } else {
                        errorBody.toString()
                    }

                    // These codes override the text chosen above, so a 404 with any unparsed body
                    // ends with the not-found message.
                    when (errorCode) {
                        504 -> {
                            message = context.getString(R.string.timeout_error)
                        }
                        404 -> {
                            message = context.getString(R.string.not_found_error)
                        }
                        else -> {
                        }
                    }
                    ValidError(message, errorCode)
                }
            } catch (e: Exception) {
                // Errors outside the inner parse, such as a failing resource lookup, fall through
                // to the final return with the message set so far.
                e.printStackTrace()
            }
        }

        return ValidError(message, errorCode)
    }

    /**
     * Transport failures have no HTTP code, so a timeout reuses 504 with the timeout text, and
     * anything else gets -100 with the generic text.
     */
    private fun handleThrowable(t: Throwable): ValidError {
        t.printStackTrace()

        val context = PriviviaApplication.context
        if (t is SocketTimeoutException) {
            return ValidError(context.getString(R.string.timeout_error), 504)
        }

        return ValidError(context.getString(R.string.generic_error), -100)
    }

    /**
     * Custom keys stay attached to later reports, so they are set before recordException. The
     * synthetic exception creates a non-fatal report for an HTTP error that has no throwable.
     */
    private fun logFailure(call: Call<*>, response: String, errorBody: String?) {
        val crashlytics = FirebaseCrashlytics.getInstance()

        crashlytics.setCustomKey("response error", errorBody ?: "")
        crashlytics.setCustomKey("response", response)
        crashlytics.setCustomKey("url", call.request().url.toString())
        crashlytics.setCustomKey("method", call.request().method)
        crashlytics.setCustomKey("headers", call.request().headers.toString())

        val exception = Exception("RequestFailureException")
        crashlytics.recordException(exception)
    }

    private fun logThrowable(call: Call<*>, t: Throwable) {
        val crashlytics = FirebaseCrashlytics.getInstance()

        crashlytics.setCustomKey("url", call.request().url.toString())
        crashlytics.setCustomKey("method", call.request().method)
        crashlytics.setCustomKey("headers", call.request().headers.toString())
        crashlytics.recordException(t)
    }
}
