/*
 * Sets a new password that is typed twice into one eight-box PasswordFieldsView. initValidators
 * requires the full entry to be exactly 8 characters and each of boxes 1–4 to equal its partner in
 * boxes 5–8 (1 with 5, 2 with 6, and so on). When the form controller reports a failure, its
 * listener shows the password-mismatch dialog and then moves focus back into the boxes. Subclasses
 * supply the layout, an optional title and both button labels, and the action button label changes
 * as the form's validity changes.
 */
package br.com.privivia.password

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import br.com.privivia.R
import br.com.privivia.activities.FormActivity
import br.com.privivia.di.Injectable
import br.com.privivia.util.DialogUtil
import br.com.privivia.validators.EqualFieldsValidator
import br.com.privivia.validators.FormController
import br.com.privivia.validators.TextLengthValidator
import br.com.privivia.viewmodel.UserViewModel
import javax.inject.Inject

abstract class PasswordWriteActivity : FormActivity(), Injectable {
    abstract fun getLayout() : Int
    /**
     * Returning null keeps the activity's default title.
     */
    abstract fun title(): String?

    lateinit var viewModel: UserViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayout())
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UserViewModel::class.java)

        title()?.let{
            title = it
        }
    }

    override fun onStart() {
        // Turned off before super.onStart(), so the flag is already set for whatever the base
        // onStart does.
        setShowError(false)
        super.onStart()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The cancel item closes the screen; nothing typed is kept.
        R.id.menu_cancel -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun getActionButton(): View = findViewById(br.com.privivia.sp.R.id.action)

    override fun initValidators() {
        // Eight characters means both four-character entries are complete, e.g. "1234" plus
        // "1234".
        formController.addValidator(TextLengthValidator.exactLength(findViewById<PasswordFieldsView>(R.id.passFieldsView).editTextReceiver, 8))
        // Box pairs 1–5 through 4–8 compare the first entry with its confirmation one position at
        // a time.
        formController.addValidator(EqualFieldsValidator(findViewById<PasswordFieldsView>(R.id.passFieldsView).view.findViewById(R.id.edt1), findViewById<PasswordFieldsView>(R.id.passFieldsView).view.findViewById(R.id.edt5)))
        formController.addValidator(EqualFieldsValidator(findViewById<PasswordFieldsView>(R.id.passFieldsView).view.findViewById(R.id.edt2), findViewById<PasswordFieldsView>(R.id.passFieldsView).view.findViewById(R.id.edt6)))
        formController.addValidator(EqualFieldsValidator(findViewById<PasswordFieldsView>(R.id.passFieldsView).view.findViewById(R.id.edt3), findViewById<PasswordFieldsView>(R.id.passFieldsView).view.findViewById(R.id.edt7)))
        formController.addValidator(EqualFieldsValidator(findViewById<PasswordFieldsView>(R.id.passFieldsView).view.findViewById(R.id.edt4), findViewById<PasswordFieldsView>(R.id.passFieldsView).view.findViewById(R.id.edt8)))

        formController.failureListener = object : FormController.InvalidListener {
            override fun onFail() = DialogUtil.createMessageDialog(this@PasswordWriteActivity, getString(R.string.warning), getString(R.string.password_do_not_match), object : DialogUtil.Callback {
                override fun onDone() {
                    // Index 7 is the last of the eight boxes (the first box is 0), so focus
                    // returns to the end of the confirmation entry.
                    findViewById<PasswordFieldsView>(R.id.passFieldsView).requestFocus(7, true, true)
                }
            }).show()
        }
    }

    override fun onFieldsValidationStatusChanged(valid: Boolean) {
        if (valid) findViewById<AppCompatButton>(R.id.action).setText(getValidButtonText())
        else findViewById<AppCompatButton>(R.id.action).setText(getInvalidButtonText())
    }

    abstract fun getInvalidButtonText(): String
    abstract fun getValidButtonText(): String
}
