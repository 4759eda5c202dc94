package br.com.privivia

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import br.com.privivia.custom.OnSingleClickListener
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.annotation.ConscryptMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Screen tests against the server stand-in: the JDK's TLS (the in-process HTTPS server fails under Robolectric's
 * Conscrypt) trusting the stand-in as a phone set up for it would, and Retrofit answering on the main looper as on a phone.
 */
@ConscryptMode(ConscryptMode.Mode.OFF)
abstract class ServerTest : AppTest() {
    @Before
    fun trustServer() {
        System.setProperty("javax.net.ssl.trustStore", "src/main/res/raw/pfx_user_client")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", "localpass")
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try { Class.forName("retrofit2.Platform") } finally { System.setProperty("java.vm.name", vm) }
    }
}

/** Steps the screen tests share: wait for the server, follow the started screen, tap past the single-click guard. */
fun waitUntil(done: () -> Boolean) {
    repeat(200) { if (done()) return; Thread.sleep(100); ShadowLooper.idleMainLooper() }
    throw AssertionError("timed out; server saw " + AppTest.server.hits())
}

@Suppress("UNCHECKED_CAST")
fun <T : Activity> open(intent: Intent): T =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

fun started(from: Activity): Intent {
    waitUntil { shadowOf(from).peekNextStartedActivity() != null }
    return shadowOf(from).nextStartedActivity
}

fun <T : Activity> next(from: Activity): T = open(started(from))

fun click(v: View) {
    OnSingleClickListener.mLastClickTimes.clear()
    ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
    v.performClick()
    ShadowLooper.idleMainLooper()
}

fun confirm() = click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
