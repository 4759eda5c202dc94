/*
 * Second step of changing the password. It reuses the password entry screen from
 * PasswordWriteActivity with a back arrow and no warning. On the action button it saves the typed
 * value through the inherited UserViewModel, then shows a success dialog whose dismissal closes
 * the screen.
 */
package br.com.privivia.password

import android.os.Bundle
import android.view.Menu
import br.com.privivia.R
import br.com.privivia.util.DialogUtil
import br.com.privivia.viewmodel.UserViewModel

class PasswordChange2Activity : PasswordWriteActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showBackArrow(true)
        showWarning = false
    }

    override fun title(): String = getString(R.string.change_password)

    override fun getValidButtonText() = getString(R.string.change_password)

    override fun getInvalidButtonText() = getString(R.string.type_password_to_continue)

    override fun onActionButtonClicked() {
        val viewModel: UserViewModel = this.viewModel
        val pass = findViewById<PasswordFieldsView>(R.id.passFieldsView).editTextReceiver.text
        // Only the first four characters of the receiver's text are saved; subSequence throws if
        // fewer than four were typed, and the !! throws if the text is null.
        viewModel.savePassword(pass?.subSequence(0, 4)?.toString()!!)

        DialogUtil.createMessageDialog(
            this,
            getString(R.string.success),
            getString(R.string.change_password_success),
            object : DialogUtil.Callback {
                override fun onDone() {
                    // The activity stays open until the user dismisses the dialog.
                    finish()
                }
            }).show()

    }

    override fun getLayout() = R.layout.activity_password_change_2

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returning true without inflating anything shows an empty options menu.
        return true
    }
}
