/*
 * Handles OkHttp authentication challenges by fetching a new token from DeviceRepository and
 * retrying the rejected request with it.
 */
package br.com.zenrovan.privivia.remote.interceptor

import br.com.zenrovan.privivia.remote.DeviceRepository
import br.com.zenrovan.privivia.remote.request.AcknowledgmentRequest
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.koin.core.KoinComponent
import org.koin.core.inject

class TokenAuthenticator : Authenticator, KoinComponent {
    private val deviceRepository by inject<DeviceRepository>()

    override fun authenticate(route: Route?, response: Response): Request? {
        // Synchronous call on the OkHttp thread, using default request values.
        val token = deviceRepository.syncToken(AcknowledgmentRequest())

        // header() replaces the rejected Authorization value instead of appending a second one.
        return response.request.newBuilder()
            .header("Authorization", token)
            .build()
    }
}
