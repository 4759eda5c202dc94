/*
 * Holds helpers shared by the signing and sharing tests, along with the signing tests themselves.
 * screen and opened find a started activity by class in the application's queue and build it with
 * the intent it received. idle advances the main looper's clock, and freshServer and
 * forgetFileRoots reset state that would otherwise carry over between tests. The tests cover
 * authenticating by QR and for another app, signing a picked PDF including with PAdES, denying a
 * request, and filtering shared files. They also cover a certificate revoked during signing, two
 * directly started screens, the PDF viewer's rendering and sharing, and error messages.
 */
package br.com.privivia.sign

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import br.com.privivia.AppTest
import br.com.privivia.R
import br.com.privivia.activities.MainActivity
import br.com.privivia.addCertificate
import br.com.privivia.alert
import br.com.privivia.authenticate.AuthenticateQrActivity
import br.com.privivia.click
import br.com.privivia.dynamicform.custom.CustomSpinnerView
import br.com.privivia.model.Document
import br.com.privivia.pdfRenderer.PdfRendererActivity
import br.com.privivia.util.SecureStorage
import br.com.privivia.waitUntil
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import okhttp3.OkHttpClient
import okhttp3.Request
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The PIN that homeWithCertificate stores with the certificate and that the tests type to confirm.
 */
const val PIN = "2468"

/**
 * Runs the main looper with its clock moved forward by ms milliseconds, firing delayed posts that
 * fall due by then.
 */
fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

/** The screen [cls] as the app started it, with the intent it sent; null while it has not. */
fun <T : Activity> screen(cls: Class<T>): T? {
    // Pops started intents from the application's queue, discarding those for other classes, until
    // one matches, and then builds and sets up that class with it. Discarded intents are gone, so
    // a later call cannot find them.
    while (true) {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        if (intent.component?.className == cls.name) return Robolectric.buildActivity(cls, intent).setup().get()
    }
}

/**
 * Retries screen inside waitUntil and keeps the activity once it is found.
 */
fun <T : Activity> opened(cls: Class<T>): T {
    var s: T? = null
    waitUntil { screen(cls)?.also { s = it } != null }
    return s!!
}

/** A fresh stand-in for each test, so its tickets can be issued again. */
fun freshServer() {
    AppTest.server.stop()
    AppTest.startServer()
}

