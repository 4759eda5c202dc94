/*
 * Wraps two duplicate-related repository calls, updating stations for a display id and posting a
 * duplicate request, behind a network check, a shared loading flag and an on-screen progress bar.
 * Each method first checks connectivity through InternetServices, and offline it only shows a long
 * toast and never calls the repository. Online it sets loadingState to true. On either outcome it
 * then forwards the result to the caller's callback, posts false to loadingState and hides the
 * activity's progressBar view if that view exists.
 */
package br.com.privivia.viewmodel

import android.view.View
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import br.com.privivia.PriviviaApplication
import br.com.privivia.activities.BaseActivity
import br.com.privivia.model.DuplicateRequestDone
import br.com.privivia.model.DuplicateResponse
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.network.request.Liveness
import br.com.privivia.repository.DuplicateRepository
import br.com.privivia.sp.R
import br.com.privivia.util.InternetServices
import javax.inject.Inject

class DuplicateViewModel @Inject constructor(
	private val duplicateRepository: DuplicateRepository,
	private val application: PriviviaApplication,
	private val internetServices: InternetServices,
) : AndroidViewModel(application) {

	/**
	 * Starts true, so observers see loading until the first request finishes. A method sets it
	 * with value on the calling thread when a request starts, and the repository callbacks clear
	 * it with postValue.
	 */
	var loadingState: MutableLiveData<Boolean> = MutableLiveData(true)

	fun updateStations(
		activity: BaseActivity,
		displayId: String,
		callback: RequestCallback<DuplicateResponse>,
	) {
		if (internetServices.isNetworkConnected()) {
			loadingState.value = true
			duplicateRepository.updateStations(displayId, object : RequestCallback<DuplicateResponse> {
				override fun onSuccess(response: DuplicateResponse) {
					// The caller's callback runs before loading is cleared and the progress bar is
					// hidden, so any view work it does happens while the progress bar is still
					// visible.
					callback.onSuccess(response)
					loadingState.postValue(false)
					activity.findViewById<View>(R.id.progressBar)?.visibility = View.GONE
				}

				override fun onFailure(error: ValidError) {
					callback.onFailure(error)
					loadingState.postValue(false)
					activity.findViewById<View>(R.id.progressBar)?.visibility = View.GONE
				}
			})
		} else {
			// The message comes from br.com.privivia.R, not the imported br.com.privivia.sp.R.
			val message = application.getString(br.com.privivia.R.string.no_internet)
			Toast.makeText(application, message, Toast.LENGTH_LONG).show()
		}
	}

	fun postDuplicate(
		activity: BaseActivity,
		displayId: String?,
		idStation: Int,
		paymentType: Int,
		liveness: Liveness,
		email: String?,
		callback: RequestCallback<DuplicateRequestDone>,
	) {
		// Follows the same flow as updateStations; displayId and email may be null and go to the
		// repository as they are.
		if (internetServices.isNetworkConnected()) {
			loadingState.value = true
			duplicateRepository.postDuplicate(
				displayId, idStation, paymentType, liveness, email,
				object : RequestCallback<DuplicateRequestDone> {
					override fun onSuccess(response: DuplicateRequestDone) {
						callback.onSuccess(response)
						loadingState.postValue(false)
						activity.findViewById<View>(R.id.progressBar)?.visibility = View.GONE
					}

					override fun onFailure(error: ValidError) {
						callback.onFailure(error)
						loadingState.postValue(false)
						activity.findViewById<View>(R.id.progressBar)?.visibility = View.GONE
					}
				})
		} else {
			val message = application.getString(br.com.privivia.R.string.no_internet)
			Toast.makeText(application, message, Toast.LENGTH_LONG).show()
		}
	}
}
