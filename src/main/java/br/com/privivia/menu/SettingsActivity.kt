/*
 * Builds the settings screen and binds its controls to values stored through UserViewModel. Each
 * control reads the stored value when the screen is created and saves it again on every change.
 * The fingerprint toggle appears only when the device has biometrics and a string resource flag
 * parses as true. The CAdES and PAdES radio buttons are kept opposite by listeners that set each
 * other.
 */
package br.com.privivia.menu

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import br.com.zenrovan.privivia.password.navigation.ChangeLocalPasswordNavActivity
import br.com.privivia.R
import br.com.privivia.activities.BaseActivity
import br.com.privivia.di.Injectable
import br.com.privivia.viewmodel.DocumentsViewModel
import br.com.privivia.viewmodel.UserViewModel

import kotlinx.android.synthetic.main.activity_settings.*

import javax.inject.Inject

class SettingsActivity : BaseActivity(), Injectable {

    /**
     * Must be injected before onCreate reaches the ViewModelProviders calls, because reading an
     * unset lateinit throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var usersViewModel: UserViewModel
    lateinit var documentsViewModel: DocumentsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_settings)
        setTitle(R.string.settings)
        showBackArrow(true)

        usersViewModel = ViewModelProviders.of(this, viewModelFactory).get(UserViewModel::class.java)
        documentsViewModel = ViewModelProviders.of(this, viewModelFactory).get(DocumentsViewModel::class.java)

        // The resource string becomes true only for "true" in any letter case; any other text
        // hides the fingerprint row.
        if (hasBiometrics() && (getString(R.string.enable_wallet_password).toBoolean())) {
            tgFingerprint.isChecked = usersViewModel.getUseFingerprint()
            tgFingerprint.setOnCheckedChangeListener { _, isChecked ->
                usersViewModel.saveUseFingerprint(isChecked)
            }

            fingerprintLayout.setOnClickListener {
                // Setting isChecked to a new value also fires the listener above, so the flipped
                // value is saved by both that listener and the next line.
                tgFingerprint.isChecked = !usersViewModel.getUseFingerprint()
                usersViewModel.saveUseFingerprint(tgFingerprint.isChecked)
            }
        } else {
            fingerprintLayout.visibility = View.GONE
        }

        // CAdES and PAdES are mutually exclusive; the stored flag tracks CAdES
        rbCades.isChecked = usersViewModel.isCadesSignFormat()
        // Checking PAdES sets CAdES false, which fires this listener and sets PAdES true again.
        // PAdES is already true, so no further event fires. The chain ends because a
        // checked-change event fires only when the state actually changes.
        rbCades.setOnCheckedChangeListener { buttonView, isChecked ->
            rbPades.isChecked = !isChecked
            usersViewModel.saveCadesAsSignFormat(isChecked)
        }

        rbPades.isChecked = !usersViewModel.isCadesSignFormat()
        rbPades.setOnCheckedChangeListener { buttonView, isChecked ->
            rbCades.isChecked = !isChecked
            usersViewModel.saveCadesAsSignFormat(rbCades.isChecked)
        }

        // Tapping a label goes through the radio listeners and then saves explicitly, so the
        // stored flag matches CAdES either way.
        txtCades.setOnClickListener {
            rbCades.isChecked = true
            rbPades.isChecked = !rbCades.isChecked
            usersViewModel.saveCadesAsSignFormat(rbCades.isChecked)
        }

        txtPades.setOnClickListener {
            rbCades.isChecked = false
            rbPades.isChecked = !rbCades.isChecked
            usersViewModel.saveCadesAsSignFormat(rbCades.isChecked)
        }

        txtChangePassword.setOnClickListener {
            val intent = Intent(this, ChangeLocalPasswordNavActivity::class.java)
            startActivity(intent)
            // Finishing here keeps settings off the back stack, so leaving the password flow does
            // not return to this screen.
            finish()
        }
    }
}
