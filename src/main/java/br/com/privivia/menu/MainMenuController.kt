/*
 * Controls which navigation drawer items are shown and starts the screen or link each item leads
 * to, logging a Firebase event first. onStart must be called to register the documents observer on
 * the activity's lifecycle and to set items from the activity's isCfm, isPrivivia and isGo checks.
 * The observer then updates the password, terms and sharing items whenever the document list
 * changes. Terms and FAQ need a network connection and show an error otherwise.
 */
package br.com.privivia.menu

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import br.com.privivia.R
import br.com.privivia.activities.BaseActivity
import br.com.privivia.activities.WebviewActivity
import br.com.privivia.firebase.FirebaseEvents
import br.com.privivia.firebase.FirebaseEvents.PriviviaEvent
import br.com.privivia.model.Document
import br.com.privivia.password.PasswordChangeActivity
import br.com.privivia.sharing.SharingListActivity
import br.com.privivia.util.InternetServices
import br.com.privivia.viewmodel.UserViewModel

import com.google.android.material.navigation.NavigationView

class MainMenuController(val activity: BaseActivity,
                         val internetServices: InternetServices,
                         val usersViewModel: UserViewModel,
                         private val navigationView: NavigationView,
                         private val documents: MutableLiveData<List<Document>>) {

    companion object Constants {
        /**
         * Request code passed to startActivityForResult in goToTerms, so a result handler can tell
         * this result apart.
         */
        const val REQUEST_TERMS = 123
    }

    /**
     * LiveData runs this on each document list change while the activity is at least started; an
     * empty list hides the password, terms and sharing items.
     */
    private val documentsObserver = Observer<List<Document>> { list ->
        val enableWalletPassword = activity.getString(R.string.enable_wallet_password).toBoolean()
        val visible = enableWalletPassword && !list.isEmpty() && !activity.isPrivivia()
        navigationView.menu.findItem(R.id.txtChangePassword).isVisible = visible
        // Terms shows only without isPrivivia and sharing only with it, so the two are never both
        // visible.
        navigationView.menu.findItem(R.id.txtTerms).isVisible = !list.isEmpty() && !activity.isPrivivia()
        navigationView.menu.findItem(R.id.txtSharing).isVisible = !list.isEmpty() && activity.isPrivivia()
    }

    fun onStart() {
        // With the activity as owner the observer is removed when it is destroyed; a repeat
        // onStart passes the same observer and owner, which LiveData accepts.
        documents.observe(activity, documentsObserver)
        navigationView.menu.findItem(R.id.txtFaq).isVisible = !activity.isPrivivia()

        // Fingerprint items keep their menu defaults unless the activity has biometrics and the
        // wallet password flag is true.
        if (activity.hasBiometrics() && activity.getString(R.string.enable_wallet_password).toBoolean()) {
            // When getUseFingerprint returns true the disable item shows and the enable item
            // hides, and the reverse when false.
            val notUseFinger = usersViewModel.getUseFingerprint()
            navigationView.menu.findItem(R.id.txtDisableFingerprint).isVisible = notUseFinger
            navigationView.menu.findItem(R.id.txtEnableFingerprint).isVisible = !notUseFinger
        }

        if (activity.isCfm()) {
            navigationView.menu.findItem(R.id.txtHelp).isVisible = false
            navigationView.menu.findItem(R.id.txtSupport).isVisible = true
        }

        // Placed after the fingerprint block so these hides win for isPrivivia whatever that block
        // set.
        if (activity.isPrivivia()) {
            navigationView.menu.findItem(R.id.txtSettings).isVisible = true
            navigationView.menu.findItem(R.id.txtEnableFingerprint).isVisible = false
            navigationView.menu.findItem(R.id.txtDisableFingerprint).isVisible = false
        }

        if(activity.isGo()) {
            navigationView.menu.findItem(R.id.txtServices).isVisible = true
        }

        FirebaseEvents.logEvent(activity, PriviviaEvent.MENU)
    }

    fun goToChangePassword() {
        FirebaseEvents.logEvent(activity, PriviviaEvent.MENU_PWD_CHANGE)
        activity.startActivity(Intent(activity, PasswordChangeActivity::class.java))
    }

    fun goToAbout() {
        FirebaseEvents.logEvent(activity, PriviviaEvent.MENU_ABOUT)
        activity.startActivity(Intent(activity, AboutActivity::class.java))
    }

    fun goToTerms() {
        FirebaseEvents.logEvent(activity, PriviviaEvent.MENU_TERMS)
        // Without a connection the terms screen is not opened and the no_internet message is shown
        // instead.
        if (internetServices.isNetworkConnected()) {
            activity.startActivityForResult(Intent(activity, TermsActivity::class.java), REQUEST_TERMS)
        } else {
            activity.showError(activity.getString(R.string.no_internet))
        }
    }

    fun goToFaq() {
        FirebaseEvents.logEvent(activity, PriviviaEvent.MENU_FAQ)
        if (internetServices.isNetworkConnected()) {
            val intent = Intent(activity, WebviewActivity::class.java)
            intent.putExtra("title", activity.getString(R.string.faq))
            intent.putExtra("url", activity.getString(R.string.url_faq))
            activity.startActivity(intent)
        } else {
            activity.showError(activity.getString(R.string.no_internet))
        }
    }

    fun goToHelp() {
        FirebaseEvents.logEvent(activity, PriviviaEvent.MENU_HELP)
        // isGo and isSp open a form URL; every other case composes an email to the url_help
        // address through a chooser.
        if(activity.isGo() || activity.isSp()) {
            val url = activity.getString(R.string.form_url)
            activity.openUrl(url)
        } else {
            val urlHelp = activity.getString(R.string.url_help)
            val intentSendEmail = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", urlHelp, null))
            intentSendEmail.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.help))
            intentSendEmail.putExtra(Intent.EXTRA_EMAIL, arrayOf(activity.getString(R.string.url_help)))
            activity.startActivity(Intent.createChooser(intentSendEmail, activity.getString(R.string.send_email)))
        }
    }

    fun goToSupport() {
        FirebaseEvents.logEvent(activity, PriviviaEvent.MENU_SUPPORT)
        activity.startActivity(Intent(activity, SupportActivity::class.java))
    }

    fun goToSettings() {
        FirebaseEvents.logEvent(activity, PriviviaEvent.MENU_SETTINGS)
        activity.startActivity(Intent(activity, SettingsActivity::class.java))
    }

    fun goToServices() {
        FirebaseEvents.logEvent(activity, PriviviaEvent.MENU_SERVICES)
        val url = activity.getString(R.string.services_url)
        activity.openUrl(url)
    }

    fun goToSharing() {
        FirebaseEvents.logEvent(activity, PriviviaEvent.MENU_SHARING)
        activity.startActivity(Intent(activity, SharingListActivity::class.java))
    }
}
