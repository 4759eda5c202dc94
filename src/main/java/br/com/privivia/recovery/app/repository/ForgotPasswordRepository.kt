/*
 * Wraps DeviceDao calls in cold flows run on Dispatchers.IO, so nothing is saved or read until
 * collected; changePassword saves then emits true, and isFingerprintEnabled emits the stored flag
 * once.
 */
package br.com.privivia.recovery.app.repository

import br.com.zenrovan.privivia.extension.sha256
import br.com.zenrovan.privivia.local.DeviceDao
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ForgotPasswordRepository(
    private val deviceDao: DeviceDao
) {
    fun changePassword(password: String, enableFingerprint: Boolean): Flow<Boolean> = flow {
        with(deviceDao) {
            // Stores the uppercased result of sha256(), not the password text as typed.
            savePassword(password.sha256().toUpperCase(Locale.getDefault()))
            saveFingerprintEnabled(enableFingerprint)
        }
        emit(true)
    }.flowOn(Dispatchers.IO)

    fun isFingerprintEnabled(): Flow<Boolean> = flow {
        emit(deviceDao.fingerPrintEnabled)
    }.flowOn(Dispatchers.IO)
}
