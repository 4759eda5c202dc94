/*
 * Fetches, merges and updates the device's notifications through the backend API. Every method
 * first asks usersRepository for a refreshed authorization token and only builds its API call
 * inside that success callback, so the token string arrives as the outer `response`. Calls are
 * executed through requestController, and results or errors are forwarded to the caller's
 * callback. SecureStorage is shared state: it supplies the device id and a per-UUID locally saved
 * status. updateNotifications overlays that saved status on fetched items, and updateNotification
 * sends it to the server.
 */
package br.com.privivia.repository

import androidx.core.app.NotificationManagerCompat
import br.com.privivia.PriviviaApplication
import br.com.privivia.model.NotificationResponse
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.network.RequestController
import br.com.privivia.network.api.NotificationApi
import br.com.privivia.network.request.NotificationRequest
import br.com.privivia.util.SecureStorage
import java.util.Objects
import javax.inject.Singleton

/**
 * usersRepository is used only for token refresh. The other dependencies are exposed as public
 * vals, and javax Singleton marks one shared instance per injection scope.
 */
@Singleton
internal class NotificationsRepositoryImpl constructor(
    val notificationApi: NotificationApi,
    val storage: SecureStorage,
    val requestController: RequestController,
    private val usersRepository: UsersRepository
) : NotificationsRepository {

    override fun updateNotifications(callback: RequestCallback<List<NotificationResponse>>) {
        usersRepository.refreshAuthorizationToken(object : RequestCallback<String> {
            override fun onSuccess(response: String) {
                val deviceId = storage.getDeviceId()
                // Here `response` is the refreshed token, not a server reply. The inner callback's
                // `response` shadows it with the fetched list.
                val call = notificationApi.listNotifications(response, deviceId)

                requestController.run(
                    call,
                    object : RequestCallback<List<NotificationResponse>> {
                        override fun onSuccess(response: List<NotificationResponse>) {
                            // The locally saved status wins over the server's. If storage holds X
                            // for a UUID and the server says Y, the item is changed to X and the
                            // saved entry is removed. If storage also holds Y, nothing changes and
                            // the entry is kept. Items with nothing saved keep the server status.
                            for (notification in response) {
                                val uuid = notification.uuid
                                if (storage.getNotificationStatusSuccess(uuid) != null) {
                                    if (notification.status != storage.getNotificationStatusSuccess(uuid)) {
                                        val notificationStatus =
                                            storage.getNotificationStatusSuccess(uuid)
                                        notification.status = (notificationStatus!!)
                                        // Once cleared, later fetches of this UUID show the server
                                        // status again.
                                        storage.clearNotificationStatusSuccess(uuid)
                                    }
                                }
                            }
                            // The same list is passed on, with the matching items' statuses
                            // changed in place.
                            callback.onSuccess(response)
                        }

                        override fun onFailure(error: ValidError) {
                            callback.onFailure(error)
                        }
                    })
            }

            // If the token refresh fails, no list request is sent and the refresh error is passed
            // through unchanged.
            override fun onFailure(error: ValidError) {
                callback.onFailure(error)
            }
        })
    }

    override fun deleteNotification(
        notificationUUID: String, callback: RequestCallback<Boolean>) {

        usersRepository.refreshAuthorizationToken(object : RequestCallback<String> {
            override fun onSuccess(response: String) {
            }

            // If the token refresh fails, its error is passed through to the caller's callback.
            override fun onFailure(error: ValidError) {
                callback.onFailure(error)
            }
        })
    }

    override fun getNotifications(callback: RequestCallback<List<NotificationResponse>>) {
        usersRepository.refreshAuthorizationToken(object : RequestCallback<String> {
            override fun onSuccess(response: String) {
                val deviceId = storage.getDeviceId()
                val call = notificationApi.listNotifications(response, deviceId)

                requestController.run(
                    call,
                    object : RequestCallback<List<NotificationResponse>> {
                        // Unlike updateNotifications, the list is returned exactly as received,
                        // with no local status overlay.
                        override fun onSuccess(response: List<NotificationResponse>) {
                            callback.onSuccess(response)
                        }

                        override fun onFailure(error: ValidError) {
                            callback.onFailure(error)
                        }
                    })
            }

            override fun onFailure(error: ValidError) {
                callback.onFailure(error)
            }
        })
    }

    override fun updateNotification(
        notificationUUID: String,
        callback: RequestCallback<Boolean>
    ) {
        usersRepository.refreshAuthorizationToken(object : RequestCallback<String> {
            override fun onSuccess(response: String) {
                // The status sent is whatever storage holds for this UUID. If nothing is saved,
                // the `!!` two lines below throws inside this callback, so a status must be stored
                // before calling.
                val newStatus = storage.getNotificationStatusSuccess(notificationUUID)

                val updateNotificationRequest = NotificationRequest(newStatus!!)

                val call = notificationApi.updateNotification(
                    response,
                    updateNotificationRequest,
                    notificationUUID
                )

                requestController.run(
                    call,
                    object : RequestCallback<NotificationResponse> {
                        override fun onSuccess(response: NotificationResponse) {
                            // The cancel id is Objects.hash(uuid), which equals 31 +
                            // uuid.hashCode(). It only matches a posted notification that used
                            // that same id. The `!!` throws if the application context is null.
                            val notificationId = notificationUUID

                            // Dismiss the system notification shown for this UUID
                            val mNotificationManager =
                                NotificationManagerCompat.from(PriviviaApplication.context!!)
                            mNotificationManager.cancel(Objects.hash(notificationId))

                            // The saved status for this UUID is not cleared here, so
                            // updateNotifications will keep overlaying it until its value matches
                            // the server's.
                            callback.onSuccess(true)
                        }

                        override fun onFailure(error: ValidError) {
                            callback.onFailure(error)
                        }
                    })
            }

            override fun onFailure(error: ValidError) {
                callback.onFailure(error)
            }
        })
    }
}
