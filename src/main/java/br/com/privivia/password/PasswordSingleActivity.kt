/*
 * Asks for an existing password and, on a match or a successful fingerprint, hands off to the
 * subclass through goToNextScreen. onCreate sets up the layout and the injected UserViewModel, and
 * shows a biometric prompt when the view model reports fingerprint use. Which password widget the
 * layout holds decides both the validators added in initValidators and where onActionButtonClicked
 * reads the typed text, so those two methods check the views in the same order. A wrong password
 * logs an event and shows a dialog; for the four-box widget, the dialog also clears the entry and
 * refocuses the first box.
 */
package br.com.privivia.password

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.biometric.BiometricPrompt
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import br.com.privivia.activities.FormActivity
import br.com.privivia.custom.CustomPasswordMaterialView
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.di.Injectable
import br.com.privivia.firebase.FirebaseEvents
import br.com.privivia.sp.R
import br.com.privivia.util.DialogUtil
import br.com.privivia.validators.TextLengthValidator
import br.com.privivia.viewmodel.UserViewModel
import com.santalu.maskedittext.MaskEditText
import java.util.concurrent.Executors
import javax.inject.Inject

abstract class PasswordSingleActivity : FormActivity(), OnSingleClickListener, Injectable{

    abstract fun getLayout() : Int
    /**
     * When this returns non-null, onCreate skips setContentView, so building the binding must set
     * the content view itself; it is called once, from onCreate.
     */
    open fun getDataBinding(activity: Activity) : ViewDataBinding? = null
    abstract fun goToNextScreen()

    override fun getActionButton(): View = findViewById(R.id.action)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var userViewModel : UserViewModel
    /**
     * BiometricPrompt runs its callbacks on this single background thread, not the main thread,
     * which is why UI work from those callbacks is posted through a Handler.
     */
    private val executor = Executors.newSingleThreadExecutor()

    abstract fun getInvalidButtonText(): String
    abstract fun getValidButtonText(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if(getDataBinding(this) == null) {
            setContentView(getLayout())
        }

        setupCustomActionBarLogo()
        showBackArrow(true)
        showWarning = false

        // viewModelFactory must already be injected at this point, or the lateinit access throws.
        userViewModel = ViewModelProviders.of(this, viewModelFactory).get(UserViewModel::class.java)

        findViewById<View>(R.id.btnForgot)?.setOnClickListener(this)

        // The prompt opens before the password field gets focus below, so both are available at
        // once.
        if (userViewModel.getUseFingerprint()) displayBiometricsPrompt()

        // Only for the four-box widget: the second row of boxes is hidden because one entry is
        // enough here, and focus starts in the first box.
        findViewById<PasswordFieldsView>(br.com.privivia.R.id.passFieldsView)?.let {
            findViewById<PasswordFieldsView>(br.com.privivia.R.id.passFieldsView).hideSecondField()
            findViewById<PasswordFieldsView>(br.com.privivia.R.id.passFieldsView).setFocus(findViewById<AppCompatEditText>(br.com.privivia.R.id.edt1), 0, true)
        }
    }

    override fun onSingleClick(v: View) {
        // This listener is only attached to btnForgot; confirming the dialog opens the liveness
        // screen while this activity stays on the back stack.
        if (v.id == R.id.btnForgot) {
            FirebaseEvents.logEvent(this, FirebaseEvents.PriviviaEvent.ENTER_FORGOT)

            DialogUtil.createYesNoDialog(
                this,
                getString(br.com.privivia.R.string.warning),
                getString(br.com.privivia.R.string.forgot_explain),
                object : DialogUtil.Callback {
                    override fun onDone() {
                        startActivity(Intent(this@PasswordSingleActivity, PasswordLivenessActivity::class.java))
                    }
                }
            ).show()
        }
    }

