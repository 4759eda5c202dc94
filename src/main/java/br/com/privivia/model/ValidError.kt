package br.com.privivia.model

import br.com.privivia.PriviviaApplication
import br.com.privivia.R

/**
 * An error from the server (read by Gson from the error body) or from the app itself.
 * code -1 asks for an app update and 204 means nothing was found; messageKey names a string
 * resource that may replace message.
 */
data class ValidError(
    var message: String? = null,
    var code: Int = 0
) {
    var title: String? = null
    var messageKey: String? = null

    companion object {
        @JvmStatic
        fun internetError() = ValidError(PriviviaApplication.context.getString(R.string.no_internet))

        @JvmStatic
        fun notFoundError() = ValidError(PriviviaApplication.context.getString(R.string.not_found_error), 204)
    }
}
