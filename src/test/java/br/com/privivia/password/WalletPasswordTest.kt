package br.com.privivia.password

import android.app.Activity
import android.hardware.biometrics.BiometricManager
import android.view.View
import br.com.privivia.R
import br.com.privivia.activities.MainActivity
import br.com.privivia.activities.SplashActivity
import br.com.privivia.recovery.FlowTest
import br.com.privivia.recovery.await
import br.com.privivia.recovery.tap
import br.com.privivia.recovery.confirmDialog
import br.com.privivia.recovery.dialogMessage
import br.com.privivia.recovery.issueCertificate
import br.com.privivia.recovery.next
import br.com.privivia.recovery.scan
import br.com.privivia.util.SecureStorage
import br.com.privivia.util.sha256
import com.google.android.material.navigation.NavigationView
import com.santalu.maskedittext.MaskEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class WalletPasswordTest : FlowTest() {

    private fun unlockScreen(): PasswordReadActivity {
        SecureStorage(app).savePassword("2468".sha256().uppercase())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(SplashActivity.SPLASH_DELAY_MILI, TimeUnit.MILLISECONDS)
        return next(splash, PasswordReadActivity::class.java)
    }

    private fun enter(screen: Activity, digits: String) {
        screen.findViewById<PasswordFieldsView>(R.id.passFieldsView).editTextReceiver.setText(digits)
        tap(screen.findViewById<View>(R.id.action))
    }

    private fun opened(screen: Activity) = shadowOf(screen).nextStartedActivity?.component?.className

    @Test
    fun unlockWithPin() {
        val read = unlockScreen()
        enter(read, "1357")
        assertEquals(read.getString(R.string.invalid_password), dialogMessage())
        confirmDialog()
        assertEquals("", read.findViewById<PasswordFieldsView>(R.id.passFieldsView).editTextReceiver.text.toString())
        enter(read, "2468")
        assertEquals(MainActivity::class.java.name, opened(read))
        assertTrue(read.isFinishing)
    }

    @Test
    fun unlockWithFingerprint() {
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        SecureStorage(app).saveFingerprint(true)
        val read = unlockScreen()
        await { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        await { shadowOf(read).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, opened(read))
    }

    @Test
    fun unlockWithTextPassword() {
        SecureStorage(app).savePassword("Senha123".sha256().uppercase())
        val read = Robolectric.buildActivity(PriviviaPasswordReadActivity::class.java).setup().get()
        read.findViewById<View>(R.id.passFirst).findViewById<MaskEditText>(R.id.editText).setText("Senha123")
        tap(read.findViewById<View>(R.id.action))
        assertEquals(MainActivity::class.java.name, opened(read))
    }

    @Test
    fun changePinFromDrawer() {
        val read = unlockScreen()
        issueCertificate(read.viewModelFactory, "20240000029", "Certifica@75", "15350946056", "Carlos@123")
        enter(read, "2468")
        val main = next(read, MainActivity::class.java)
        val menu = main.findViewById<NavigationView>(R.id.navigationView).menu
        assertTrue(menu.findItem(R.id.txtChangePassword).isVisible)
        menu.performIdentifierAction(R.id.txtChangePassword, 0)
        val current = next(main, PasswordChangeActivity::class.java)
        enter(current, "2468")
        val change = next(current, PasswordChange2Activity::class.java)
        enter(change, "13571375")
        assertFalse(change.findViewById<View>(R.id.action).isEnabled)
        assertEquals(change.getString(R.string.password_do_not_match), dialogMessage())
        confirmDialog()
        enter(change, "13571357")
        assertEquals(change.getString(R.string.change_password_success), dialogMessage())
        confirmDialog()
        assertTrue(change.isFinishing)

        val again = Robolectric.buildActivity(PasswordReadActivity::class.java).setup().get()
        enter(again, "2468")
        assertEquals(again.getString(R.string.invalid_password), dialogMessage())
        confirmDialog()
        enter(again, "1357")
        assertEquals(MainActivity::class.java.name, opened(again))
    }

    @Test
    fun forgotPinThroughLiveness() {
        val read = unlockScreen()
        tap(read.findViewById<View>(R.id.btnForgot))
        assertEquals(read.getString(R.string.forgot_explain), dialogMessage())
        confirmDialog()
        val liveness = next(read, PasswordLivenessActivity::class.java)
        scan(liveness)
        assertTrue(server.hits().toString(), server.hits().any { it.path == "/api/v2/password" && it.status == 200 })
        val change = next(liveness, PasswordChange2Activity::class.java)
        enter(change, "97539753")
        confirmDialog()
        assertEquals("9753".sha256().uppercase(), SecureStorage(app).getPassword())
    }
}
