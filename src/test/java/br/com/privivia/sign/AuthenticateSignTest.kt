package br.com.privivia.sign

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProviders
import br.com.privivia.AppTest
import br.com.privivia.R
import br.com.privivia.activities.MainActivity
import br.com.privivia.authenticate.AuthenticateQrActivity
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.model.Document
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.util.SecureStorage
import br.com.privivia.viewmodel.DocumentsViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File
import java.util.concurrent.TimeUnit

const val PIN = "2468"

/** Waits for the stand-in's answers to reach the main looper, until [get] gives something. */
fun <T> await(get: () -> T?): T {
    repeat(100) { get()?.let { return it }; Thread.sleep(100); ShadowLooper.idleMainLooper() }
    throw AssertionError("timed out; the stand-in got " + AppTest.server.hits())
}

fun waitFor(done: () -> Boolean) = await { done().takeIf { it } }

fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

/** The screen [cls] as the app started it, with the intent it sent; null while it has not. */
fun <T : Activity> started(cls: Class<T>): T? {
    while (true) {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        if (intent.component?.className == cls.name) return Robolectric.buildActivity(cls, intent).setup().get()
    }
}

fun <T : Activity> next(cls: Class<T>): T = started(cls) ?: throw AssertionError(cls.simpleName + " was not started")

/** A fresh stand-in for each test, so tickets can be issued again. */
fun AppTest.fresh() {
    // The phone trusts the stand-in's certificate (until the build sets this for every test).
    System.setProperty("javax.net.ssl.trustStore", "src/main/res/raw/pfx_user_client")
    System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    System.setProperty("javax.net.ssl.trustStorePassword", "localpass")
    System.setProperty("java.vm.name", "Dalvik")
    AppTest.server.stop()
    AppTest.server = StubServer.start(8443)
    OnSingleClickListener.mLastClickTimes.clear()
    // FileProvider keeps each authority's roots in a static, which outlives the test's app folders.
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
}

/** Issues Ana's eCPF the way the ticket flow does, stores it in the wallet, and returns the home screen. */
fun AppTest.homeWithCertificate(): MainActivity {
    val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val vm = ViewModelProviders.of(home, home.viewModelFactory).get(DocumentsViewModel::class.java)
    var doc: Document? = null
    vm.documentEmission("20240000011", "Emissao@2024", "52998224725", PIN, object : RequestCallback<Document> {
        override fun onSuccess(response: Document) { vm.saveDocument(response); doc = response }
        override fun onFailure(error: ValidError) = throw AssertionError(error.message)
    })
    waitFor { doc != null }
    vm.refreshLocal()
    ShadowLooper.idleMainLooper()
    return home
}

/** A tap a second after the last one: the app ignores taps on the same button within a second. */
fun Activity.tap(id: Int) { idle(1001); findViewById<View>(id).performClick() }

fun Activity.confirmWith(pin: String) {
    findViewById<View>(R.id.tilPassword).findViewById<EditText>(R.id.editText).setText(pin)
    tap(R.id.btnConfirm)
}

/** The text of the dialog on screen. */
fun dialogText(): String = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()

fun Dialog.press(which: Int) { (this as AlertDialog).getButton(which).performClick(); ShadowLooper.idleMainLooper() }

/** A file as the document chooser or another app hands it over: a content Uri. */
fun AppTest.pdf(name: String, bytes: ByteArray): Uri {
    val file = File(app.cacheDir, "files/$name").apply { parentFile!!.mkdirs(); writeBytes(bytes) }
    // Robolectric opens a provider's files through JDK internals this JVM keeps closed, so the content is handed over directly.
    return FileProvider.getUriForFile(app, "br.com.privivia.fileprovider", file)
        .also { shadowOf(app.contentResolver).registerInputStreamSupplier(it) { file.inputStream() } }
}

/** A one-page PDF, as the stand-in writes them. */
fun contract(): ByteArray = Class.forName("stubserver.Pki").getDeclaredMethod("pdf", String::class.java, List::class.java)
    .apply { isAccessible = true }.invoke(null, "Contrato", listOf("Cláusula única")) as ByteArray

class AuthenticateSignTest : AppTest() {

    @Before
    fun setUp() = fresh()

