/*
 * Checks creating the wallet password with the fingerprint option switched on. Biometrics are made
 * available first so that the switch can be enabled. Two different entries start nothing, while
 * equal entries start the home screen, store the password as an uppercase SHA-256 hex digest, and
 * keep fingerprint use on.
 */
package br.com.privivia.cpf

import android.hardware.biometrics.BiometricManager
import android.widget.CompoundButton
import br.com.privivia.AppTest
import br.com.privivia.R
import br.com.privivia.activities.MainActivity
import br.com.privivia.click
import br.com.privivia.started
import br.com.privivia.util.SecureStorage
import br.com.privivia.util.sha256
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

class CreatePasswordTest : AppTest() {

    @Test
    fun twoEqualPasswordsStoreTheWalletPassword() {
        // Set before the activity is built, so the screen sees biometric authentication as
        // available.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val create = Robolectric.buildActivity(PriviviaCreatePasswordActivity::class.java).setup().get()
        create.findViewById<CompoundButton>(R.id.switchFingerprint).performClick()
        create.type(R.id.fieldPassword1, "4826")
        create.type(R.id.fieldPassword2, "4827")
        click(create.findViewById(R.id.action))
        // Mismatched entries start no activity.
        assertNull(shadowOf(create).nextStartedActivity)
        create.type(R.id.fieldPassword2, "4826")
        click(create.findViewById(R.id.action))
        assertEquals(MainActivity::class.java.name, started(create).component!!.className)
        // Storage holds the uppercase hash, not the typed digits.
        assertEquals("4826".sha256().uppercase(), SecureStorage(app).getPassword())
        assertTrue(SecureStorage(app).useFingerprint())
    }
}
