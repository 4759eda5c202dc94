/*
 * Tests the document validation flow against the test server, where a scanned QR or a typed number
 * ends on the document view screen. scan builds the QR screen and hands it a decoded result. It
 * then follows the activity that screen started into view, which builds the document screen and
 * polls until one of three outcomes happens. The tests then check what that screen shows, its
 * options menu, and which server paths were requested and with what status. The app-generated QR
 * is time-bound, so its payload is built from the current minute and must be read within that
 * minute.
 */
package br.com.privivia.validate

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import br.com.privivia.R
import br.com.privivia.AppTest
import br.com.privivia.add.StepQRErrorActivity
import br.com.privivia.addRg
import br.com.privivia.alert
import br.com.privivia.started
import br.com.privivia.waitUntil
import br.com.privivia.confirm
import br.com.privivia.documentview.DocumentViewActivity
import br.com.privivia.click
import br.com.privivia.util.OTPUtil
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import java.time.LocalTime

class ValidateTest : AppTest() {

    /** The scanner reads [text]; the screen it opens, once the server answered. */
    private fun scan(text: String): DocumentViewActivity {
        // setup() takes the activity through create, start and resume, so handleResult runs on a
        // live screen.
        val qr = Robolectric.buildActivity(ValidateStepQRActivity::class.java).setup().get()
        // The text arrives as a QR_CODE result with no raw bytes or result points, as a scanner
        // callback would deliver it.
        qr.handleResult(Result(text, null, null, BarcodeFormat.QR_CODE))
        // The scanner screen must close itself once it has handed the text on.
        assertTrue(qr.isFinishing)
        // nextStartedActivity pops the intent the scanner launched, and the document screen is
        // built from exactly that intent.
        return view(shadowOf(qr).nextStartedActivity)
    }

    /**
     * The wait ends on a loaded document, on the screen finishing (an unknown number), or on an
     * alert (a stale code), so each caller asserts which outcome it expects.
     */
    private fun view(i: Intent) = Robolectric.buildActivity(DocumentViewActivity::class.java, i).setup().get().also { v ->
        waitUntil { v.document != null || v.isFinishing || alert() != null }
    }

    @Test
    fun validatesTheQrOfAnotherApp() {
        // The returned record's uuid is what the app QR carries and what the validation path is
        // built from.
        val ana = addRg("34.567.890-1", "482.913.775")
        // Example: at second 57 the loop sleeps into the next minute, so the minute used to
        // encrypt below still holds when the screen decrypts.
        while (LocalTime.now().second >= 55) Thread.sleep(500) // the code changes with the minute
        // The app QR has the form "1{" + encrypted uuid + "}", encrypted with the current minute.
        val v = scan("1{" + OTPUtil.encryptToBase64(ana.uuid, LocalTime.now().minute) + "}")
        assertEquals(v.getString(R.string.document_id), v.title.toString())
        assertEquals("ANA BEATRIZ SOUZA LIMA", v.document!!.name)
        assertEquals("34.567.890-1", v.document!!.displayId)
        // For this document the pager must hold exactly two pages.
        assertEquals(2, v.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).adapter!!.count)
        // The options menu is inflated by hand into a RoboMenu, and it must have no menu_more item
        // for a scanned document.
        assertNull(RoboMenu(v).also { v.onCreateOptionsMenu(it) }.findItem(R.id.menu_more))
        // The lookup goes by the uuid in the path, and that request must have been answered with
        // 200.
        assertTrue(server.hits().any { it.path == "/api/v2/validations/${ana.uuid}" && it.status == 200 })
    }

    @Test
    fun paperQrNumbersAndFailures() {
        // A printed QR: its text goes to the server as it is.
        val carlos = scan("UkdTUDsxMjc4MzQ1Njk7NjEzOTA0Mjg3O0NBUkxPUyBFRFVBUkRPIFBFUkVJUkEgU0FOVE9T")
        assertEquals("CARLOS EDUARDO PEREIRA SANTOS", carlos.document!!.name)

        // By number, with the special field and issue place.
        val qr = Robolectric.buildActivity(ValidateStepQRActivity::class.java).setup().get()
        // The click starts the manual form, and started(qr) gives back the intent it launched.
        click(qr.findViewById(R.id.btnValidateByNumber))
        val form = Robolectric.buildActivity(ValidateStepManualActivity::class.java, started(qr)).setup().get()
        // Appending one character at a time feeds the field as typing would, and the digits reach
        // the server formatted, as the query checked below shows.
        fun field(id: Int, typed: String) = typed.forEach { form.findViewById<View>(id).findViewById<EditText>(R.id.editText).append("$it") }
        field(R.id.tilDocumentNumber, "408215736")
        // Turning the switch on makes the special and issue place fields usable.
        form.findViewById<Switch>(R.id.showAdvancedOptions).isChecked = true
        field(R.id.tilSpecial, "275118943")
        field(R.id.tilIssuePlace, "04029")
        click(form.findViewById(R.id.action))
        val mariana = view(started(form))
        assertEquals("MARIANA COSTA FERREIRA", mariana.document!!.name)
        // Worked trace: the typed 408215736 is sent as rg=40.821.573-6, 04029 as place=0402-9, and
        // the special number is sent unchanged.
        assertTrue(server.hits().any { it.path == "/api/v2/validations?rg=40.821.573-6&place=0402-9&special=275118943" })

        // An unknown number: the error screen for validations.
        val unknown = view(Intent(form, DocumentViewActivity::class.java).putExtra("documentValidation", form.getString(R.string.valid_base_url_validation_simple, "11.111.111-1")).putExtra("IS_MANUAL", true))
        // An unknown number closes the screen instead of showing a document.
        assertTrue(unknown.isFinishing)
        // The error screen is built from the intent the closing screen started.
        val error = Robolectric.buildActivity(StepQRErrorActivity::class.java, started(unknown)).setup().get()
        assertEquals(error.getString(R.string.qr_code_error_text_2), error.findViewById<TextView>(R.id.txtText).text.toString())

        // Another app's QR from some other minute: an error, and the screen closes.
        val stale = scan("1{" + OTPUtil.encryptToBase64("5b328ad1-f2cb-4adf-95a8-7a1d30bc1278", (LocalTime.now().minute + 30) % 60) + "}")
        assertEquals(stale.getString(R.string.error_decrypt_qr), alert())
        // The screen only closes after the alert is confirmed.
        confirm()
        waitUntil { stale.isFinishing }
    }
}
