/*
 * First step of changing the password: a PasswordSingleActivity screen with its title and labels
 * set for the change. When the base class moves on, it opens PasswordChange2Activity and finishes
 * itself, so Back does not return to this step.
 */
package br.com.privivia.password

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import br.com.privivia.R

class PasswordChangeActivity : PasswordSingleActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.change_password)
    }

    override fun getValidButtonText() = getString(R.string.change_password)

    override fun getInvalidButtonText() = getString(R.string.type_password_to_continue)

    override fun goToNextScreen() {
        startActivity(Intent(baseContext, PasswordChange2Activity::class.java))
        finish()
    }

    override fun getLayout() = R.layout.activity_password_change

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }
}
