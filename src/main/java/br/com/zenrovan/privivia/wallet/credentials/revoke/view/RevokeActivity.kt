/*
 * Runs the revocation flow in a single fragment container, starting with RevokeReasonsFragment for
 * the document UUID from the intent, or finishing at once when there is none. Back and the up
 * arrow both go through onBackPressed. It pops fragments until the back stack is empty and then
 * reports RESULT_CANCELED, while leaving from RevokeSuccessFragment reports RESULT_OK.
 * showImmersive lets fragments hide the system bars after a short delay.
 */
package br.com.zenrovan.privivia.wallet.credentials.revoke.view

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import br.com.zenrovan.privivia.wallet.R

class RevokeActivity : AppCompatActivity() {
    companion object {
        private const val IMMERSIVE_FLAG_TIMEOUT = 300L

        const val REQUEST_REVOKE_CREDENTIAL = 1002

        const val PARAM_DOCUMENT_UUID = "document_uuid"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_credentials_revoke)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.revoke_page_title)

        // A missing extra gives null and closes the activity; a non-String extra makes this cast
        // throw.
        val receivedUuid = intent?.extras?.get(PARAM_DOCUMENT_UUID) as String?

        if (receivedUuid != null) {
            // The first fragment is not on the back stack, so Back from it finds zero entries and
            // cancels. A re-created activity already has its fragments back.
            if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, RevokeReasonsFragment(receivedUuid))
                .commit()
        } else {
            finish()
        }
    }

    fun showImmersive() {
        // The flags are set on the container 300 ms later, not at once.
        findViewById<FragmentContainerView>(R.id.fragmentContainer).postDelayed({
            findViewById<FragmentContainerView>(R.id.fragmentContainer).systemUiVisibility = (View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }, IMMERSIVE_FLAG_TIMEOUT)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns true for every item, so the superclass never handles any menu item.
        return true
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(
            R.id.fragmentContainer
        )

        // The success screen ends the flow with RESULT_OK, whatever the back stack holds.
        if (currentFragment is RevokeSuccessFragment) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            if (supportFragmentManager.backStackEntryCount == 0) {
                setResult(Activity.RESULT_CANCELED)
                finish()
            } else {
                supportFragmentManager.popBackStack()
            }
        }
    }
}
