/*
 * Changes an account password by hashing the current, new and confirmation passwords, posting them
 * with the unmasked document, and reporting progress as a cold Flow of Resource values. A
 * collector sees loading true, then either success or an error, then loading false. On success,
 * the hashed new password is stored on the device. It is keyed by the hashed document when a
 * document type is present; otherwise it is saved as the single password.
 */
package br.com.zenrovan.privivia.password.subjects.features.changePassword.repository

import br.com.zenrovan.privivia.R
import br.com.zenrovan.privivia.extension.removeMask
import br.com.zenrovan.privivia.extension.sha256
import br.com.zenrovan.privivia.local.DeviceDao
import br.com.zenrovan.privivia.password.subjects.features.changePassword.newPassword.viewmodel.NewPasswordData
import br.com.zenrovan.privivia.password.subjects.remote.request.AccountPasswordDetailsRequest
import br.com.zenrovan.privivia.password.subjects.remote.service.SubjectsApi
import br.com.zenrovan.privivia.remote.Resource
import br.com.zenrovan.privivia.remote.response.ErrorResponse
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.TimeoutException

class ChangePasswordRepository constructor(
    private val deviceDao: DeviceDao,
    private val api: SubjectsApi
) {

    /**
     * Nothing runs, including hashing and the API call, until the returned flow is collected.
     */
    fun changePassword(data: NewPasswordData): Flow<Resource<Void>> = flow {
        val document = data.document.removeMask()
        val currentPassword = data.currentPassword.sha256().uppercase(Locale.getDefault())
        val newPassword = data.newPassword.sha256().uppercase(Locale.getDefault())
        val newPasswordConfirmation = data.newPasswordConfirmation.sha256().uppercase(Locale.getDefault())
        val request = AccountPasswordDetailsRequest(
            currentPassword = currentPassword,
            document = document,
            newPassword = newPassword,
            newPasswordConfirmation = newPasswordConfirmation
        )
        val result = flow<Resource<Void>> {
            emit(Resource.loading(true))
            val response = api.postChangePassword(request)
            if (response.isSuccessful) {
                val body = response.body()
                // A documentType that is only whitespace fails isNotBlank, so it takes the
                // savePassword branch.
                if (data.documentType.isNotEmpty() && data.documentType.isNotBlank()) {
                    deviceDao.saveDocumentKeyValue(
                        key = request.document.sha256().uppercase(Locale.getDefault()),
                        value = request.newPassword
                    )
                } else {
                    deviceDao.savePassword(request.newPassword)
                }
                emit(Resource.success<Void>(body))
            } else {
                if (ErrorResponse::class.java == Unit::class.java) {
                    emit(Resource.error<Void>(R.string.error_generic))
                } else {
                    val errorBody = Gson().fromJson(
                        response.errorBody()?.charStream(),
                        ErrorResponse::class.java
                    )
                    emit(Resource.error<Void>(errorData = errorBody))
                }
            }
        }.catch { exception ->
            when (exception) {
                is UnknownHostException -> emit(Resource.error<Void>(R.string.no_connection))
                is TimeoutException, is SocketTimeoutException -> emit(Resource.error<Void>(R.string.error_timeout))
                else -> emit(Resource.error<Void>(R.string.error_generic))
            }
        }.onCompletion {
            // This runs after catch has emitted, so loading false follows both success and mapped
            // errors.
            emit(Resource.loading(isLoading = false))
        }
        // Exceptions thrown while building the request above are outside catch and reach the
        // collector.
        emitAll(result)
    }

}
