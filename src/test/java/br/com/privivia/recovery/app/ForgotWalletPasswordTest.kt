/*
 * Resets the wallet password from the text unlock screen. Forgot leads to an info screen, then to
 * liveness, whose scan must get a 200 from the password endpoint before the form opens. The form
 * takes the new password twice and the fingerprint switch, and once its next button is enabled it
 * leads to a success screen that finishes. A fresh unlock screen must then accept the new password
 * and start MainActivity.
 */
package br.com.privivia.recovery.app

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import br.com.privivia.AppTest
import br.com.privivia.R
import br.com.privivia.activities.MainActivity
import br.com.privivia.click
import br.com.privivia.next
import br.com.privivia.password.PriviviaPasswordReadActivity
import br.com.privivia.recovery.app.view.ForgotPasswordActivity
import br.com.privivia.recovery.app.view.ForgotPasswordSuccessActivity
import br.com.privivia.recovery.app.view.LivenessActivity
import br.com.privivia.recovery.app.view.LivenessInfoActivity
import br.com.privivia.recovery.scan
import br.com.privivia.started
import br.com.privivia.util.SecureStorage
import br.com.privivia.util.sha256
import br.com.privivia.waitUntil
import com.santalu.maskedittext.MaskEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ForgotWalletPasswordTest : AppTest() {

    @Test
    fun newWalletPasswordThroughLiveness() {
        SecureStorage(app).savePassword("Antiga@123".sha256().uppercase())
        val read = Robolectric.buildActivity(PriviviaPasswordReadActivity::class.java).setup().get()
        click(read.findViewById(R.id.btnForgot))
        val info: LivenessInfoActivity = next(read)
        click(info.findViewById(R.id.action))
        val liveness: LivenessActivity = next(info)
        scan(liveness)
        val form: ForgotPasswordActivity = next(liveness)
        // Once next() has taken the form, liveness must have started nothing else.
        assertNull(shadowOf(liveness).nextStartedActivity)
        assertEquals(200, server.hits().last { it.path == "/api/v2/password" }.status)
        form.findViewById<EditText>(R.id.passwordTextInputEditText).setText("Nova@2025")
        form.findViewById<EditText>(R.id.confirmPasswordTextInputEditText).setText("Nova@2025")
        form.findViewById<SwitchCompat>(R.id.fingerprintSwitch).isChecked = true
        // Waited for rather than asserted at once, because the button's enabled state may update
        // after the fields change.
        waitUntil { form.findViewById<Button>(R.id.nextButton).isEnabled }
        click(form.findViewById(R.id.nextButton))
        val success: ForgotPasswordSuccessActivity = next(form)
        click(success.findViewById(R.id.finishButton))
        assertTrue(success.isFinishing)
        assertTrue(SecureStorage(app).useFingerprint())

        // A new instance reads the stored password again, which shows the reset saved the new one.
        val again = Robolectric.buildActivity(PriviviaPasswordReadActivity::class.java).setup().get()
        again.findViewById<View>(R.id.passFirst).findViewById<MaskEditText>(R.id.editText).setText("Nova@2025")
        click(again.findViewById(R.id.action))
        assertEquals(MainActivity::class.java.name, started(again).component!!.className)
    }
}
