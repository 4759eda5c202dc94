/*
 * Provides an abstract activity base with shared action-bar setup, error dialogs, navigation to
 * the store or a URL, keyboard hiding and fixed build and flavour flags. onCreate tints the action
 * bar and runs checkDevice before any subclass code that follows its super call. The back-arrow
 * and close-button helpers change the same home/up slot, so whichever runs last sets its icon.
 * Pressing that slot finishes the activity. The error helpers build their text from a ValidError,
 * and showErrorDialogAndFinish always finishes the activity once its dialog is confirmed.
 */
package br.com.privivia.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import br.com.zenrovan.privivia.extension.AlertDialogHelper
import br.com.zenrovan.privivia.extension.showImmersive
import br.com.privivia.R
import br.com.privivia.model.ValidError
import br.com.privivia.util.DialogUtil
import br.com.privivia.util.checkDevice
import java.util.Locale

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Set only by setShowCloseButtonAtStart, and only when an action bar exists.
     */
    var isShowingCloseButton = false

    var showLogo = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                this@BaseActivity,
                R.color.colorBackgroundActionBar
            )
        )
        checkDevice()
    }

    /**
     * Compares two fixed literals, so the result is false. isNotRelease is false for the same
     * reason.
     */
    protected val isDebug: Boolean get() = "release" == "debug"
    protected val isNotRelease: Boolean get() = "release" != "release"

    protected fun showBackArrow (showing: Boolean) {
        supportActionBar?.let {
            // With the fixed literals in isCfm this is false, so the default up icon stays.
            if (isCfm()) {
                it.setHomeAsUpIndicator(R.drawable.ic_back_title)
            }
            it.setDisplayShowHomeEnabled(showing)
            it.setDisplayHomeAsUpEnabled(showing)
        }
    }

    protected fun hideBackArrow () {
        supportActionBar?.let {
            it.setDisplayShowHomeEnabled(false)
            it.setDisplayHomeAsUpEnabled(false)
        }
    }

    protected fun setupCustomActionBarLogo() {
    }

    /**
     * When show is false, up is disabled but the close icon set earlier stays in place.
     */
    protected fun setShowCloseButtonAtStart(show: Boolean) {
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(show)

            if (show) {
                it.setHomeAsUpIndicator(R.drawable.ic_close)
            }

            isShowingCloseButton = show
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returns true so the home press counts as handled and does not reach the superclass.
            android.R.id.home -> finish().let { true }
            else -> super.onOptionsItemSelected(item)
        }
    }

    @Suppress("unused")
    fun showError(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show()
    }

    /**
     * Default texts apply when error is null. Trace for code 204 with message "x": the message
     * becomes the generic_error text (if non-empty) and the title becomes not_found_results_error.
     * Any other code puts its message, or the default, in the title.
     */
    fun showErrorDialogAndFinish(error: ValidError?) {
        var finalErrorTitle = getString(R.string.generic_error)
        var finalErrorMessage = getString(R.string.warning)
        var okButtonText: Int = R.string.ok

        error?.let {
            if (finalErrorTitle.isNotEmpty()) {
                finalErrorMessage = finalErrorTitle
            }
            when (it.code) {
                -1 -> {
                    finalErrorMessage = getString(R.string.error_update_title)
                    finalErrorTitle = getString(R.string.error_update_message)
                    okButtonText = R.string.error_update_button
                }
                204 -> {
                    finalErrorTitle = getString(R.string.not_found_results_error)
                }
                else -> finalErrorTitle = it.message ?: finalErrorTitle
            }

            // A null message falls back to the current title, so the password check still has text
            // to test.
            val localErrorMessage = it.message ?: finalErrorTitle

            // The match ignores case, so "Invalid Password" also sets the password_invalid title.
            if (localErrorMessage.toLowerCase(Locale.getDefault()).contains("invalid password")) {
                finalErrorTitle = getString(R.string.password_invalid)
            }
        }

        val dialog = DialogUtil.createMessageDialog(
            this,
            finalErrorMessage, finalErrorTitle,
            object : DialogUtil.Callback {
                override fun onDone() {
                    // Code -1 is the update case: the store opens before the activity finishes.
                    if (error?.code == -1) {
                        goToPlayStore()
                        finish()
                    } else {
                        finish()
                    }
                }
            }, okButtonText
        )

        // Exceptions from show() are only printed, so the activity is not finished then.
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showAlertWarning(errorResponse: ValidError) {
        // Both the key and the message must be non-blank. Otherwise the generic text is used even
        // if one of them is set.
        val message = when (!errorResponse.messageKey.isNullOrBlank() && !errorResponse.message.isNullOrBlank()) {
            true -> {
                try {
                    // An unknown key makes getIdentifier return 0, and getString(0) throws
                    // NotFoundException, which falls back to the raw message.
                    getString(resources.getIdentifier(errorResponse.messageKey, "string", packageName))
                } catch (e: Resources.NotFoundException) {
                    errorResponse.message
                }
            }
            else -> getString(R.string.error_generic)
        }

        AlertDialogHelper(this, getString(R.string.warning), message)
            .also { alertDialogHelper ->
                alertDialogHelper.isCancelable = true
                alertDialogHelper.positiveButton(R.string.ok) { }
            }.create()
            .also { alertDialog -> alertDialog.showImmersive() }
    }

    /**
     * Tries the market scheme first. If no app handles it, the same package page opens through the
     * web URL.
     */
    private fun goToPlayStore() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    protected fun comingSoon() {
        Toast.makeText(
            this, "Em breve!",
            Toast.LENGTH_LONG
        ).show()

    }

    fun hideKeyboard() {
        // Does nothing when no view has focus, because the window token comes from the focused
        // view.
        currentFocus?.let {
            val methodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            methodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    fun hasBiometrics(): Boolean = BiometricManager.from(this).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS

    open fun goToPreviousStep() {}

    open fun goToNextStep() {}

    /**
     * Each of these flavour checks compares fixed literals: only isSp returns true.
     */
    fun isPrivivia() = "sp" == "privivia"

    fun isCfm() = "sp" == "cfm"

    fun isGo() = "sp" == "go"

    fun isSp() = "sp" == "sp"
}
