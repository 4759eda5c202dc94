/*
 * Walks through certificate password recovery. With two certificates stored, the data screen in
 * mode 0 for an eCPF takes a document number, and the password screen takes a new password twice.
 * The biometric notice and liveness scan then lead to the sending screen and its delayed success
 * screen. The test checks that the request carried the typed number and that the password stored
 * under the uppercase sha256() of that number is the new one. It also checks that success leads to
 * MainActivity.
 */
package br.com.privivia.recovery

import android.content.Intent
import android.view.View
import br.com.privivia.AppTest
import br.com.privivia.R
import br.com.privivia.activities.MainActivity
import br.com.privivia.addCertificate
import br.com.privivia.click
import br.com.privivia.custom.CustomPasswordMaterialView
import br.com.privivia.next
import br.com.privivia.open
import br.com.privivia.started
import br.com.privivia.util.SecureStorage
import br.com.privivia.util.sha256
import com.santalu.maskedittext.MaskEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ForgotCertificatePasswordTest : AppTest() {

    @Test
    fun newCertificatePasswordThroughLiveness() {
        // Two certificates are stored, so recovery has to choose the one whose number is typed.
        addCertificate("20240000011", "Emissao@2024", "52998224725", "Ana@2024")
        addCertificate("20240000029", "Certifica@75", "15350946056", "Carlos@123")
        val data: PriviviaRecoveryDataActivity = open(Intent(app, PriviviaRecoveryDataActivity::class.java).putExtra("recovery", 0).putExtra("documentType", "eCPF"))
        val number = data.findViewById<View>(R.id.edtNumberDoc).findViewById<MaskEditText>(R.id.editText)
        number.setText("15350946056")
        // The mask formats the eleven digits as they are set, grouping them with dots and a dash.
        assertEquals("153.509.460-56", number.text.toString())
        click(data.findViewById(R.id.action))

        val password: PriviviaRecoveryPasswordActivity = next(data)
        password.findViewById<CustomPasswordMaterialView>(R.id.fieldPassword1).edtPassword.setText("Nova@2025")
        password.findViewById<CustomPasswordMaterialView>(R.id.fieldPassword2).edtPassword.setText("Nova@2025")
        click(password.findViewById(R.id.action))
        val sending = throughLiveness(password)
        val success: PriviviaRecoverySuccessActivity = nextAfterDelay(sending)

        val hit = server.hits().last { it.path == "/api/v1/recovery/password" }
        assertEquals(204, hit.status)
        assertTrue(hit.body, hit.body.contains("\"document\":\"15350946056\""))
        assertEquals("Nova@2025".sha256().uppercase(), SecureStorage(app).getCertificatePwdByDoc("15350946056".sha256().uppercase()))
        click(success.findViewById(R.id.action))
        assertEquals(MainActivity::class.java.name, started(success).component!!.className)
    }
}
