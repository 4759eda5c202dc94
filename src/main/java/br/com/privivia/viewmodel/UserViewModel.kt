/*
 * Exposes password, fingerprint-preference and signature-format settings on top of
 * UsersRepository, plus a direct token refresh. savePassword and checkPassword hash the password
 * with sha256 and uppercase it before calling the repository, so storing and checking use the same
 * form.
 */
package br.com.privivia.viewmodel

import androidx.lifecycle.ViewModel
import br.com.privivia.network.RequestCallback
import br.com.privivia.repository.UsersRepository
import br.com.privivia.util.sha256
import java.util.Locale
import javax.inject.Inject

class UserViewModel @Inject constructor(
    private val usersRepository: UsersRepository
) : ViewModel() {

    fun savePassword(password: String) {
        // checkPassword applies the identical transform; changing one without the other makes
        // saved hashes stop matching.
        val hash = password.sha256().toUpperCase(Locale.getDefault())
        usersRepository.savePassword(hash)
    }

    fun checkPassword(password: String): Boolean {
        val hash = password.sha256().toUpperCase(Locale.getDefault())
        return usersRepository.checkPassword(hash)
    }

    fun hasPassword(): Boolean {
        return usersRepository.hasPassword()
    }

    fun getPassword(): String {
        return usersRepository.getPassword()
    }

    /**
     * Unlike savePassword, this passes the string to the repository unhashed.
     */
    fun saveCurrentPassword(password: String) {
        usersRepository.savePassword(password)
    }

    fun authorizationToken(callback: RequestCallback<String>) {
        usersRepository.refreshAuthorizationToken(callback)
    }

    fun saveUseFingerprint(useFingerprint: Boolean) {
        usersRepository.saveUseFingerprint(useFingerprint)
    }

    fun getUseFingerprint(): Boolean {
        return usersRepository.getUseFingerprint()
    }

    fun saveCadesAsSignFormat(isCades: Boolean) {
        usersRepository.saveCadesAsSignFormat(isCades)
    }

    fun isCadesSignFormat(): Boolean {
        return usersRepository.isCadesSignFormat()
    }

}
