/*
 * Password entry screen that leads to the wallet. It gives PasswordSingleActivity its layout and
 * the two button texts, and logs an ENTER_PWD event when created. When goToNextScreen is called,
 * it opens MainActivity and closes itself.
 */
package br.com.privivia.password

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import br.com.privivia.R
import br.com.privivia.activities.MainActivity
import br.com.privivia.firebase.FirebaseEvents

class PasswordReadActivity : PasswordSingleActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.credentials)
        FirebaseEvents.logEvent(this, FirebaseEvents.PriviviaEvent.ENTER_PWD)
    }

    override fun getValidButtonText(): String {
        return getString(R.string.show_wallet)
    }

    override fun getInvalidButtonText(): String {
        return getString(R.string.type_password_to_continue)
    }

    override fun goToNextScreen() {
        startActivity(Intent(baseContext, MainActivity::class.java))
        // Closes this screen so that Back from MainActivity does not return to password entry.
        finish()
    }

    override fun getLayout(): Int {
        return R.layout.activity_password_read
    }

    /**
     * Returns true without adding any items, so the options menu is allowed but stays empty.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }
}
