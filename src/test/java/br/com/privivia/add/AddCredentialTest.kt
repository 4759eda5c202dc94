/*
 * Walks the add-credential wizard end to end against the test server, with the camera permission
 * granted before each test. qrScreen enters from home through Step1 to the scanner, and scan feeds
 * a result straight into handleResult. agreeScanAndFinish carries a flow from the terms through
 * the face-scan session and the wallet password to the success screen. Tests cover adding by QR
 * and by typed number, a document already held or related to another install, an unknown QR, and
 * side screens that start nothing. Each checks stored documents, server hits or the next activity.
 */
package br.com.privivia.add

import android.Manifest
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import br.com.privivia.AppTest
import br.com.privivia.R
import br.com.privivia.activities.MainActivity
import br.com.privivia.click
import br.com.privivia.confirm
import br.com.privivia.model.DocumentType
import br.com.privivia.next
import br.com.privivia.open
import br.com.privivia.password.PasswordFieldsView
import br.com.privivia.started
import br.com.privivia.util.SecureStorage
import br.com.privivia.waitUntil
import com.facetec.sdk.FaceTecSessionActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class AddCredentialTest : AppTest() {
    /**
     * Base64 payloads handed unchanged to the scanner; the first is the one whose stored displayId
     * addByQr checks.
     */
    private val anaQr = "UkdTUDszNDU2Nzg5MDE7NDgyOTEzNzc1O0FOQSBCRUFUUklaIFNPVVpBIExJTUE="
    private val carlosQr = "UkdTUDsxMjc4MzQ1Njk7NjEzOTA0Mjg3O0NBUkxPUyBFRFVBUkRPIFBFUkVJUkEgU0FOVE9T"

    /**
     * Granted on the application before each test, so the scanner opens without a permission
     * prompt.
     */
    @Before
    fun camera() = shadowOf(app).grantPermissions(Manifest.permission.CAMERA)

    /**
     * Starts from a fresh home screen on each call, so repeated scans use independent scanner
     * activities.
     */
    private fun qrScreen(): StepQRAddActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(home.findViewById(R.id.btnAddOther))
        val step1: Step1Activity = next(home)
        click(step1.findViewById(R.id.action))
        return next(step1)
    }

    /**
     * Skips the camera by giving the scanner a QR result object built from the string.
     */
    private fun scan(qr: String) = qrScreen().apply { handleResult(Result(qr, null, null, BarcodeFormat.QR_CODE)) }

    /**
     * Waits until a dialog shows, then reads its message; the cast fails if the latest dialog is
     * not an AlertDialog.
     */
    private fun dialogText(): String {
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    /** From the terms through the face scan and the wallet password to the success screen. */
    private fun agreeScanAndFinish(terms: StepTermsActivity): StepSuccessActivity {
        click(terms.findViewById(R.id.btnYes))
        val step2: Step2Activity = next(terms)
        click(step2.findViewById(R.id.action))
        val liveness: StepLivenessActivity = next(step2)
        val scan = started(liveness)
        val session: FaceTecSessionActivity = open(scan)
        waitUntil { session.isFinishing }
        // Robolectric does not route results between activities built separately, so the session's
        // result code is handed back to the liveness screen by hand.
        shadowOf(liveness).receiveResult(scan, shadowOf(session).resultCode, null)
        val step3: Step3Activity = next(liveness)
        click(step3.findViewById(R.id.action))
        val pw: StepPasswordActivity = next(step3)
        // Only the receiver field is filled; addByQr later checks that storage holds a non-empty
        // password.
        pw.findViewById<PasswordFieldsView>(R.id.passFieldsView).editTextReceiver.setText("24682468")
        click(pw.findViewById(R.id.action))
        return next(pw)
    }

    @Test
    fun addByQr() {
        // next takes the activity the scanner started, which here is the terms screen.
        val terms: StepTermsActivity = next(scan(anaQr))
        val page = shadowOf(terms.findViewById<WebView>(R.id.webView))
        waitUntil { page.lastLoadedUrl != null }
        // The terms page is loaded from the test server's terms/1 address.
        assertEquals(server.baseUrl() + "terms/1", page.lastLoadedUrl)
        val success = agreeScanAndFinish(terms)

        val doc = SecureStorage(app).getDocuments().single()
        assertEquals("34.567.890-1", doc.displayId)
        assertNotNull(doc.frontImageFile)
        assertEquals(View.VISIBLE, success.findViewById<View>(R.id.txtTitle).visibility)
        waitUntil { success.findViewById<ImageView>(R.id.imageView).drawable is BitmapDrawable }
        // The last POST on the document's credential path is its fetch, and 200 means the server
        // accepted it.
        assertEquals(200, server.hits().last { it.method == "POST" && it.path == "/api/v2/credentials/${doc.uuid}" }.status)
        assertTrue(SecureStorage(app).getPassword().isNotEmpty())

        // Rebuilt, as when the phone turns, the screen still shows the added document.
        val turned = Robolectric.buildActivity(StepSuccessActivity::class.java, success.intent).setup().recreate().get()
        assertEquals(View.VISIBLE, turned.findViewById<View>(R.id.txtTitle).visibility)
    }

    @Test
    fun heldOrRelatedToAnotherPhone() {
        // Adding the RG once means the next scan of the same QR finds it already stored.
        agreeScanAndFinish(next(scan(carlosQr)))
        val again = scan(carlosQr)
        assertEquals(app.getString(R.string.document_already_added), dialogText())
        confirm()
        // Confirming the already-added dialog closes the scanner.
        assertTrue(again.isFinishing)

        Hawk.deleteAll() // a fresh install: another phone to the server
        val other = scan(carlosQr)
        assertEquals(app.getString(R.string.document_already_related), dialogText())
        confirm()
        val terms: StepTermsActivity = next(other)
        // After confirming, the flow goes on to the terms, which carry the agreement id that
        // SecureStorage holds.
        assertEquals(SecureStorage(app).getAgreementId(), terms.agreementId)
    }

    /** Types key by key, as the masks expect. */
    private fun type(form: Activity, field: Int, text: String) =
        form.findViewById<View>(field).findViewById<EditText>(R.id.editText).run { setText(""); text.forEach { append(it.toString()) } }

    /**
     * Each entry point has its own by-number button: the scanner uses one id and the error screen
     * another.
     */
    private fun byNumberForm(from: Activity, button: Int): StepAddByNumber1FormActivity {
        click(from.findViewById(button))
        val intro: StepAddByNumber1Activity = next(from)
        click(intro.findViewById(R.id.action))
        return next(intro)
    }

    @Test
    fun addByNumber() {
        val form = byNumberForm(qrScreen(), R.id.btnValidateByNumber)
        // Seven digits leave the first field incomplete, so the action stays disabled until all
        // nine are typed.
        type(form, R.id.fieldValue1, "4082157")
        type(form, R.id.fieldValue3, "275118943")
        assertFalse(form.findViewById<View>(R.id.action).isEnabled)
        type(form, R.id.fieldValue1, "408215736")
        // The typed digits come back with the RG mask applied.
        assertEquals("40.821.573-6", form.findViewById<View>(R.id.fieldValue1).findViewById<EditText>(R.id.editText).text.toString())
        click(form.findViewById(R.id.action))
        val success = agreeScanAndFinish(next(form))

        // The lookup sends the unmasked digits as the rg and sn query parameters.
        assertTrue(server.hits().any { it.path == "/api/v2/credentials?rg=408215736&sn=275118943" && it.status == 200 })
        assertEquals(app.getString(R.string.request_made), success.findViewById<TextView>(R.id.txtTitle).text.toString())
        // A document requested by number is stored as pending.
        assertTrue(SecureStorage(app).getDocuments().single().pending)
    }

    @Test
    fun notFound() {
        // A payload the scanner cannot use sends it to the error screen.
        val qr = scan("not a document")
        val error: StepQRErrorActivity = next(qr)
        assertEquals("Documento não encontrado", error.findViewById<TextView>(R.id.txtText).text.toString())
        click(error.findViewById(R.id.btnTryAgain))
        val again: StepQRAddActivity = next(error)
        // Trying again reopens the scanner with its by-number button visible.
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.btnValidateByNumber).visibility)

        val form = byNumberForm(error, R.id.btnAddByNumber)
        // The server does not know these digits and answers 404; the form shows a dialog and
        // closes once it is confirmed.
        type(form, R.id.fieldValue1, "111111111")
        type(form, R.id.fieldValue3, "111111111")
        click(form.findViewById(R.id.action))
        dialogText()
        confirm()
        assertTrue(form.isFinishing)
        // The last request is the failed lookup.
        assertEquals(404, server.hits().last().status)
    }

    @Test
    fun screensNothingStarts() {
        // Builds the side screens directly instead of reaching them through the wizard.
        val pick = Robolectric.buildActivity(StepAddByNumber0Activity::class.java).setup().get()
        click(pick.findViewById(R.id.selectCIF))
        // selectedType is a static field on the activity, read right after the tap.
        assertEquals("CFMIF", StepAddByNumber0Activity.selectedType)
        val byNumber: StepAddByNumber1Activity = next(pick)
        // The next screen learns the chosen kind through the isEcif extra.
        assertTrue(byNumber.intent.getBooleanExtra("isEcif", false))
        click(byNumber.findViewById(R.id.action))
        val form: StepAddByNumber1FormActivity = next(byNumber)
        assertFalse(form.isFinishing)

        val choose = Robolectric.buildActivity(StepChooseActivity::class.java).setup().get()
        val list = choose.findViewById<RecyclerView>(R.id.list)
        // The list is measured and laid out by hand at 1000 by 2000 pixels, so the RecyclerView
        // creates child views that can be clicked.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(DocumentType.mockTypes().size, list.adapter!!.itemCount)
        click(list.getChildAt(1))
        val terms: StepTermsActivity = next(choose)
        // Row 1 corresponds to the mock CPF type, which reaches the terms as a serializable extra.
        assertEquals(DocumentType.mockCpf().uuid, (terms.intent.getSerializableExtra("type") as DocumentType).uuid)

        val qr = Robolectric.buildActivity(StepQrChooseActivity::class.java).setup().get()
        // Any scan on this screen shows a toast and closes it.
        qr.handleResult(Result("any", null, null, BarcodeFormat.QR_CODE))
        assertEquals("Em breve!", ShadowToast.getTextOfLatestToast())
        assertTrue(qr.isFinishing)
    }
}
