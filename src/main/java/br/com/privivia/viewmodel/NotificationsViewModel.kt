/*
 * Holds the notification list and a loading flag for screens that show, refresh and delete
 * notifications, all backed by NotificationsRepository. Construction starts a getNotifications
 * load that fills notifications. refreshLocal and updateNotifications reload through the
 * repository's updateNotifications, and updateNotifications does so only when online and shows an
 * error dialog on failure. hasActiveNotification answers from the repository without touching the
 * stored list, and delete only toggles loadingState, so the list changes only when one of the
 * reload methods runs.
 */
package br.com.privivia.viewmodel

import android.view.View
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import br.com.privivia.PriviviaApplication
import br.com.privivia.activities.BaseActivity
import br.com.privivia.model.NotificationResponse
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.network.SimpleCallback
import br.com.privivia.repository.NotificationsRepository
import br.com.privivia.sp.R
import br.com.privivia.util.InternetServices
import javax.inject.Inject

class NotificationsViewModel @Inject constructor(
	private val notificationsRepository: NotificationsRepository,
	private val application: PriviviaApplication,
	private val internetServices: InternetServices,
) : AndroidViewModel(application) {

	var loadingState = MutableLiveData(true)
	var notifications = MutableLiveData<List<NotificationResponse>>(arrayListOf())

	/**
	 * Only onSuccess is overridden, so this code clears loadingState and fills the list only when
	 * the first load succeeds.
	 */
	init {
		notificationsRepository.getNotifications(object : SimpleCallback<List<NotificationResponse>>() {
			override fun onSuccess(response: List<NotificationResponse>) {
				notifications.postValue(response)
				loadingState.postValue(false)
			}
		})
	}

	/**
	 * Clears loadingState on either outcome but leaves notifications unchanged; refreshLocal or
	 * updateNotifications must run afterwards for the deletion to show in the list.
	 */
	fun delete(uuid: String) {
		loadingState.value = true
		notificationsRepository.deleteNotification(uuid, object : RequestCallback<Boolean> {
			override fun onSuccess(response: Boolean) {
				loadingState.postValue(false)
			}

			override fun onFailure(error: ValidError) {
				loadingState.postValue(false)
			}
		})
	}

	fun refreshLocal() {
		loadingState.value = true
		notificationsRepository.updateNotifications(object : SimpleCallback<List<NotificationResponse>>() {
			override fun onSuccess(response: List<NotificationResponse>) {
				notifications.postValue(response)
				loadingState.postValue(false)
			}
		})
	}

	fun hasActiveNotification(activity: BaseActivity, callback: SimpleCallback<Boolean>) {
		notificationsRepository.getNotifications(object : RequestCallback<List<NotificationResponse>> {
			override fun onSuccess(response: List<NotificationResponse>) {
				// Stops at the first active notification and reports true. For example, a list of
				// inactive, active, inactive reports true after two checks, while an empty list or
				// an all-inactive list reports false.
				for (notificationResponse in response) {
					if (notificationResponse.isActive) {
						callback.onSuccess(true)
						return
					}
				}
				callback.onSuccess(false)
				activity.findViewById<View>(R.id.progressBar)?.visibility = View.GONE
			}

			override fun onFailure(error: ValidError) {
				callback.onFailure(error)
				activity.findViewById<View>(R.id.progressBar)?.visibility = View.GONE
			}
		})
	}

	fun updateNotifications(activity: BaseActivity) {
		if (internetServices.isNetworkConnected()) {
			loadingState.value = true
			notificationsRepository.updateNotifications(object : RequestCallback<List<NotificationResponse>> {
				override fun onSuccess(response: List<NotificationResponse>) {
					notifications.value = response
					loadingState.postValue(false)
					activity.findViewById<View>(R.id.progressBar)?.visibility = View.GONE
				}

				// Here a failure ends the activity through its error dialog, while
				// hasActiveNotification passes the error to its callback instead.
				override fun onFailure(error: ValidError) {
					activity.showErrorDialogAndFinish(error)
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
