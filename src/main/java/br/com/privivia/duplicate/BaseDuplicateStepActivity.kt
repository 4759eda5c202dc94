/*
 * Adds the layout of a flow step: the custom logo, a back arrow and a themed action-bar
 * background. Pressing Home while the close button shows either asks for confirmation before
 * finishing or finishes right away, depending on showWarning.
 */
package br.com.privivia.duplicate

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem

import androidx.core.content.ContextCompat

import br.com.privivia.R
import br.com.privivia.util.DialogUtil

@SuppressLint("Registered")
abstract class BaseDuplicateStepActivity : BaseDuplicateActivity() {
    /**
     * When false, Home closes the screen without the yes/no dialog.
     */
    var showWarning = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupCustomActionBarLogo()

        showBackArrow(true)

        // supportActionBar is null when the theme has no action bar; the safe call then skips the
        // background.
        val actionBar = supportActionBar
        actionBar?.setBackgroundDrawable(
            ContextCompat.getDrawable(this, R.color.colorBackgroundActionBar)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is only handled here while isShowingCloseButton is true; otherwise the event goes
        // to the superclass. Both branches return true to mark the event as consumed.
        if (this.isShowingCloseButton && item.itemId == android.R.id.home) {
            if (showWarning) {
                val dialog = DialogUtil.createYesNoDialog(
                    this@BaseDuplicateStepActivity,
                    getString(R.string.warning),
                    getString(R.string.cancel_warning),
                    object : DialogUtil.Callback {
                        // The screen only closes from the dialog's done callback, so leaving needs
                        // the user's confirmation.
                        override fun onDone() {
                            finish()
                        }
                    }
                )
                dialog.show()
            } else {
                finish()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
