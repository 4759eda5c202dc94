/*
 * Fetches an authorization token from the user API after filling the request with the device and
 * push ids stored in the DAO. It saves that token in the DAO and can later emit the saved token as
 * a flow.
 */
package br.com.zenrovan.privivia.remote

import br.com.zenrovan.privivia.local.DeviceDao
import br.com.zenrovan.privivia.remote.request.AcknowledgmentRequest
import br.com.zenrovan.privivia.remote.service.UserApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DeviceRepository(
    private val deviceDao: DeviceDao,
    private val userApi: UserApi
) {
    fun syncToken(acknowledgmentRequest: AcknowledgmentRequest): String {
        deviceDao.run {
            acknowledgmentRequest.deviceId = deviceId
            acknowledgmentRequest.pushId = pushId
        }
        // execute() blocks the calling thread, so syncToken must run off the main thread; network
        // failures propagate as exceptions.
        val response = userApi.getAcknowledgment(acknowledgmentRequest).execute().body()
        // An empty or null response body gives an empty token, which is still passed to saveToken
        // and returned.
        val token = response?.toAcknowledgment()?.token ?: ""
        deviceDao.saveToken(token)
        return token
    }

    /**
     * Emits the stored token once on Dispatchers.Default and then completes.
     */
    fun getCachedToken(): Flow<String> = flow {
        emit(deviceDao.token)
    }.flowOn(Dispatchers.Default)
}
