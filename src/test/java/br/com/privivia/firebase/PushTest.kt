package br.com.privivia.firebase

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import br.com.privivia.AppTest
import br.com.privivia.activities.MainActivity
import br.com.privivia.activities.SplashActivity
import br.com.privivia.authenticate.AuthenticateModel
import br.com.privivia.notifications.NotificationsActivity
import br.com.privivia.sharing.SharingValidateActivity
import br.com.privivia.sign.SignValidateActivity
import br.com.privivia.util.SecureStorage
import br.com.privivia.waitUntil
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class PushTest : AppTest() {

    private fun splash(intent: Intent): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Idling for exactly SPLASH_DELAY_MILI runs the delayed hand-off. The splash must then be
        // finishing.
        ShadowLooper.idleMainLooper(SplashActivity.SPLASH_DELAY_MILI, TimeUnit.MILLISECONDS)
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun pushOpensTheRequest() {
        val deviceId = SecureStorage(app).getDeviceId()
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // The token is registered first, so the later acknowledgment can be matched on it.
        service.onNewToken("push-token-job14")
        // The request is tied to this device's id. The deep-link test passes null instead.
        val jwt = server.createRequest(deviceId, "Clínica Vida Plena", "sharing", "signature_session")
        service.onMessageReceived(RemoteMessage(mapOf("jwt" to jwt, "notificationUuid" to "n-1"),
            RemoteMessage.Notification("Pedido de compartilhamento", "Clínica Vida Plena pede acesso")))

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val posted = manager.allNotifications.single()
        // The channel id equals the package name, and that channel must exist after the post.
        assertEquals(app.packageName, posted.channelId)
        assertTrue(app.getSystemService(NotificationManager::class.java).getNotificationChannel(app.packageName) != null)
        // savedIntent is the intent inside the notification's PendingIntent. It is fed to the
        // splash as if the user had tapped.
        val tap = shadowOf(posted.contentIntent).savedIntent
        val open = splash(tap)
        assertEquals(SharingValidateActivity::class.java.name, open.component!!.className)
        // The subtitle comes from the notification body and notification_uuid from the data map.
        assertTrue((open.getSerializableExtra("sharing") as AuthenticateModel).isSharing)
        assertEquals("Clínica Vida Plena pede acesso", open.getStringExtra("subtitle"))
        assertEquals("n-1", open.getStringExtra("notification_uuid"))

        // After the notifications screen opens, the test waits for an acknowledgment whose body
        // carries the registered token.
        Robolectric.buildActivity(NotificationsActivity::class.java).setup()
        waitUntil { server.hits().any { it.path == "/api/v2/acknowledgments" && it.body.contains("push-token-job14") } }
    }

    @Test
    fun pushWithoutRequestOpensTheWallet() {
        Robolectric.setupService(MyFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage(mapOf(), RemoteMessage.Notification("Aviso", "Sua segunda via está pronta")))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(MainActivity::class.java.name, splash(shadowOf(posted.contentIntent).savedIntent).component!!.className)
    }

    @Test
    fun deepLinkOpensTheRequest() {
        val jwt = server.createRequest(null, "Banco Horizonte", "common", "single_signature")
        // appendQueryParameter encodes the jwt and the texts with spaces.
        val link = Uri.parse("privivia://open").buildUpon().appendQueryParameter("jwt", jwt)
            .appendQueryParameter("title", "Pedido de autenticação").appendQueryParameter("message", "Banco Horizonte pede").build()
        val open = splash(Intent(Intent.ACTION_VIEW, link))
        assertEquals(SignValidateActivity::class.java.name, open.component!!.className)
        // The application name must come from the jwt, since the link's own text does not contain
        // it.
        assertEquals("Banco Horizonte", (open.getSerializableExtra("authenticate") as AuthenticateModel).applicationName)
        assertEquals("Banco Horizonte pede", open.getStringExtra("subtitle"))

        // Title and message may be left out of a link.
        val bare = Uri.parse("privivia://open").buildUpon().appendQueryParameter("jwt", jwt).build()
        assertEquals(SignValidateActivity::class.java.name, splash(Intent(Intent.ACTION_VIEW, bare)).component!!.className)
    }
}
