package br.com.privivia.recovery

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import br.com.privivia.AppTest
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.model.Document
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.viewmodel.DocumentsViewModel
import com.facetec.sdk.FaceTecSessionActivity
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Tests against the server stand-in over the JDK's TLS, trusting its certificate, with Retrofit answering on the main looper as on a phone. */
@ConscryptMode(ConscryptMode.Mode.OFF)
abstract class FlowTest : AppTest() {
    @Before
    fun trustServer() {
        System.setProperty("javax.net.ssl.trustStore", "src/main/res/raw/pfx_user_client")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", "localpass")
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try { Class.forName("retrofit2.Platform") } finally { System.setProperty("java.vm.name", vm) }
        OnSingleClickListener.mLastClickTimes.clear()
    }
}

/** Runs the main looper, 50 ms at a time, until [done] holds. */
fun await(done: () -> Boolean) {
    repeat(300) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out; server saw " + AppTest.server.hits().takeLast(4))
}

/** A tap past the app's one-second double-tap guard. */
fun tap(v: View) {
    ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
    v.performClick()
    ShadowLooper.idleMainLooper()
}

/** Waits for [from] to start a [cls] and builds it. */
fun <T : Activity> next(from: Activity, cls: Class<T>): T {
    try {
        await { shadowOf(from).peekNextStartedActivity()?.component?.className == cls.name }
    } catch (e: AssertionError) {
        throw AssertionError("${cls.simpleName} not started, last: ${shadowOf(from).peekNextStartedActivity()}; ${e.message}")
    }
    return Robolectric.buildActivity(cls, shadowOf(from).nextStartedActivity).setup().get()
}

fun dialogMessage(): String = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()

/** Taps the dialog's positive button (OK or yes). */
fun confirmDialog() {
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    ShadowLooper.idleMainLooper()
}

/** Plays the FaceTec stand-in session [activity] starts and hands its result back. */
fun scan(activity: Activity) {
    await { shadowOf(activity).peekNextStartedActivityForResult()?.intent?.component?.className == FaceTecSessionActivity::class.java.name }
    val started = shadowOf(activity).nextStartedActivityForResult
    shadowOf(activity).nextStartedActivity
    val session = Robolectric.buildActivity(FaceTecSessionActivity::class.java, started.intent).setup().get()
    await { session.isFinishing }
    shadowOf(activity).receiveResult(started.intent, shadowOf(session).resultCode, shadowOf(session).resultIntent)
    ShadowLooper.idleMainLooper()
}

/** A cloud certificate the server stand-in issues through the app's emission call; [store] keeps it in the wallet. */
fun issueCertificate(factory: ViewModelProvider.Factory, ticket: String, ticketPassword: String, doc: String, password: String, store: Boolean = true): Document {
    val vm = factory.create(DocumentsViewModel::class.java)
    var issued: Document? = null
    vm.documentEmission(ticket, ticketPassword, doc, password, object : RequestCallback<Document> {
        override fun onSuccess(response: Document) { issued = response }
        override fun onFailure(error: ValidError) = throw AssertionError(error.message)
    })
    await { issued != null }
    if (store) vm.saveDocument(issued!!)
    return issued!!
}