/** FileProvider keeps each authority's roots in a static, which outlives a test's app folders. */
fun forgetFileRoots() = (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

/** Ana's eCPF issued and stored as the ticket flow does; the home screen then. */
fun homeWithCertificate(): MainActivity {
    // The fourth argument is PIN, the same value the screens are later confirmed with.
    addCertificate("20240000011", "Emissao@2024", "52998224725", PIN)
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

fun Activity.tap(id: Int) = click(findViewById(id))

fun Activity.confirmWith(pin: String) {
    // The PIN goes into the EditText nested in tilPassword; btnConfirm then submits it.
    findViewById<View>(R.id.tilPassword).findViewById<EditText>(R.id.editText).setText(pin)
    tap(R.id.btnConfirm)
}

/** A file as the document chooser hands it over: a content Uri. */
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

    /**
     * Each test starts with a fresh server and cleared FileProvider roots; the roots are cleared
     * again afterwards because the cached roots point into this test's app folders.
     */
    @Before
    fun setUp() { freshServer(); forgetFileRoots() }

    @After
    fun tearDown() = forgetFileRoots()

    /**
     * Builds SignValidateActivity with a client id and secret, as another app would start it,
     * instead of from a QR result.
     */
    private fun fromPortal() = Robolectric.buildActivity(SignValidateActivity::class.java,
        Intent(app, SignValidateActivity::class.java).putExtra("client_id", "portal-cidadao").putExtra("client_secret", "segredo-portal-2024")).setup().get()

    @Test
    fun authenticateByQr() {
        homeWithCertificate().tap(R.id.btnAuthenticate)
        val qr = opened(AuthenticateQrActivity::class.java)
        // handleResult receives the request text as a decoded QR code, so the camera is never
        // used.
        qr.handleResult(Result(server.createRequest(null, "Banco Horizonte", "common", "single_signature"), null, null, BarcodeFormat.QR_CODE))
        val validate = opened(SignValidateActivity::class.java)
        assertTrue(validate.findViewById<TextView>(R.id.txtExplain).text.contains("Banco Horizonte"))
        validate.confirmWith(PIN)
        // Waits for the OK result, then runs 1.5 s of clock so that the success screen gets
        // started.
        waitUntil { shadowOf(validate).resultCode == Activity.RESULT_OK }
        idle(1500)
        val success = opened(SignSuccessActivity::class.java)
        assertEquals(app.getString(R.string.success_authentication_message), success.findViewById<TextView>(R.id.txtTitle).text.toString())
    }

    @Test
    fun requestFromAnotherApp() {
        val doc = addCertificate("20240000011", "Emissao@2024", "52998224725", PIN)
        val validate = fromPortal()
        validate.confirmWith(PIN)
        waitUntil { shadowOf(validate).resultCode == Activity.RESULT_OK }
        idle(1500)
        // The calling app must receive a Bearer token under "result" and the uuid of the
        // certificate used under "certificate_alias".
        assertTrue(shadowOf(validate).resultIntent.getStringExtra("result")!!.startsWith("Bearer "))
        assertEquals(doc.uuid, shadowOf(validate).resultIntent.getStringExtra("certificate_alias"))
        assertTrue(validate.isFinishing)
    }

    /** From home, a contract picked in the document chooser, to the certificate and password screen. */
    private fun signScreen(): SignPickDocumentActivity {
        homeWithCertificate().tap(R.id.btnSignatures)
        val list = opened(SignListActivity::class.java)
        list.tap(R.id.btnAdd)
        // The chooser is never shown; its request is taken from the queue and answered with the
        // PDF's content Uri.
        val chooser = shadowOf(list).nextStartedActivityForResult
        shadowOf(list).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(pdf("contrato.pdf", contract())))
        list.tap(R.id.btnSignDocuments)
        return opened(SignPickDocumentActivity::class.java)
    }

    @Test
    fun signPdf() {
        val sign = signScreen()
        sign.confirmWith(PIN)
        waitUntil { sign.file != null }
        idle(1500)
        val success = opened(SignSuccessActivity::class.java)
        val signed = success.intent.getSerializableExtra("PARAM_SIGNED_FILE") as File
        // The file is read as ISO-8859-1 so that each byte maps to one character, which lets the
        // PDF's literal title text be searched.
        assertEquals("Signed", signed.parentFile!!.name)
        assertTrue(String(signed.readBytes(), Charsets.ISO_8859_1).contains("(Contrato)"))
        // No PDF viewer on this phone: the user declines installing one and shares the file.
        success.tap(R.id.btnShow)
        assertEquals(app.getString(R.string.install_pdf_viewer), alert())
        // The negative button declines installing a viewer; the share intent is then looked for.
        click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE))
        // Drains started intents until one wraps an ACTION_SEND under EXTRA_INTENT; the sequence
        // ends at null, and first throws if no such intent came.
        val share = generateSequence { shadowOf(success).nextStartedActivity }
            .map { it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) }.first { it?.action == Intent.ACTION_SEND }!!
        assertEquals("content", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
    }

    @Test
    fun padesFromSettingsSignsInsideThePdf() {
        // Turning CAdES off makes the output a PDF that starts with %PDF and holds a signature
        // dictionary.
        SecureStorage(app).saveCadesAsSignFormat(false)
        val sign = signScreen()
        sign.confirmWith(PIN)
        waitUntil { sign.file != null }
        val signed = String(sign.file!!.readBytes(), Charsets.ISO_8859_1)
        assertTrue(signed.startsWith("%PDF") && signed.contains("/Type /Sig"))
    }

    @Test
    fun denyingARequestSendsTheDenialAndCloses() {
        homeWithCertificate().tap(R.id.btnAuthenticate)
        opened(AuthenticateQrActivity::class.java).handleResult(Result(server.createRequest(null, "Banco Horizonte", "common", "single_signature"), null, null, BarcodeFormat.QR_CODE))
        val validate = opened(SignValidateActivity::class.java)
        validate.tap(R.id.btnCancel)
        // Matches the hit's string form, which combines method, path and status, and requires a
        // body with deny set to true.
        waitUntil { server.hits().any { it.toString() == "POST /api/v1/authentications -> 200" && it.body.contains("\"deny\":true") } }
        // Half a second of clock lets the screen finish after the denial.
        idle(500)
        assertTrue(validate.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(validate).resultCode)
    }

    @Test
    fun sharedFilesAreListedOnceAndLargeOnesRefused() {
        val contract = pdf("contrato.pdf", contract())
        // Three streams are sent: the same contract twice and one file a byte over MAX_SIZE. Only
        // one row may remain, and the too-big toast must show.
        val list = Robolectric.buildActivity(SignListActivity::class.java, Intent(app, SignListActivity::class.java).setAction(Intent.ACTION_SEND_MULTIPLE)
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf(contract, contract, pdf("grande.pdf", ByteArray(SignListActivity.MAX_SIZE + 1))))).setup().get()
        assertEquals(app.getString(R.string.file_too_big), ShadowToast.getTextOfLatestToast())
        assertEquals(1, list.findViewById<RecyclerView>(R.id.list).adapter!!.itemCount)
    }

    @Test
    fun certificateRevokedWhileSigningIsMarkedRevoked() {
        val sign = signScreen()
        val uuid = (sign.findViewById<CustomSpinnerView>(R.id.spinner).selectedItem as Document).uuid
        // Counts GET requests to the credentials path; a rise after confirming shows the app has
        // queried the certificate.
        val checks = { server.hits().count { it.method == "GET" && it.path == "/api/v2/credentials/" } }
        val before = checks()
        sign.confirmWith(PIN)
        // The holder revokes it elsewhere once the app has found it active, before the app signs. The
        // revocation goes out on this thread: the revoke() step runs the main looper, which would let the app sign first.
        val looper = shadowOf(Looper.getMainLooper())
        // Runs main-looper tasks one at a time and stops as soon as the count rises, so the app
        // gets no further than that query.
        while (checks() == before) if (looper.isIdle) Thread.sleep(10) else looper.runOneTask()
        // Reuses the Authorization header of the app's latest request, so the delete carries the
        // app's own token.
        OkHttpClient().newCall(Request.Builder().delete().header("Authorization", server.hits().last().authorization)
            .url(server.baseUrl() + "api/v2/credentials/$uuid?revoke=true&ticket=20240000011&password=Emissao%402024").build()).execute().use { assertEquals(200, it.code) }
        // Keeps advancing the clock until the revoked-certificate alert is the one shown.
        waitUntil { idle(500); alert() == app.getString(R.string.error_certificate_revoked) }
    }

    @Test
    fun screensNothingStarts() {
        val qr = Robolectric.buildActivity(SignQrActivity::class.java).setup().get()
        // A QR with an alias and a hash must start SignValidateActivity with the whole text under
        // qrDocument; intents without a component are skipped.
        qr.handleResult(Result("{\"alias\":\"contrato\",\"hash\":\"ab12\"}", null, null, BarcodeFormat.QR_CODE))
        val handed = generateSequence { shadowOf(qr).nextStartedActivity }.first { it.component != null }
        assertEquals(SignValidateActivity::class.java.name, handed.component!!.className)
        assertTrue(handed.getStringExtra("qrDocument")!!.contains("contrato"))

        val dest = Robolectric.buildActivity(SignDestinationsActivity::class.java).setup().get()
        // Tapping Add with an empty address shows the valid-e-mail toast; after an address is
        // typed into the first row, Add leaves two rows.
        dest.tap(R.id.btnAdd)
        assertEquals(app.getString(R.string.valid_email_to_add), ShadowToast.getTextOfLatestToast())
        val rows = dest.findViewById<LinearLayout>(R.id.lytFields)
        rows.getChildAt(0).findViewById<EditText>(R.id.edtEmail).setText("ana@exemplo.com.br")
        dest.tap(R.id.btnAdd)
        assertEquals(2, rows.childCount)
    }

    /** Native graphics, so that the app's white fill of each page's bitmap is really painted. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pdfViewerShowsEachPageAndShares() {
        // Two pages, each with a dark band 80 pt high across it, at a different height.
        val bands = listOf(600f, 200f)
        // PDPage() defaults to US Letter, 612 by 792 pt, which matches the 792 used below; each
        // band covers the full width.
        val bytes = ByteArrayOutputStream().also { out ->
            PDDocument().use { doc ->
                for (y in bands) PDPage().also { doc.addPage(it) }.let { page ->
                    PDPageContentStream(doc, page).use { it.setNonStrokingColor(0.1f, 0.1f, 0.1f); it.addRect(0f, y, 612f, 80f); it.fill() }
                }
                doc.save(out)
            }
        }.toByteArray()
        // Written under Documents/Signed in the app's external files, the same folder name the
        // signed output uses above.
        val file = File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "Signed/contrato.pdf").apply { parentFile!!.mkdirs(); writeBytes(bytes) }
        val viewer = Robolectric.buildActivity(PdfRendererActivity::class.java,
            Intent(app, PdfRendererActivity::class.java).putExtra(PdfRendererActivity.SHARED_FILE_URI, file.toURI())).setup().get()
        val pages = viewer.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, pages.adapter!!.itemCount)
        // For each page, the test scrolls it into view, runs the looper so that it binds, then
        // samples pixels at mid-width.
        bands.forEachIndexed { i, y ->
            pages.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idle()
            val page = ((pages.findViewHolderForAdapterPosition(i)!!.itemView as ImageView).drawable as BitmapDrawable).bitmap
            // PDF heights count up from the page's foot (792 pt); the band's middle is 40 pt above y.
            fun at(pt: Float) = page.getPixel(page.width / 2, ((792 - pt) / 792 * page.height).toInt())
            // For page 0 the band starts at 600, so its middle is at 640 pt, sampled at row (792 -
            // 640) / 792, about 19% of the height. The other page's band middle, 240 pt at about
            // 70%, must be paper there, with red above 200.
            assertTrue("paper on page $i", Color.red(at(bands[1 - i] + 40)) > 200)
            assertTrue("band on page $i", Color.alpha(at(y + 40)) == 255 && Color.red(at(y + 40)) < 64)
        }
        // Sharing from the menu must start a chooser that wraps a send intent with a content Uri.
        shadowOf(viewer).clickMenuItem(R.id.action_share)
        val share = shadowOf(viewer).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("content", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
    }

    @Test
    fun failuresShowTheirMessage() {
        homeWithCertificate().tap(R.id.btnAuthenticate)
        // Text that is not a request must bring up the invalid-QR alert.
        opened(AuthenticateQrActivity::class.java).handleResult(Result("não é um pedido", null, null, BarcodeFormat.QR_CODE))
        assertEquals(app.getString(R.string.error_invalid_qr), alert())

        val validate = fromPortal()
        // A wrong PIN must cancel with an error extra, and the message shown in txtLoading is
        // checked.
        validate.confirmWith("9999")
        waitUntil { shadowOf(validate).resultIntent?.hasExtra("error") == true }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(validate).resultCode)
        assertEquals("Senha inválida (invalid password)", validate.findViewById<TextView>(R.id.txtLoading).text.toString())

        // Built without the file Uri extra, the viewer must show the file-not-found alert.
        Robolectric.buildActivity(PdfRendererActivity::class.java).setup()
        assertEquals(app.getString(R.string.file_not_found), alert())
    }
}
