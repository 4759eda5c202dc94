/*
 * Forwards two account recovery requests, setting a new wallet password and importing a
 * credential, to RecoveryRepository and relays each result to the caller's callback. Neither
 * method checks connectivity or sets loadingState to true. The flag starts true, and each callback
 * posts false once a request finishes, whether it succeeds or fails.
 */
package br.com.privivia.viewmodel

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import br.com.privivia.PriviviaApplication
import br.com.privivia.model.RecoveryDeviceResponse
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.repository.RecoveryRepository
import javax.inject.Inject

class RecoveryViewModel @Inject constructor(
	private val recoveryRepository: RecoveryRepository,
	private val application: PriviviaApplication,
) : AndroidViewModel(application) {

	var loadingState: MutableLiveData<Boolean> = MutableLiveData(true)

	/**
	 * The caller's callback runs first and loadingState is posted false afterwards; on success the
	 * response is the nullable Void passed through from the repository.
	 */
	fun requestNewPassword(
		currentWalletPassword: String,
		newWalletPassword: String,
		document: String,
		callback: RequestCallback<Void?>,
	) {
		recoveryRepository.requestNewPassword(
			currentWalletPassword,
			newWalletPassword, document, object : RequestCallback<Void?> {
				override fun onSuccess(response: Void?) {
					callback.onSuccess(response)
					loadingState.postValue(false)
				}

				override fun onFailure(error: ValidError) {
					callback.onFailure(error)
					loadingState.postValue(false)
				}
			})
	}

	fun requestImportCredential(
		currentWalletPassword: String,
		document: String,
		callback: RequestCallback<List<RecoveryDeviceResponse>>,
	) {
		recoveryRepository.requestImportCredential(
			currentWalletPassword,
			document, object : RequestCallback<List<RecoveryDeviceResponse>> {
				override fun onSuccess(response: List<RecoveryDeviceResponse>) {
					callback.onSuccess(response)
					loadingState.postValue(false)
				}

				override fun onFailure(error: ValidError) {
					callback.onFailure(error)
					loadingState.postValue(false)
				}
			})
	}
}
