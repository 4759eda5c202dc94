package br.com.privivia.recovery.app

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.SwitchCompat
import br.com.privivia.R
import br.com.privivia.activities.MainActivity
import br.com.privivia.recovery.FlowTest
import br.com.privivia.recovery.await
import br.com.privivia.recovery.tap
import br.com.privivia.recovery.next
import br.com.privivia.password.PriviviaPasswordReadActivity
import br.com.privivia.recovery.app.view.ForgotPasswordActivity
import br.com.privivia.recovery.app.view.ForgotPasswordSuccessActivity
import br.com.privivia.recovery.app.view.LivenessActivity
import br.com.privivia.recovery.app.view.LivenessInfoActivity
import br.com.privivia.recovery.scan
import br.com.privivia.util.SecureStorage
import br.com.privivia.util.sha256
import com.santalu.maskedittext.MaskEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.widget.EditText

class ForgotWalletPasswordTest : FlowTest() {

    @Test
    fun newWalletPasswordThroughLiveness() {
        SecureStorage(app).savePassword("Antiga@123".sha256().uppercase())
        val read = Robolectric.buildActivity(PriviviaPasswordReadActivity::class.java).setup().get()
        tap(read.findViewById<View>(R.id.btnForgot))
        val info = next(read, LivenessInfoActivity::class.java)
        tap(info.findViewById<View>(R.id.action))
        val liveness = next(info, LivenessActivity::class.java)
        scan(liveness)
        val form = next(liveness, ForgotPasswordActivity::class.java)
        assertNull(shadowOf(liveness).nextStartedActivity)
        assertEquals(200, server.hits().last { it.path == "/api/v2/password" }.status)
        form.findViewById<EditText>(R.id.passwordTextInputEditText).setText("Nova@2025")
        form.findViewById<EditText>(R.id.confirmPasswordTextInputEditText).setText("Nova@2025")
        form.findViewById<SwitchCompat>(R.id.fingerprintSwitch).isChecked = true
        await { form.findViewById<Button>(R.id.nextButton).isEnabled }
        tap(form.findViewById<Button>(R.id.nextButton))
        val success = next(form, ForgotPasswordSuccessActivity::class.java)
        tap(success.findViewById<View>(R.id.finishButton))
        assertTrue(success.isFinishing)
        assertTrue(SecureStorage(app).useFingerprint())

        val again = Robolectric.buildActivity(PriviviaPasswordReadActivity::class.java).setup().get()
        again.findViewById<View>(R.id.passFirst).findViewById<MaskEditText>(R.id.editText).setText("Nova@2025")
        tap(again.findViewById<View>(R.id.action))
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}
