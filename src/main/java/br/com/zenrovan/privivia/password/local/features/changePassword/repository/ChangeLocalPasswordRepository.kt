package br.com.zenrovan.privivia.password.local.features.changePassword.repository

import br.com.zenrovan.privivia.extension.sha256
import br.com.zenrovan.privivia.local.DeviceDao
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Passwords are kept only as SHA-256 upper-cased with the default locale, and saving and checking
 * must use the same transform.
 */
class ChangeLocalPasswordRepository(private val deviceDao: DeviceDao) {

    /**
     * This method permit change the password of pam privivia.
     * @param password Password, should store in SHA256 and with uppercase.
     * @param enableFingerprint This value is important to store state of fingerprint.
     */
    fun changePassword(password: String, enableFingerprint: Boolean) : Flow<Boolean> = flow {
        deviceDao.savePassword(password.sha256().toUpperCase(Locale.getDefault()))
        deviceDao.saveFingerprintEnabled(enableFingerprint)
        // Emits true only after both saves return. If either save throws, the flow fails instead
        // of emitting.
        emit(true)
    }.flowOn(Dispatchers.IO)

    fun isFingerprintEnabled() : Flow<Boolean> = flow {
        emit(deviceDao.getFingerPrintEnabled())
    }.flowOn(Dispatchers.IO)

    /**
     * Unlike the flows above, this reads the DAO on the caller's thread.
     */
    fun isValidPassword(password: String) : Boolean =
        password.sha256().toUpperCase(Locale.getDefault()) == deviceDao.getPassword()
}
