/*
 * Imports a certificate onto this device through recovery mode 1. The certificate is issued and
 * then removed from local storage. The data screen takes its number and password, followed by the
 * biometric notice, the liveness scan and the delayed import screen. Afterwards storage must again
 * hold exactly that one document with its original uuid. Both the wallet password and its
 * per-document password must be the uppercase sha256() of the certificate password.
 */
package br.com.privivia.recovery

import android.content.Intent
import android.view.View
import android.widget.TextView
import br.com.privivia.AppTest
import br.com.privivia.R
import br.com.privivia.activities.DocumentsActivity
import br.com.privivia.addCertificate
import br.com.privivia.click
import br.com.privivia.next
import br.com.privivia.open
import br.com.privivia.started
import br.com.privivia.util.SecureStorage
import br.com.privivia.util.sha256
import com.santalu.maskedittext.MaskEditText
import org.junit.Assert.assertEquals
import org.junit.Test

class ImportCredentialsTest : AppTest() {

    @Test
    fun importCertificateToThisDevice() {
        val storage = SecureStorage(app)
        val issued = addCertificate("20240000029", "Certifica@75", "15350946056", "Carlos@123")
        // Only the local copy is deleted, so the import has to bring the document back.
        storage.deleteDocument(issued.uuid)
        val data: PriviviaRecoveryDataActivity = open(Intent(app, PriviviaRecoveryDataActivity::class.java).putExtra("recovery", 1))
        data.findViewById<View>(R.id.edtNumberDoc).findViewById<MaskEditText>(R.id.editText).setText("15350946056")
        data.findViewById<View>(R.id.edtPassword).findViewById<MaskEditText>(R.id.editText).setText("Carlos@123")
        click(data.findViewById(R.id.action))

        val importing = throughLiveness(data)
        val result: PriviviaRecoveryImportSuccessActivity = nextAfterDelay(importing)

        assertEquals("1 de 1 credenciais importadas", result.findViewById<TextView>(R.id.txtSuccessTotal).text.toString())
        assertEquals(listOf(issued.uuid), storage.getDocuments().map { it.uuid })
        assertEquals("Carlos@123".sha256().uppercase(), storage.getPassword())
        assertEquals("Carlos@123".sha256().uppercase(), storage.getCertificatePwdByDoc("15350946056".sha256().uppercase()))
        click(result.findViewById(R.id.action))
        assertEquals(DocumentsActivity::class.java.name, started(result).component!!.className)
    }
}