    override fun initValidators() {
        // The first layout that matches wins. Four boxes each need exactly one character; a single
        // masked or custom field needs 4 to 15 characters, so "abc" keeps the form invalid while
        // "abcd" makes it valid.
        when{
            findViewById<PasswordFieldsView>(R.id.passFieldsView) != null -> {
                formController.addValidator(TextLengthValidator.exactLength(findViewById<PasswordFieldsView>(br.com.privivia.R.id.passFieldsView).view.findViewById(br.com.privivia.R.id.edt1), 1))
                formController.addValidator(TextLengthValidator.exactLength(findViewById<PasswordFieldsView>(br.com.privivia.R.id.passFieldsView).view.findViewById(br.com.privivia.R.id.edt2), 1))
                formController.addValidator(TextLengthValidator.exactLength(findViewById<PasswordFieldsView>(br.com.privivia.R.id.passFieldsView).view.findViewById(br.com.privivia.R.id.edt3), 1))
                formController.addValidator(TextLengthValidator.exactLength(findViewById<PasswordFieldsView>(br.com.privivia.R.id.passFieldsView).view.findViewById(br.com.privivia.R.id.edt4), 1))
            }
            findViewById<View>(br.com.privivia.R.id.passFirst) != null -> {
                formController.addValidator(TextLengthValidator.rangeLength(findViewById<View>(br.com.privivia.R.id.passFirst).findViewById<MaskEditText>(br.com.privivia.R.id.editText), 4, 15))
            }
            findViewById<View>(R.id.passFirst) != null -> {
                formController.addValidator(TextLengthValidator.rangeLength(findViewById<CustomPasswordMaterialView>(R.id.passFirst).edtPassword, 4, 15))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Validation runs again on every resume so the action button label matches whatever the
        // fields hold now.
        formController.validate(false, true)
    }

    override fun onDestroy() {
        // Releases the executor's thread when the screen is destroyed.
        executor.shutdown()
        super.onDestroy()
    }

    override fun onFieldsValidationStatusChanged(valid: Boolean) {
        // The subclass supplies both labels, so the same button reads differently for invalid and
        // valid input.
        if (valid) findViewById<AppCompatButton>(br.com.privivia.R.id.action).setText(getValidButtonText())
        else findViewById<AppCompatButton>(br.com.privivia.R.id.action).setText(getInvalidButtonText())
    }

    override fun onActionButtonClicked() {
        var pass = ""

        // Same widget order as initValidators, so the text checked is the text that was validated.
        if (findViewById<PasswordFieldsView>(R.id.passFieldsView) != null)
            pass = findViewById<PasswordFieldsView>(R.id.passFieldsView).getPassword()
        else if (findViewById<View>(br.com.privivia.R.id.passFirst) != null)
            pass = (findViewById<View>(br.com.privivia.R.id.passFirst).findViewById<MaskEditText>(br.com.privivia.R.id.editText)).text.toString()
        else if (findViewById<View>(R.id.passFirst) != null)
            pass = findViewById<CustomPasswordMaterialView>(R.id.passFirst).getPassword()

        // Both this path and a successful fingerprint end in goToNextScreen.
        if (userViewModel.checkPassword(pass)) {
            FirebaseEvents.logEvent(this, FirebaseEvents.PriviviaEvent.ENTER_PWD_SUCCESS)
            goToNextScreen()
        }
        else {
            FirebaseEvents.logEvent(this, FirebaseEvents.PriviviaEvent.ENTER_PWD_WRONG)

            DialogUtil.createMessageDialog(
                this,
                getString(br.com.privivia.R.string.warning),
                getString(br.com.privivia.R.string.invalid_password),
                object : DialogUtil.Callback {
                    override fun onDone() {
                        // Only the four-box entry is cleared and refocused; the other layouts keep
                        // their text after the dialog.
                        if (findViewById<PasswordFieldsView>(br.com.privivia.R.id.passFieldsView) != null) {
                            findViewById<PasswordFieldsView>(br.com.privivia.R.id.passFieldsView).editTextReceiver.text.clear()
                            findViewById<PasswordFieldsView>(br.com.privivia.R.id.passFieldsView).requestFocus(0, true, true)
                        }
                    }
                }
            ).show()
        }
    }

    private fun displayBiometricsPrompt() {
        // When hasBiometrics() is false, nothing is shown and only password entry remains.
        if (hasBiometrics()) {
            // The no-argument Handler binds to the looper of the calling thread, here the main
            // thread from onCreate, so posts from the executor thread reach the UI.
            val handler = android.os.Handler()

            val biometricPrompt = BiometricPrompt(this, executor, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    // Logged for every error code, including the ones the check below keeps
                    // silent.
                    FirebaseEvents.logEvent(this@PasswordSingleActivity, FirebaseEvents.PriviviaEvent.ENTER_FINGER_WRONG)

                    super.onAuthenticationError(errorCode, errString)
                    // No toast for: no biometrics enrolled (11), negative button (13), no device credential (14)
                    if (listOf(11, 13, 14).contains(errorCode))
                        return

                    handler.post {
                        Toast.makeText(baseContext, getString(br.com.privivia.R.string.biometrics_error), Toast.LENGTH_LONG).show()
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    FirebaseEvents.logEvent(this@PasswordSingleActivity, FirebaseEvents.PriviviaEvent.ENTER_FINGER_SUCCESS)
                    // This runs on the executor thread, not on the main thread.
                    goToNextScreen()
                }
            })

            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(br.com.privivia.R.string.biometrics_title))
                .setDescription(getString(br.com.privivia.R.string.biometrics_description))
                .setNegativeButtonText(getString(br.com.privivia.R.string.biometrics_cancel))
                .build()

            biometricPrompt.authenticate(promptInfo)
        }
    }
}
