package br.com.privivia.add

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import br.com.privivia.AppTest
import br.com.privivia.R
import br.com.privivia.activities.MainActivity
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.model.DocumentType
import br.com.privivia.password.PasswordFieldsView
import br.com.privivia.util.SecureStorage
import com.facetec.sdk.FaceTecSessionActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import sun.misc.Unsafe
import java.util.concurrent.TimeUnit

@ConscryptMode(ConscryptMode.Mode.OFF)
class AddCredentialTest : AppTest() {
    private val anaQr = "UkdTUDszNDU2Nzg5MDE7NDgyOTEzNzc1O0FOQSBCRUFUUklaIFNPVVpBIExJTUE="
    private val carlosQr = "UkdTUDsxMjc4MzQ1Njk7NjEzOTA0Mjg3O0NBUkxPUyBFRFVBUkRPIFBFUkVJUkEgU0FOVE9T"

    @Before
    fun phoneWithCamera() {
        OnSingleClickListener.mLastClickTimes.clear()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        System.setProperty("javax.net.ssl.trustStore", "src/main/res/raw/pfx_user_client")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", "localpass")
        // Retrofit answers on the main looper as on a phone: its platform, picked once per sandbox, set to Android's.
        val f = Class.forName("retrofit2.Platform").getDeclaredField("PLATFORM")
        val u = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        u.putObject(u.staticFieldBase(f), u.staticFieldOffset(f),
            Class.forName("retrofit2.Platform\$Android").getDeclaredConstructor().apply { isAccessible = true }.newInstance())
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(100) { if (done()) return; Thread.sleep(100); ShadowLooper.idleMainLooper() }
        fail("timed out; server saw ${server.hits()}")
    }

    private fun <T : Activity> next(cls: Class<T>): T {
        val app = shadowOf(app)
        waitFor { app.peekNextStartedActivity() != null }
        val i = app.nextStartedActivity
        assertEquals(cls.name, i.component!!.className)
        return Robolectric.buildActivity(cls, i).setup().get()
    }

    private fun click(a: Activity, id: Int) {
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        assertTrue(a.findViewById<View>(id).performClick())
    }

