/*
 * Provides the password-writing step of adding a credential on top of PasswordWriteActivity. It
 * logs an entry event and, when biometrics are available, shows a fingerprint switch whose state
 * is saved through UserViewModel. On the action button it copies the typed password into the
 * inherited password field and moves to the success step.
 */
package br.com.privivia.add

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders

import br.com.privivia.R
import br.com.privivia.firebase.FirebaseEvents
import br.com.privivia.password.PasswordFieldsView
import br.com.privivia.password.PasswordWriteActivity
import br.com.privivia.viewmodel.UserViewModel

import com.google.android.material.switchmaterial.SwitchMaterial

class StepPasswordActivity : PasswordWriteActivity() {
    /**
     * Initialized only when hasBiometrics() returns true, so it must not be touched on devices
     * without biometrics.
     */
    private lateinit var userViewModel: UserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FirebaseEvents.logTypedEvent(
            this,
            FirebaseEvents.PriviviaEvent.ADD_PWD_WRITE,
            type?.uuid
        )

        if (hasBiometrics()) {
            userViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(UserViewModel::class.java)

            findViewById<SwitchMaterial>(R.id.switchFingerprint).apply {
                visibility = View.VISIBLE
                setOnCheckedChangeListener { _, isChecked ->
                    userViewModel.saveUseFingerprint(isChecked)
                }
            }
        }

        // The close button is hidden when the screen opens.
        setShowCloseButtonAtStart(false)
    }

    override fun getLayout(): Int = R.layout.activity_password_write

    override fun title(): String? = null

    override fun getValidButtonText() = getString(R.string.finish_password)

    override fun getInvalidButtonText() = getString(R.string.type_password_to_continue)

    /**
     * The password is stored on the activity before navigating, so it is already set when
     * nextIntent runs.
     */
    override fun onActionButtonClicked() {
        val password = findViewById<PasswordFieldsView>(R.id.passFieldsView).getPassword()
        this.password = password
        nextIntent(StepSuccessActivity::class.java)
    }
}
