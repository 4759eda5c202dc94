/*
 * Adds the token held by DeviceDao as an Authorization header to each request passing through
 * OkHttp, then continues the chain.
 */
package br.com.zenrovan.privivia.remote.interceptor

import br.com.zenrovan.privivia.local.DeviceDao
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.KoinComponent
import org.koin.core.inject

class HeaderInterceptor : Interceptor, KoinComponent {
    private val deviceDao by inject<DeviceDao>()

    override fun intercept(chain: Interceptor.Chain): Response {
        // Read again on every call, not cached here.
        val token = deviceDao.token

        val newRequest = chain.request().newBuilder()
            .addHeader("Authorization", token)
            .build()

        return chain.proceed(newRequest)
    }
}
