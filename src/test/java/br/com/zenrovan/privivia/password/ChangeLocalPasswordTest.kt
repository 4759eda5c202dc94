/*
 * Changes the local app password and then unlocks the app with the new one. screen finds the
 * destination currently shown by the nav host, and view looks up ids inside it, so each lookup
 * follows navigation. The flow seeds the old password's stored form and types it. It waits for the
 * next button, survives a recreate, then enters the new password, its confirmation and the
 * fingerprint choice. After the finish screen, back must close the flow and the fingerprint choice
 * must be saved. The unlock screen must then accept the new password.
 */
package br.com.zenrovan.privivia.password

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import br.com.privivia.AppTest
import br.com.privivia.activities.MainActivity
import br.com.privivia.click
import br.com.privivia.password.PriviviaPasswordReadActivity
import br.com.privivia.util.SecureStorage
import br.com.privivia.waitUntil
import br.com.zenrovan.privivia.extension.sha256
import br.com.zenrovan.privivia.password.navigation.ChangeLocalPasswordNavActivity
import com.santalu.maskedittext.MaskEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class ChangeLocalPasswordTest : AppTest() {

    /**
     * The nav host's primaryNavigationFragment is the destination on screen, and the !! makes a
     * missing host or destination fail at once.
     */
    private fun ChangeLocalPasswordNavActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.changeLocalPasswordNavHostFragment)!!.childFragmentManager.primaryNavigationFragment!!

    private fun ChangeLocalPasswordNavActivity.view(id: Int): View = screen().requireView().findViewById(id)

    @Test
    fun changesAppPassword() {
        // The old password is seeded in its stored form, the uppercased SHA-256.
        SecureStorage(app).savePassword("2468".sha256().uppercase())
        val host = Robolectric.buildActivity(ChangeLocalPasswordNavActivity::class.java).setup()
        (host.get().view(R.id.passwordTextInputEditText) as TextView).text = "2468"
        // Each poll advances the main looper by 200 ms so delayed work runs. The button is visible
        // only once the typed password has been accepted.
        waitUntil { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); host.get().view(R.id.nextButton).visibility == View.VISIBLE }
        // recreate replaces the activity, so every later lookup must go through this new instance.
        val activity = host.recreate().get() // a turn of the phone keeps the filled screen's button
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, activity.view(R.id.nextButton).visibility)
        // Moves on to the new-password screen.
        activity.view(R.id.nextButton).performClick()
        ShadowLooper.idleMainLooper()
        (activity.view(R.id.passwordTextInputEditText) as TextView).text = "Senha135"
        (activity.view(R.id.passwordConfirmTextInputEditText) as TextView).text = "Senha135"
        (activity.view(R.id.fingerprintSwitch) as SwitchCompat).isChecked = true
        activity.view(R.id.nextButton).performClick()
        // The finish button appears only on the last screen, which is reached after the new
        // password is accepted.
        waitUntil { activity.screen().view?.findViewById<View>(R.id.finishButton) != null }
        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
        // Back on the last screen closes the whole flow, not just one step.
        assertTrue(activity.isFinishing)
        assertTrue(SecureStorage(app).useFingerprint())

        // The unlock screen of the flavor this flow comes with (the sp PIN screen reads four digits only).
        val unlock = Robolectric.buildActivity(PriviviaPasswordReadActivity::class.java).setup().get()
        // The new password goes into the first field of the unlock screen.
        unlock.findViewById<View>(R.id.passFirst).findViewById<MaskEditText>(R.id.editText).setText("Senha135")
        click(unlock.findViewById(R.id.action))
        // A correct password leads straight to MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(unlock).nextStartedActivity.component!!.className)
    }
}
