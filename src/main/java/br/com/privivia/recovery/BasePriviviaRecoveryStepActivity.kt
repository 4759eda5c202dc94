/*
 * Base for recovery steps that show a close button in the action bar. It applies the logo and
 * background to the action bar. When the close button is showing, a Home tap either asks for
 * confirmation before finishing or finishes at once, depending on showWarning.
 */
package br.com.privivia.recovery

import android.os.Bundle
import android.view.MenuItem

import androidx.core.content.ContextCompat

import br.com.privivia.R
import br.com.privivia.util.DialogUtil

abstract class BasePriviviaRecoveryStepActivity : BasePriviviaRecoveryActivity() {
    var showWarning = true
    var showCloseButton = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupCustomActionBarLogo()
        // showCloseButton is read only here, so it must be set before this onCreate runs, for
        // example in a subclass property initializer.
        setShowCloseButtonAtStart(showCloseButton)
        supportActionBar?.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.colorBackgroundActionBar))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any other item, or Home while no close button is showing, falls through to the parent
        // handling.
        return if (isShowingCloseButton && item.itemId == android.R.id.home) {
            if (showWarning) {
                DialogUtil.createYesNoDialog(this, getString(R.string.warning), getString(R.string.cancel_warning), object : DialogUtil.Callback {
                    // The step finishes only through this callback, so dismissing the dialog
                    // another way leaves the screen open.
                    override fun onDone() {
                        finish()
                    }
                }).show()
            } else {
                finish()
            }
            true
        } else super.onOptionsItemSelected(item)
    }
}
