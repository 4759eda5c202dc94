/*
 * Tests sharing approval and revocation against a server restarted before each test. One test
 * feeds a pushed sharing request to the splash as notification data, confirms it with the PIN and
 * picks an end date 30 days ahead. It checks the success screen, the lifetime in the
 * authentication body and a PUT on that notification's path. The other approves two sharing
 * requests through DocumentsViewModel, revokes one row in the sharing list and checks that the
 * remaining row is the other one.
 */
package br.com.privivia.sharing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import br.com.privivia.AppTest
import br.com.privivia.R
import br.com.privivia.activities.MainActivity
import br.com.privivia.activities.SplashActivity
import br.com.privivia.click
import br.com.privivia.confirm
import br.com.privivia.ok
import br.com.privivia.sign.PIN
import br.com.privivia.sign.confirmWith
import br.com.privivia.sign.freshServer
import br.com.privivia.sign.homeWithCertificate
import br.com.privivia.sign.idle
import br.com.privivia.sign.opened
import br.com.privivia.sign.tap
import br.com.privivia.waitUntil
import br.com.privivia.util.AuthenticateUtils
import br.com.privivia.util.SecureStorage
import br.com.privivia.util.sha256
import br.com.privivia.viewmodel.DocumentsViewModel
import br.com.privivia.viewmodel.UserViewModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.net.ssl.HttpsURLConnection

class SharingTest : AppTest() {

    @Before
    fun setUp() = freshServer()

    /** Approves a sharing request of [application] through the app's authentication code, for a day. */
    private fun share(home: MainActivity, application: String) {
        val vm = ViewModelProviders.of(home, home.viewModelFactory).get(DocumentsViewModel::class.java)
        // The result of createRequest is parsed by AuthenticateUtils.parseRead; the !! ends the
        // test with an exception if parsing yields null.
        val jti = AuthenticateUtils.parseRead(server.createRequest(null, application, "sharing", "signature_session"))!!.jti
        var done = false
        // Authenticates with the first stored document, the PIN as its uppercase sha256() and a
        // lifetime of 86,400 seconds, one day. Only the success callback sets done, so a failure
        // ends in waitUntil's timeout.
        vm.authentication(SecureStorage(app).getDocuments().first().uuid, PIN.sha256().uppercase(), jti, false,
            "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", 86_400, ok<String> { done = true })
        waitUntil { done }
    }

    /** A sharing request pushed to this phone, as the stand-in sends it: the push's "data" (jwt, notificationUuid). */
    private fun pushed(application: String): String {
        // Posts straight to the server's requests endpoint with this device's id, so the request
        // is addressed to this phone. The response body is returned unchanged as the push data.
        val c = URL(server.baseUrl() + "stub/requests").openConnection() as HttpsURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write(JSONObject().put("deviceId", SecureStorage(app).getDeviceId()).put("application", application).put("type", "sharing").toString().toByteArray()) }
        return c.inputStream.reader().readText()
    }

    @Test
    fun approveSharingFromNotification() {
        homeWithCertificate()
        val data = pushed("Clínica Vida Plena")
        // The splash receives the push's title and data extras, as when it is opened from a
        // notification.
        Robolectric.buildActivity(SplashActivity::class.java, Intent().putExtra("title", "Pedido de compartilhamento").putExtra("data", data)).setup()
        idle(SplashActivity.SPLASH_DELAY_MILI)
        val validate = opened(SharingValidateActivity::class.java)
        assertTrue(validate.findViewById<TextView>(R.id.txtExplain).text.contains("Clínica Vida Plena"))
        validate.confirmWith(PIN)
        val dates = opened(SharingExpirationTimeActivity::class.java)
        val end = LocalDate.now().plusDays(30).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        dates.findViewById<View>(R.id.tilEndDate).findViewById<EditText>(R.id.editText).setText(end)
        dates.tap(R.id.btnConfirm)
        // Robolectric does not pass results between activities, so the date screen's result code
        // and intent are delivered to the validate screen by hand.
        shadowOf(validate).receiveResult(dates.intent, shadowOf(dates).resultCode, shadowOf(dates).resultIntent)
        waitUntil { shadowOf(validate).resultCode == Activity.RESULT_OK }
        // Runs 1.5 s of main-looper clock so that delayed work queued after the OK result fires.
        idle(1500)
        val success = opened(SharingSuccessActivity::class.java)
        assertEquals("Clínica Vida Plena", success.findViewById<TextView>(R.id.txtApplicationName).text.toString())
        assertTrue(success.findViewById<TextView>(R.id.txtValidatedAt).text.contains(end))
        assertTrue(server.hits().last { it.path == "/api/v1/authentications" }.body.contains("\"lifetime\""))
        // The PUT may arrive after the success screen opens, so it is waited for; its path ends
        // with the notificationUuid taken from the push data.
        waitUntil { server.hits().any { it.method == "PUT" && it.path == "/api/v1/notifications/" + JSONObject(data).getString("notificationUuid") } }
    }

    @Test
    fun listAndRevoke() {
        val home = homeWithCertificate()
        ViewModelProviders.of(home, home.viewModelFactory).get(UserViewModel::class.java).savePassword(PIN)
        share(home, "Clínica Vida Plena")
        share(home, "Laboratório Análise")
        val list = Robolectric.buildActivity(SharingListActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.list)
        waitUntil { rows.adapter!!.itemCount == 3 && rows.findViewHolderForAdapterPosition(1) != null }
        val first = rows.findViewHolderForAdapterPosition(1)!!.itemView
        val name = first.findViewById<TextView>(R.id.txtName).text.toString()
        click(first)
        confirm()
        // A revocation counts as done once a denied request reaches the server and the list
        // shrinks from three items to two.
        waitUntil { server.hits().any { it.path.startsWith("/api/v1/sharing/denied/") } && rows.adapter!!.itemCount == 2 && rows.findViewHolderForAdapterPosition(1) != null }
        val left = rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.txtName).text.toString()
        // Compared as sets, so either share may be listed first; the revoked row and the remaining
        // row must be the two approved applications.
        assertEquals(setOf("Clínica Vida Plena", "Laboratório Análise"), setOf(name, left))
    }
}
