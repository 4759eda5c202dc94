/*
 * Lets the user choose an app password, typed twice, and turn on fingerprint use when the device
 * reports biometrics. Two length checks and an equality check drive the button label. A tap saves
 * the first field's text through UserViewModel and opens MainActivity. The fingerprint switch
 * writes its setting as soon as it is toggled, apart from the password save.
 */
package br.com.privivia.cpf

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import br.com.privivia.R
import br.com.privivia.activities.MainActivity
import br.com.privivia.custom.CustomPasswordMaterialView
import br.com.privivia.databinding.ActivityPriviviaCreatePasswordBinding
import br.com.privivia.di.Injectable
import br.com.privivia.validators.EqualFieldsValidator
import br.com.privivia.validators.TextLengthValidator
import br.com.privivia.viewmodel.UserViewModel
import kotlinx.android.synthetic.main.activity_privivia_create_password.*
import javax.inject.Inject

class PriviviaCreatePasswordActivity : CPFFormActivity(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var userViewModel: UserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityPriviviaCreatePasswordBinding>(this, R.layout.activity_privivia_create_password)

        val password1ViewLayout = binding.fieldPassword1.editText
        CustomPasswordMaterialView.hideOrShowPassword(password1ViewLayout)

        val password2ViewLayout = binding.fieldPassword2.editText
        CustomPasswordMaterialView.hideOrShowPassword(password2ViewLayout)

        // The view model is scoped to this activity and built with the injected factory, which
        // must already be set.
        userViewModel = ViewModelProviders.of(this, viewModelFactory)[UserViewModel::class.java]
        title = getString(R.string.app_name)

        // Without biometrics no listener is attached, so no fingerprint setting is written from
        // this screen.
        if (hasBiometrics()) {
            switchFingerprint.visibility = View.VISIBLE
            switchFingerprint.setOnCheckedChangeListener { _, isChecked ->
                userViewModel.saveUseFingerprint(isChecked)
            }
        }
    }

    override fun getActionButton(): View {
        return action
    }

    override fun initValidators() {
        val editPassword1 = fieldPassword1.findViewById<AppCompatEditText>(R.id.editText)
        val editPassword2 = fieldPassword2.findViewById<AppCompatEditText>(R.id.editText)
        // Both fields need 4 to 15 characters, a narrower range than the 8 to 30 used on the
        // ticket screen.
        formController.addValidator(
            TextLengthValidator.rangeLength(
                editPassword1,
                4,
                15
            )
        )
        formController.addValidator(
            TextLengthValidator.rangeLength(
                editPassword2,
                4,
                15
            )
        )
        // Equality ties the two entries together, which is why only the first field is read when
        // saving.
        formController.addValidator(EqualFieldsValidator(editPassword1, editPassword2))
    }

    /**
     * The label tells the user whether the three validators currently pass.
     */
    override fun onFieldsValidationStatusChanged(valid: Boolean) {
        if (valid) {
            action.text = getString(R.string.create_password)
        } else {
            action.text = getString(R.string.type_password_to_continue)
        }
    }

    override fun onActionButtonClicked() {
        // savePassword returns nothing here, so MainActivity opens right after the call without
        // waiting on any result.
        userViewModel.savePassword(fieldPassword1.findViewById<AppCompatEditText>(R.id.editText).text.toString())
        nextIntent(MainActivity::class.java)
    }

    /**
     * Returning true without adding items or calling super means this activity contributes no menu
     * entries.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }
}
