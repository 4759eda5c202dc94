/*
 * Exercises the wallet lock: unlocking with a four-digit PIN, with the fingerprint prompt and with
 * a text password, changing the PIN from the drawer, and resetting it after a liveness scan. The
 * helpers store the uppercase sha256() of a PIN and pass the splash delay to reach the unlock
 * screen. They type digits into the receiver EditText of PasswordFieldsView and press the action
 * button. Each test follows the screens with next() or reads the class of the intent a screen
 * started.
 */
package br.com.privivia.password

import android.app.Activity
import android.hardware.biometrics.BiometricManager
import android.view.View
import br.com.privivia.AppTest
import br.com.privivia.R
import br.com.privivia.activities.MainActivity
import br.com.privivia.activities.SplashActivity
import br.com.privivia.addCertificate
import br.com.privivia.alert
import br.com.privivia.click
import br.com.privivia.confirm
import br.com.privivia.next
import br.com.privivia.recovery.scan
import br.com.privivia.started
import br.com.privivia.util.SecureStorage
import br.com.privivia.util.sha256
import br.com.privivia.waitUntil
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

class WalletPasswordTest : AppTest() {

    /**
     * The PIN is stored before the splash runs, because the unlock screen reached afterwards
     * checks input against it. Advancing the clock by exactly SPLASH_DELAY_MILI lets the splash's
     * delayed start fire.
     */
    private fun unlockScreen(): PasswordReadActivity {
        SecureStorage(app).savePassword("2468".sha256().uppercase())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(SplashActivity.SPLASH_DELAY_MILI, TimeUnit.MILLISECONDS)
        return next(splash)
    }

    private fun enter(screen: Activity, digits: String) {
        screen.findViewById<PasswordFieldsView>(R.id.passFieldsView).editTextReceiver.setText(digits)
        click(screen.findViewById(R.id.action))
    }

    private fun opened(screen: Activity) = started(screen).component!!.className

    @Test
    fun unlockWithPin() {
        val read = unlockScreen()
        enter(read, "1357")
        assertEquals(read.getString(R.string.invalid_password), alert())
        confirm()
        // After a wrong PIN's alert is dismissed, the field must be empty, so the next enter()
        // starts clean.
        assertEquals("", read.findViewById<PasswordFieldsView>(R.id.passFieldsView).editTextReceiver.text.toString())
        enter(read, "2468")
        assertEquals(MainActivity::class.java.name, opened(read))
        assertTrue(read.isFinishing)
    }

    @Test
    fun unlockWithFingerprint() {
        // Makes the biometric check pass and turns on the stored fingerprint preference before the
        // splash, so the unlock screen can raise the prompt that is approved below.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        SecureStorage(app).saveFingerprint(true)
        val read = unlockScreen()
        waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertEquals(MainActivity::class.java.name, opened(read))
    }

    @Test
    fun unlockWithTextPassword() {
        SecureStorage(app).savePassword("Senha123".sha256().uppercase())
        // The text-password screen is built directly, without the splash; the stored hash here is
        // of the text password, not a PIN.
        val read = Robolectric.buildActivity(PriviviaPasswordReadActivity::class.java).setup().get()
        read.findViewById<View>(R.id.passFirst).findViewById<MaskEditText>(R.id.editText).setText("Senha123")
        click(read.findViewById(R.id.action))
        assertEquals(MainActivity::class.java.name, opened(read))
    }

    @Test
    fun changePinFromDrawer() {
        addCertificate("20240000029", "Certifica@75", "15350946056", "Carlos@123")
        val read = unlockScreen()
        enter(read, "2468")
        val main: MainActivity = next(read)
        val menu = main.findViewById<NavigationView>(R.id.navigationView).menu
        assertTrue(menu.findItem(R.id.txtChangePassword).isVisible)
        menu.performIdentifierAction(R.id.txtChangePassword, 0)
        val current: PasswordChangeActivity = next(main)
        enter(current, "2468")
        val change: PasswordChange2Activity = next(current)
        // The new PIN and its confirmation are typed as one eight-digit string, first four digits
        // then last four. This pair differs, so the action must turn disabled and the mismatch
        // alert must show.
        enter(change, "13571375")
        assertFalse(change.findViewById<View>(R.id.action).isEnabled)
        assertEquals(change.getString(R.string.password_do_not_match), alert())
        confirm()
        enter(change, "13571357")
        assertEquals(change.getString(R.string.change_password_success), alert())
        confirm()
        assertTrue(change.isFinishing)

        // A new unlock screen shows that the change was stored: the old PIN is now rejected and
        // the new one opens MainActivity.
        val again = Robolectric.buildActivity(PasswordReadActivity::class.java).setup().get()
        enter(again, "2468")
        assertEquals(again.getString(R.string.invalid_password), alert())
        confirm()
        enter(again, "1357")
        assertEquals(MainActivity::class.java.name, opened(again))
    }

    @Test
    fun forgotPinThroughLiveness() {
        val read = unlockScreen()
        click(read.findViewById(R.id.btnForgot))
        assertEquals(read.getString(R.string.forgot_explain), alert())
        confirm()
        val liveness: PasswordLivenessActivity = next(read)
        scan(liveness)
        // The scan must end in a 200 answer from the password endpoint before the change screen
        // follows.
        assertEquals(200, server.hits().last { it.path == "/api/v2/password" }.status)
        val change: PasswordChange2Activity = next(liveness)
        enter(change, "97539753")
        confirm()
        // 97539753 is the new PIN typed twice; after the dialog is confirmed, storage must hold
        // the hash of the four digits 9753.
        assertEquals("9753".sha256().uppercase(), SecureStorage(app).getPassword())
    }
}
