/*
 * Loads the list of sharings and revokes single sharings through SharingRepository, and exposes
 * the results as LiveData state objects along with a shared loadingState flag. getList will not
 * start while offline and shows a toast instead; otherwise it wraps the response or the error in
 * SharingListState. revoke reports its outcome as a SharingRevokeState whose first argument is
 * false on success, and true together with the error message on failure.
 */
package br.com.privivia.viewmodel

import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.privivia.R
import br.com.privivia.PriviviaApplication
import br.com.privivia.model.SharingResponse
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.network.SimpleCallback
import br.com.privivia.repository.SharingRepository
import br.com.privivia.sharing.SharingListState
import br.com.privivia.sharing.SharingRevokeState
import br.com.privivia.util.InternetServices
import javax.inject.Inject

class SharingViewModel @Inject constructor(
	private val sharingRepository: SharingRepository,
	private val application: PriviviaApplication,
	private val internetServices: InternetServices,
) : AndroidViewModel(application) {

	var loadingState: MutableLiveData<Boolean> = MutableLiveData(true)
	/**
	 * sharingList exposes this same instance as LiveData; both are var, so reassigning either one
	 * breaks the link between them.
	 */
	var _sharingList = MutableLiveData<SharingListState>()
	var sharingList: LiveData<SharingListState> = _sharingList

	private val _sharingRevoke = MutableLiveData<SharingRevokeState>()
	val sharingRevoke: LiveData<SharingRevokeState> = _sharingRevoke

	fun revoke(sharingItem: SharingResponse) {
		loadingState.value = true
		sharingRepository.revokeSharing(sharingItem, object : RequestCallback<String> {
			override fun onSuccess(response: String) {
				loadingState.postValue(false)
				// The state is set with value, which LiveData allows only on the main thread.
				_sharingRevoke.value = SharingRevokeState(false)
			}

			override fun onFailure(error: ValidError) {
				loadingState.postValue(false)
				_sharingRevoke.value = SharingRevokeState(true, error.message)
			}
		})
	}

	fun getList() {
		// Offline, this returns before touching loadingState, so the flag keeps its previous
		// value.
		if (!internetServices.isNetworkConnected()) {
			val message = application.getString(R.string.no_internet)
			Toast.makeText(application, message, Toast.LENGTH_LONG).show()
			return
		}
		loadingState.value = true

		sharingRepository.getList(object : SimpleCallback<List<SharingResponse>>() {
			override fun onSuccess(response: List<SharingResponse>) {
				_sharingList.value = SharingListState(response)
				loadingState.postValue(false)
			}
			override fun onFailure(error: ValidError) {
				_sharingList.value = SharingListState(error = error)
				loadingState.postValue(false)
			}
		})
	}
}
