package br.com.privivia.cpf

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import br.com.privivia.AppTest
import br.com.privivia.R
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.model.Document
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Against the server stand-in over the JDK's TLS (Robolectric's Conscrypt breaks the in-process HTTPS server),
 * trusting its certificate, with Retrofit answering on the main looper as on a phone.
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

/** Idles the main looper until [done] holds, while the server's answers come in. */
fun await(done: () -> Boolean) {
    repeat(100) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        if (done()) return
        Thread.sleep(100)
    }
    throw AssertionError("timed out")
}

/** A tap past the app's double-tap guard. */
fun tap(v: View) {
    OnSingleClickListener.mLastClickTimes.clear()
    ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
    assertTrue(v.performClick())
}

/** Types into the edit text of the included field [field]. */
fun Activity.type(field: Int, text: String) = findViewById<View>(field).findViewById<EditText>(R.id.editText).setText(text)

/** The screen [from] started next, built as the system would; it must be a [cls]. */
fun <T : Activity> next(from: Activity, cls: Class<T>): T {
    var i: Intent? = null
    await { shadowOf(from).nextStartedActivity?.also { i = it } != null }
    assertEquals(cls.name, i!!.component!!.className)
    return Robolectric.buildActivity(cls, i).setup().get()
}

/** A cloud certificate issued and stored as the ticket flow does, from a seed emission ticket. */
fun emit(ticket: String, password: String, doc: String, usage: String): Document {
    val host = Robolectric.buildActivity(CPFStepTicketActivity::class.java).setup().get()
    var d: Document? = null
    host.documentsViewModel.documentEmission(ticket, password, doc, usage, object : RequestCallback<Document> {
        override fun onSuccess(response: Document) { d = response }
        override fun onFailure(error: ValidError) = throw AssertionError(error.message)
    })
    await { d != null }
    host.documentsViewModel.saveDocument(d!!)
    host.finish()
    return d!!
}
