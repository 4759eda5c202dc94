/*
 * Shows the forgot-password form and forwards its input to ForgotPasswordViewModel, which Koin
 * injects. onCreate binds the layout and the view model, registers observers, then builds the UI,
 * and initUi asks the view model for the stored fingerprint flag. Typing in either field
 * re-evaluates the button with the current text of both fields, and the next button submits both
 * texts plus the switch state. When passwordValidation emits true, the success screen opens and
 * this screen finishes.
 */
package br.com.privivia.recovery.app.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import br.com.privivia.R
import br.com.privivia.databinding.ActivityForgotPasswordBinding
import br.com.privivia.recovery.app.viewmodel.ForgotPasswordViewModel
import org.koin.android.ext.android.inject

class ForgotPasswordActivity : AppCompatActivity() {

    companion object {
        const val ARG_PASSWORD = "passwordArg"
        const val ARG_FINGERPRINT_ENABLED = "fingerPrintEnabledArg"
    }

    /**
     * Assigned in onCreate before any listener or observer reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityForgotPasswordBinding

    /**
     * Resolved lazily by Koin on first access, which happens in onCreate when it is handed to the
     * binding.
     */
    private val viewModel: ForgotPasswordViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)
        // Lets LiveData used by the layout's binding expressions be observed with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        initObservers()
        initUi()
    }

    private fun initUi() {
        // Requests the stored fingerprint flag; the answer reaches the switch through
        // fingerPrintEnabledLiveData, observed in initObservers.
        viewModel.checkFingerprint()

        // setActionBar is the framework call, so the actionBar used below refers to this toolbar.
        setActionBar(binding.toolbar)
        // The navigation icon closes the screen without submitting anything.
        binding.toolbar.setNavigationOnClickListener { finish() }

        actionBar?.let {
            it.title = "Esqueci minha senha"
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
        }

        // Clears both error messages first, then hands both texts and the switch state to
        // createPassword.
        binding.nextButton.setOnClickListener {
            clearErrors()
            viewModel.createPassword(
                password = binding.passwordTextInputEditText.text.toString(),
                confirmPassword = binding.confirmPasswordTextInputEditText.text.toString(),
                fingerPrintEnabled = binding.fingerprintSwitch.isChecked
            )
        }

        binding.passwordTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // sequence is the password field's new text, and the confirm field is read directly so
            // both count; typing "abc" while confirm holds "ab" passes ("abc", "ab").
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.enablePasswordButton(
                    password = sequence.toString(),
                    confirmPassword = binding.confirmPasswordTextInputEditText.text.toString()
                )
            }
        })

        binding.confirmPasswordTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Mirrors the password watcher: the new confirm text is paired with the password
            // field's current text.
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.enablePasswordButton(
                    password = binding.passwordTextInputEditText.text.toString(),
                    confirmPassword = sequence.toString()
                )
            }
        })
    }

    private fun initObservers() {
        // Only true navigates, and false leaves the form in place; finish() drops this screen so
        // leaving the success screen does not return to the form.
        viewModel.passwordValidation.observe(this, Observer {
            if (it) {
                startActivity(
                    Intent(
                        this,
                        ForgotPasswordSuccessActivity::class.java
                    )
                )
                finish()
            }
        })

        // Keeps the switch in step with the flag delivered after checkFingerprint.
        viewModel.fingerPrintEnabledLiveData.observe(this, Observer {
            binding.fingerprintSwitch.isChecked = it
        })
    }

    /**
     * An empty string blanks the message shown by each TextInputLayout.
     */
    internal fun clearErrors() {
        binding.passwordTextInputLayout.error = ""
        binding.confirmPasswordTextInputLayout.error = ""
    }
}
