/*
 * Covers PriviviaRecoveryPasswordActivity in two modes chosen by the "recovery" extra. With 3 it
 * creates the wallet password and can turn on the fingerprint. With 2 it changes the password,
 * passing through the biometric notice and the liveness scan to a delayed success screen.
 * passwordScreen opens the screen and puts the same value in both password fields so that they
 * match. Each test then checks what SecureStorage holds.
 */
package br.com.privivia.recovery

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.view.View
import br.com.privivia.AppTest
import br.com.privivia.R
import br.com.privivia.addCertificate
import br.com.privivia.click
import br.com.privivia.custom.CustomPasswordMaterialView
import br.com.privivia.next
import br.com.privivia.open
import br.com.privivia.util.SecureStorage
import br.com.privivia.util.sha256
import br.com.privivia.waitUntil
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

class FirstAccessTest : AppTest() {

    private fun passwordScreen(recovery: Int, password: String): PriviviaRecoveryPasswordActivity {
        val screen: PriviviaRecoveryPasswordActivity = open(Intent(app, PriviviaRecoveryPasswordActivity::class.java).putExtra("recovery", recovery))
        screen.findViewById<CustomPasswordMaterialView>(R.id.fieldPassword1).edtPassword.setText(password)
        screen.findViewById<CustomPasswordMaterialView>(R.id.fieldPassword2).edtPassword.setText(password)
        return screen
    }

    @Test
    fun firstAccessCreatesWalletPassword() {
        // Forced before the screen opens, so the fingerprint switch is visible when the screen
        // lays out.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val screen = passwordScreen(3, "Minha@123")
        val fingerprint = screen.findViewById<SwitchMaterial>(R.id.switchFingerprint)
        assertEquals(View.VISIBLE, fingerprint.visibility)
        fingerprint.isChecked = true
        click(screen.findViewById(R.id.action))
        waitUntil { screen.isFinishing }
        assertEquals("Minha@123".sha256().uppercase(), SecureStorage(app).getPassword())
        assertTrue(SecureStorage(app).useFingerprint())
    }

    @Test
    fun changeWalletPasswordThroughRecovery() {
        // An existing wallet password and a certificate that uses the same password are stored
        // first, so there is something for the change to replace.
        SecureStorage(app).savePassword("Carlos@123".sha256().uppercase())
        addCertificate("20240000029", "Certifica@75", "15350946056", "Carlos@123")
        val screen = passwordScreen(2, "Outra@456")
        click(screen.findViewById(R.id.action))
        val sending = throughLiveness(screen)
        nextAfterDelay<PriviviaRecoverySuccessActivity>(sending)
        // 204 means the recovery request succeeded with an empty body.
        assertEquals(204, server.hits().last { it.path == "/api/v1/recovery/password" }.status)
        assertEquals("Outra@456".sha256().uppercase(), SecureStorage(app).getPassword())
    }
}
