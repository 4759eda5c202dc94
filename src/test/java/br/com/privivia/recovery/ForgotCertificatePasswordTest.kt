package br.com.privivia.recovery

import android.content.Intent
import android.view.View
import br.com.privivia.R
import br.com.privivia.activities.MainActivity
import br.com.privivia.custom.CustomPasswordMaterialView
import br.com.privivia.util.SecureStorage
import br.com.privivia.util.sha256
import com.santalu.maskedittext.MaskEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ForgotCertificatePasswordTest : FlowTest() {

    @Test
    fun newCertificatePasswordThroughLiveness() {
        val intent = Intent(app, PriviviaRecoveryDataActivity::class.java).putExtra("recovery", 0).putExtra("documentType", "eCPF")
        val data = Robolectric.buildActivity(PriviviaRecoveryDataActivity::class.java, intent).setup().get()
        issueCertificate(data.viewModelFactory, "20240000011", "Emissao@2024", "52998224725", "Ana@2024")
        issueCertificate(data.viewModelFactory, "20240000029", "Certifica@75", "15350946056", "Carlos@123")
        val number = data.findViewById<View>(R.id.edtNumberDoc).findViewById<MaskEditText>(R.id.editText)
        number.setText("15350946056")
        assertEquals("153.509.460-56", number.text.toString())
        tap(data.findViewById<View>(R.id.action))

        val password = next(data, PriviviaRecoveryPasswordActivity::class.java)
        password.findViewById<CustomPasswordMaterialView>(R.id.fieldPassword1).edtPassword.setText("Nova@2025")
        password.findViewById<CustomPasswordMaterialView>(R.id.fieldPassword2).edtPassword.setText("Nova@2025")
        tap(password.findViewById<View>(R.id.action))

        val biometrics = next(password, PriviviaRecoveryBiometricsActivity::class.java)
        tap(biometrics.findViewById<View>(R.id.action))
        val liveness = next(biometrics, PriviviaRecoveryLivenessActivity::class.java)
        scan(liveness)
        val sending = next(liveness, PriviviaRecoveryLivenessSuccessActivity::class.java)

        val success = next(sending, PriviviaRecoverySuccessActivity::class.java)
        val hit = server.hits().last { it.path == "/api/v1/recovery/password" }
        assertEquals(204, hit.status)
        assertTrue(hit.body, hit.body.contains("\"document\":\"15350946056\""))
        assertEquals("Nova@2025".sha256().uppercase(), SecureStorage(app).getCertificatePwdByDoc("15350946056".sha256().uppercase()))
        tap(success.findViewById<View>(R.id.action))
        assertEquals(MainActivity::class.java.name, shadowOf(success).nextStartedActivity.component!!.className)
    }
}