    @Test
    fun authenticateByQr() {
        val home = homeWithCertificate()
        home.tap(R.id.btnAuthenticate)
        val qr = next(AuthenticateQrActivity::class.java)
        qr.handleResult(Result(server.createRequest(null, "Banco Horizonte", "common", "single_signature"), null, null, BarcodeFormat.QR_CODE))
        val validate = next(SignValidateActivity::class.java)
        assertTrue(validate.findViewById<TextView>(R.id.txtExplain).text.contains("Banco Horizonte"))
        validate.confirmWith(PIN)
        waitFor { shadowOf(validate).resultCode == Activity.RESULT_OK }
        idle(1500)
        val success = next(SignSuccessActivity::class.java)
        assertEquals(app.getString(R.string.success_authentication_message), success.findViewById<TextView>(R.id.txtTitle).text.toString())
        assertEquals(Activity.RESULT_OK, shadowOf(validate).resultCode)
    }

    @Test
    fun requestFromAnotherApp() {
        homeWithCertificate()
        val doc = SecureStorage(app).getDocuments().first().uuid
        val intent = Intent(app, SignValidateActivity::class.java).putExtra("client_id", "portal-cidadao").putExtra("client_secret", "segredo-portal-2024")
        val validate = Robolectric.buildActivity(SignValidateActivity::class.java, intent).setup().get()
        validate.confirmWith(PIN)
        waitFor { shadowOf(validate).resultCode == Activity.RESULT_OK }
        idle(1500)
        assertTrue(shadowOf(validate).resultIntent.getStringExtra("result")!!.startsWith("Bearer "))
        assertEquals(doc, shadowOf(validate).resultIntent.getStringExtra("certificate_alias"))
        assertTrue(validate.isFinishing)
    }

    @Test
    fun signPdf() {
        val home = homeWithCertificate()
        home.tap(R.id.btnSignatures)
        val list = next(SignListActivity::class.java)
        list.tap(R.id.btnAdd)
        val chooser = shadowOf(list).nextStartedActivityForResult
        shadowOf(list).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(pdf("contrato.pdf", contract())))
        list.tap(R.id.btnSignDocuments)
        val sign = next(SignPickDocumentActivity::class.java)
        sign.confirmWith(PIN)
        waitFor { sign.file != null }
        idle(1500)
        val success = next(SignSuccessActivity::class.java)
        val signed = success.intent.getSerializableExtra("PARAM_SIGNED_FILE") as File
        assertEquals("Signed", signed.parentFile!!.name)
        assertTrue(String(signed.readBytes(), Charsets.ISO_8859_1).contains("(Contrato)"))
        // No PDF viewer on this phone: the user declines installing one and shares the file.
        success.tap(R.id.btnShow)
        assertEquals(app.getString(R.string.install_pdf_viewer), dialogText())
        ShadowDialog.getLatestDialog().press(DialogInterface.BUTTON_NEGATIVE)
        val share = generateSequence { shadowOf(success).nextStartedActivity }
            .map { it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) }.first { it?.action == Intent.ACTION_SEND }!!
        assertEquals("content", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
    }

    @Test
    fun screensNothingStarts() {
        val qr = Robolectric.buildActivity(SignQrActivity::class.java).setup().get()
        qr.handleResult(Result("{\"alias\":\"contrato\",\"hash\":\"ab12\"}", null, null, BarcodeFormat.QR_CODE))
        val handed = generateSequence { shadowOf(qr).nextStartedActivity }.first { it.component != null }
        assertEquals(SignValidateActivity::class.java.name, handed.component!!.className)
        assertTrue(handed.getStringExtra("qrDocument")!!.contains("contrato"))

        val dest = Robolectric.buildActivity(SignDestinationsActivity::class.java).setup().get()
        dest.tap(R.id.btnAdd)
        assertEquals(app.getString(R.string.valid_email_to_add), ShadowToast.getTextOfLatestToast())
        val rows = dest.findViewById<LinearLayout>(R.id.lytFields)
        rows.getChildAt(0).findViewById<EditText>(R.id.edtEmail).setText("ana@exemplo.com.br")
        dest.tap(R.id.btnAdd)
        assertEquals(2, rows.childCount)
    }

    @Test
    fun failuresShowTheirMessage() {
        val home = homeWithCertificate()
        home.tap(R.id.btnAuthenticate)
        next(AuthenticateQrActivity::class.java).handleResult(Result("não é um pedido", null, null, BarcodeFormat.QR_CODE))
        assertEquals(app.getString(R.string.error_invalid_qr), dialogText())

        val intent = Intent(app, SignValidateActivity::class.java).putExtra("client_id", "portal-cidadao").putExtra("client_secret", "segredo-portal-2024")
        val validate = Robolectric.buildActivity(SignValidateActivity::class.java, intent).setup().get()
        validate.confirmWith("9999")
        waitFor { shadowOf(validate).resultIntent?.hasExtra("error") == true }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(validate).resultCode)
        assertEquals("Senha inválida (invalid password)", validate.findViewById<TextView>(R.id.txtLoading).text.toString())
    }
}