    private fun dialog(): AlertDialog {
        waitFor { (ShadowDialog.getLatestDialog() as AlertDialog?)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun AlertDialog.tap(which: Int) {
        getButton(which).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun qrScreen(): StepQRAddActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(home, R.id.btnAddOther)
        click(next(Step1Activity::class.java), R.id.action)
        return next(StepQRAddActivity::class.java)
    }

    private fun scan(qr: String) = qrScreen().handleResult(Result(qr, null, null, BarcodeFormat.QR_CODE))

    /** From the terms through the face scan and the wallet password to the success screen. */
    private fun agreeScanAndFinish(terms: StepTermsActivity): StepSuccessActivity {
        click(terms, R.id.btnYes)
        click(next(Step2Activity::class.java), R.id.action)
        val liveness = next(StepLivenessActivity::class.java)
        var started: ShadowActivity.IntentForResult? = null
        waitFor { started = shadowOf(liveness).nextStartedActivityForResult; started?.requestCode == FaceTecSessionActivity.REQUEST_CODE }
        shadowOf(app).nextStartedActivity
        val face = Robolectric.buildActivity(FaceTecSessionActivity::class.java, started!!.intent).setup().get()
        waitFor { face.isFinishing }
        shadowOf(liveness).receiveResult(started!!.intent, shadowOf(face).resultCode, shadowOf(face).resultIntent)
        click(next(Step3Activity::class.java), R.id.action)
        val pw = next(StepPasswordActivity::class.java)
        pw.findViewById<PasswordFieldsView>(R.id.passFieldsView).editTextReceiver.setText("24682468")
        click(pw, R.id.action)
        return next(StepSuccessActivity::class.java)
    }

    @Test
    fun addByQr() {
        scan(anaQr)
        val success = agreeScanAndFinish(next(StepTermsActivity::class.java))

        val doc = SecureStorage(app).getDocuments().single()
        assertEquals("34.567.890-1", doc.displayId)
        assertNotNull(doc.frontImageFile)
        assertEquals(View.VISIBLE, success.findViewById<View>(R.id.txtTitle).visibility)
        waitFor { success.findViewById<ImageView>(R.id.imageView).drawable is BitmapDrawable }
        assertEquals(200, server.hits().last { it.method == "POST" && it.path == "/api/v2/credentials/${doc.uuid}" }.status)
        assertTrue(SecureStorage(app).getPassword().isNotEmpty())
    }

    @Test
    fun heldOrRelatedToAnotherPhone() {
        scan(carlosQr)
        agreeScanAndFinish(next(StepTermsActivity::class.java))
        scan(carlosQr)
        val held = dialog()
        assertEquals(app.getString(R.string.document_already_added), held.findViewById<TextView>(android.R.id.message)!!.text.toString())
        held.tap(DialogInterface.BUTTON_POSITIVE)

        Hawk.deleteAll() // a fresh install: another phone to the server
        scan(carlosQr)
        val related = dialog()
        assertEquals(app.getString(R.string.document_already_related), related.findViewById<TextView>(android.R.id.message)!!.text.toString())
        related.tap(DialogInterface.BUTTON_POSITIVE)
        next(StepTermsActivity::class.java)
    }

    /** Types key by key, as the masks expect. */
    private fun type(form: Activity, field: Int, text: String) =
        form.findViewById<View>(field).findViewById<EditText>(R.id.editText).run { setText(""); text.forEach { append(it.toString()) } }

    private fun byNumberForm(from: Activity, button: Int): StepAddByNumber1FormActivity {
        click(from, button)
        click(next(StepAddByNumber1Activity::class.java), R.id.action)
        return next(StepAddByNumber1FormActivity::class.java)
    }

    @Test
    fun addByNumber() {
        val form = byNumberForm(qrScreen(), R.id.btnValidateByNumber)
        type(form, R.id.fieldValue1, "4082157")
        type(form, R.id.fieldValue3, "275118943")
        assertFalse(form.findViewById<View>(R.id.action).isEnabled)
        type(form, R.id.fieldValue1, "408215736")
        assertEquals("40.821.573-6", form.findViewById<View>(R.id.fieldValue1).findViewById<EditText>(R.id.editText).text.toString())
        click(form, R.id.action)
        val success = agreeScanAndFinish(next(StepTermsActivity::class.java))

        assertTrue(server.hits().any { it.path == "/api/v2/credentials?rg=408215736&sn=275118943" && it.status == 200 })
        assertEquals(app.getString(R.string.request_made), success.findViewById<TextView>(R.id.txtTitle).text.toString())
        assertTrue(SecureStorage(app).getDocuments().single().pending)
    }

    @Test
    fun notFound() {
        scan("not a document")
        val error = next(StepQRErrorActivity::class.java)
        assertEquals("Documento não encontrado", error.findViewById<TextView>(R.id.txtText).text.toString())
        click(error, R.id.btnTryAgain)
        next(StepQRAddActivity::class.java)

        val form = byNumberForm(error, R.id.btnAddByNumber)
        type(form, R.id.fieldValue1, "111111111")
        type(form, R.id.fieldValue3, "111111111")
        click(form, R.id.action)
        dialog().tap(DialogInterface.BUTTON_POSITIVE)
        assertTrue(form.isFinishing)
        assertEquals(404, server.hits().last().status)
    }

    @Test
    fun screensNothingStarts() {
        val pick = Robolectric.buildActivity(StepAddByNumber0Activity::class.java).setup().get()
        click(pick, R.id.selectCIF)
        assertEquals("CFMIF", StepAddByNumber0Activity.selectedType)
        val byNumber = next(StepAddByNumber1Activity::class.java)
        assertTrue(byNumber.intent.getBooleanExtra("isEcif", false))
        click(byNumber, R.id.action)
        next(StepAddByNumber1FormActivity::class.java)

        val choose = Robolectric.buildActivity(StepChooseActivity::class.java).setup().get()
        val list = choose.findViewById<RecyclerView>(R.id.list)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(DocumentType.mockTypes().size, list.adapter!!.itemCount)
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        list.getChildAt(1).performClick()
        assertEquals(DocumentType.mockCpf().uuid, (next(StepTermsActivity::class.java).intent.getSerializableExtra("type") as DocumentType).uuid)

        val qr = Robolectric.buildActivity(StepQrChooseActivity::class.java).setup().get()
        qr.handleResult(Result("any", null, null, BarcodeFormat.QR_CODE))
        assertEquals("Em breve!", ShadowToast.getTextOfLatestToast())
        assertTrue(qr.isFinishing)
    }
}
