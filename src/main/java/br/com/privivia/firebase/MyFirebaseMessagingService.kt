/*
 * Turns each incoming Firebase push message into a system notification and stores refreshed push
 * tokens. onMessageReceived takes the title and body from the notification payload, if there is
 * one, and passes them with the data map to buildNotification. buildNotification packs all three
 * into an Intent that opens SplashActivity when the notification is tapped. onNewToken saves each
 * new token through SecureStorage.
 */
package br.com.privivia.firebase

import android.app.PendingIntent
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import br.com.privivia.R
import br.com.privivia.PriviviaApplication
import br.com.privivia.activities.SplashActivity
import br.com.privivia.util.SecureStorage

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.util.Date
import java.util.Objects

import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // These stay empty when the message has only a data payload, so the notification is still
        // shown, just without text.
        var title: String? = ""
        var body: String? = ""

        val data = remoteMessage.data

        remoteMessage.notification?.let {
            title = it.title
            body = it.body
        }
        buildNotification(title, body, data)
    }

    private fun buildNotification(titulo: String?, corpo: String?, data: Map<String, String>) {
        val context = PriviviaApplication.context
        val intent = Intent(context, SplashActivity::class.java)
        val dataJSON = JSONObject(data)
        intent.putExtra("title", titulo)
        intent.putExtra("message", corpo)
        // The whole data map is passed along as a single JSON string.
        intent.putExtra("data", dataJSON.toString())
        // This id is both the PendingIntent request code and the notification id. Messages with
        // the same notificationUuid map to the same id and replace each other. Other messages use
        // the current time in seconds, so two that arrive within the same second share an id.
        val id = if (dataJSON.has("notificationUuid")) {
            Objects.hash(dataJSON["notificationUuid"].toString())
        } else {
            (Date().time / 1000).toInt()
        }
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same id,
        // so a tap opens the newest message's data.
        val pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        // The channel id is the package name. On Android 8 and later, the notification appears
        // only if a channel with that id exists.
        val builder = NotificationCompat.Builder(context, context.packageName).apply {
            setSmallIcon(R.drawable.ic_stat_notification_small)
            setContentTitle(titulo)
            setContentText(corpo)
            setContentIntent(pendingIntent)
            setAutoCancel(true)
        }.build()

        NotificationManagerCompat.from(context).notify(id, builder)
    }

    override fun onNewToken(token: String) {
        val context = PriviviaApplication.context
        val securedStorage = SecureStorage(context)
        securedStorage.savePushNotificationToken(token)
    }
}
