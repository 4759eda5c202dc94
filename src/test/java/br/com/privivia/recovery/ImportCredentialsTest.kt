package br.com.privivia.recovery

import android.content.Intent
import android.view.View
import android.widget.TextView
import br.com.privivia.R
import br.com.privivia.activities.DocumentsActivity
import br.com.privivia.util.SecureStorage
import br.com.privivia.util.sha256
import com.santalu.maskedittext.MaskEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ImportCredentialsTest : FlowTest() {

    @Test
    fun importCertificateToThisDevice() {
        val intent = Intent(app, PriviviaRecoveryDataActivity::class.java).putExtra("recovery", 1)
        val data = Robolectric.buildActivity(PriviviaRecoveryDataActivity::class.java, intent).setup().get()
        val issued = issueCertificate(data.viewModelFactory, "20240000029", "Certifica@75", "15350946056", "Carlos@123", store = false)
        data.findViewById<View>(R.id.edtNumberDoc).findViewById<MaskEditText>(R.id.editText).setText("15350946056")
        data.findViewById<View>(R.id.edtPassword).findViewById<MaskEditText>(R.id.editText).setText("Carlos@123")
        tap(data.findViewById<View>(R.id.action))

        val biometrics = next(data, PriviviaRecoveryBiometricsActivity::class.java)
        tap(biometrics.findViewById<View>(R.id.action))
        val liveness = next(biometrics, PriviviaRecoveryLivenessActivity::class.java)
        scan(liveness)
        val importing = next(liveness, PriviviaRecoveryLivenessSuccessActivity::class.java)

        val result = next(importing, PriviviaRecoveryImportSuccessActivity::class.java)
        assertEquals("1 de 1 credenciais importadas", result.findViewById<TextView>(R.id.txtSuccessTotal).text.toString())
        val storage = SecureStorage(app)
        assertEquals(listOf(issued.uuid), storage.getDocuments().map { it.uuid })
        assertEquals("Carlos@123".sha256().uppercase(), storage.getPassword())
        assertEquals("Carlos@123".sha256().uppercase(), storage.getCertificatePwdByDoc("15350946056".sha256().uppercase()))
        tap(result.findViewById<View>(R.id.action))
        assertEquals(DocumentsActivity::class.java.name, shadowOf(result).nextStartedActivity.component!!.className)
    }
}
