/*
 * Checks that the forgot-password screen's state reaches its views through the generated binding.
 * The binding is recovered from the content view's first child. Typing and the click are each
 * followed by a main-looper idle, so bound observers have run before the button and error are
 * checked.
 */
package br.com.privivia.databinding

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import br.com.privivia.AppTest
import br.com.privivia.R
import br.com.privivia.recovery.app.view.ForgotPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

class DataBindingTest : AppTest() {

    /** The screen's view model reaches its views only through the generated binding. */
    @Test
    fun boundViewModelDrivesTheForgotPasswordScreen() {
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        val binding = DataBindingUtil.getBinding<ActivityForgotPasswordBinding>(
            activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        )!!
        assertFalse(binding.nextButton.isEnabled)

        binding.passwordTextInputEditText.setText("123456")
        binding.confirmPasswordTextInputEditText.setText("654321")
        // The two texts differ, yet the button still enables. The mismatch shows only after the
        // click, as the error on the confirm field's layout.
        ShadowLooper.idleMainLooper()
        assertTrue(binding.nextButton.isEnabled)

        binding.nextButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.password_do_not_match), binding.confirmPasswordTextInputLayout.error)
    }
}
