/*
 * Changes a certificate password through three screens: a start screen, document plus current
 * password, then new password plus confirmation. type and click look views up in the nav
 * destination currently shown. click idles the main looper after each press so the next screen is
 * attached before the next lookup. The test checks the server call and the value stored locally
 * under the hashed document number.
 */
package br.com.zenrovan.privivia.password

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.privivia.AppTest
import br.com.privivia.waitUntil
import br.com.zenrovan.privivia.extension.sha256
import br.com.zenrovan.privivia.local.DeviceDao
import br.com.zenrovan.privivia.password.navigation.ChangePasswordNavActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

class ChangePasswordTest : AppTest() {

    private fun ChangePasswordNavActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!

    private fun ChangePasswordNavActivity.type(id: Int, text: String) =
        screen().requireView().findViewById<TextView>(id).setText(text)

    /**
     * Idling after the click lets navigation finish, so the next type call finds the next screen.
     */
    private fun ChangePasswordNavActivity.click(id: Int) {
        screen().requireView().findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun changesCertificatePassword() {
        // The certificate type is passed as a Serializable string under "type".
        val intent = Intent(app, ChangePasswordNavActivity::class.java).putExtras(Bundle().apply { putSerializable("type", "eCPF A3 em nuvem") })
        val activity = Robolectric.buildActivity(ChangePasswordNavActivity::class.java, intent).setup().get()
        // Lets the start destination attach before its button is clicked.
        ShadowLooper.idleMainLooper()
        activity.click(R.id.nextButton)
        activity.type(R.id.documentTextInputEditText, "15350946056")
        activity.type(R.id.passwordTextInputEditText, "Carlos@123")
        activity.click(R.id.nextButton)
        activity.type(R.id.passwordTextInputEditText, "Nova@4567")
        activity.type(R.id.passwordConfirmTextInputEditText, "Nova@4567")
        activity.click(R.id.nextButton)
        waitUntil { activity.screen().view?.findViewById<View>(R.id.finishButton) != null }
        // The last request must be the password change, answered with 204.
        assertEquals("POST /base/api/v1/subjects/change-password -> 204", server.hits().last().toString())
        // Both key and value are stored as uppercased SHA-256: the key from the document number,
        // the value from the new password.
        assertEquals("Nova@4567".sha256().uppercase(), DeviceDao(app).getDocumentKeyValue("15350946056".sha256().uppercase()))
        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }
}
