/*
 * Performs the network step that follows a recovery liveness check, choosing the flow from
 * `param`. Cases 0 and 2 send a new-password request, and case 1 imports the user's credentials.
 * The import walks the returned list one entry at a time through chained callbacks.
 * importCredential gets a terms token, fetchDocument resolves the relationship and then fetches
 * and saves the document, and goToNextCredential advances the shared index. The success and
 * failure counts go to the import summary screen after a delay, while request-level errors are
 * mapped to localized messages and shown in a dialog that ends the activity.
 */
package br.com.privivia.recovery

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import br.com.privivia.R
import br.com.privivia.di.Injectable
import br.com.privivia.model.Document
import br.com.privivia.model.RecoveryDeviceResponse
import br.com.privivia.model.UserRelationship
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.network.request.Liveness
import br.com.privivia.util.ImageCacheServices
import br.com.privivia.util.SecureStorage
import br.com.privivia.util.sha256
import br.com.privivia.viewmodel.DocumentsViewModel
import br.com.privivia.viewmodel.RecoveryViewModel
import br.com.privivia.viewmodel.TermsViewModel
import br.com.privivia.viewmodel.UserViewModel
import kotlinx.android.synthetic.main.activity_privivia_recovery_liveness_success.*
import java.util.Locale
import javax.inject.Inject

class PriviviaRecoveryLivenessSuccessActivity : BasePriviviaRecoveryActivity(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var storage: SecureStorage

    @Inject
    lateinit var imageCacheServices: ImageCacheServices

    lateinit var recoveryVM: RecoveryViewModel

    @Inject
    lateinit var docVM: DocumentsViewModel
    lateinit var userVM: UserViewModel
    lateinit var termsVM: TermsViewModel
    /**
     * Credentials whose import failed at any step; only its size is passed on, as the error total.
     */
    private var notImportedCredentialList: MutableList<RecoveryDeviceResponse> = mutableListOf()
    lateinit var credentialList: List<RecoveryDeviceResponse>
    /**
     * Position in credentialList of the credential being imported; failure handlers read
     * credentialList[credencialIndex] before goToNextCredential increments it, so the order of
     * those two calls matters.
     */
    private var credencialIndex = 0
    /**
     * Number of documents fetched and saved during the current import run.
     */
    var successfulImport = 0
    /**
     * Token returned by termsVM.agree, kept for reuse by later credentials in the same run.
     */
    lateinit var token: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_privivia_recovery_liveness_success
        )

        recoveryVM =
            ViewModelProviders.of(this, viewModelFactory).get(RecoveryViewModel::class.java)
        docVM = ViewModelProviders.of(this, viewModelFactory).get(DocumentsViewModel::class.java)
        userVM = ViewModelProviders.of(this, viewModelFactory).get(UserViewModel::class.java)
        termsVM = ViewModelProviders.of(this, viewModelFactory).get(TermsViewModel::class.java)

        setShowCloseButtonAtStart(false)
        supportActionBar?.hide()

        // Cases 0 and 2 send the same password request and differ only in the title; any other
        // value goes straight to a generic error.
        when (param) {
            0 -> { // FORGOT
                setTitle(R.string.forgot_password)

                // Only the new password is hashed with sha256 and uppercased; the current password
                // is passed as it stands.
                recoveryVM.requestNewPassword(
                    currentPassword!!,
                    newPassword!!.sha256().toUpperCase(Locale.getDefault()),
                    document!!,
                    object : RequestCallback<Void?> {
                        override fun onSuccess(response: Void?) {
                            goToSuccess()
                        }

                        override fun onFailure(error: ValidError) = showError(error)
                    }
                )

            }
            1 -> { // IMPORT
                showBackArrow(true)
                supportActionBar?.show()
                logoImageView.visibility = GONE
                lytProgress.visibility = GONE
                // The import flow replaces the logo and spinner with its own progress layout.
                importProgressLayout.visibility = VISIBLE
                setTitle(R.string.import_credential)

                progressInfo.text = getString(R.string.importing_credentials)
                recoveryVM.requestImportCredential(
                    currentPassword!!,
                    document!!,
                    object : RequestCallback<List<RecoveryDeviceResponse>> {
                        override fun onSuccess(response: List<RecoveryDeviceResponse>) {
                            // Import state is reset on each list response; an empty list goes
                            // straight to the summary with both totals at zero.
                            credencialIndex = 0
                            credentialList = response
                            notImportedCredentialList = mutableListOf()
                            successfulImport = 0
                            if (credentialList.isEmpty())
                                goToImportSuccess()
                            else
                                importCredential(credentialList[credencialIndex].certificateUuid!!)
                        }

                        override fun onFailure(error: ValidError) = showError(error)
                    }
                )
            }
            2 -> { // CHANGE
                setTitle(R.string.change_password)

                recoveryVM.requestNewPassword(
                    currentPassword!!,
                    newPassword!!.sha256().toUpperCase(Locale.getDefault()),
                    document!!,
                    object : RequestCallback<Void?> {
                        override fun onSuccess(response: Void?) {
                            goToSuccess()
                        }

                        override fun onFailure(error: ValidError) = showError(error)
                    }
                )
            }
            else -> showError(ValidError(getString(R.string.generic_error)))
        }
    }

    /**
     * Assuming each callback fires once, every branch below ends in exactly one call to
     * goToNextCredential, so the chain advances once per credential whether it succeeds or fails.
     */
    private fun importCredential(credentialUuid: String) {

        // The terms are agreed for the first credential, and again until an agreement succeeds;
        // the token is reused afterwards
        if (credencialIndex == 0 || !::token.isInitialized) {

            termsVM.agree(object : RequestCallback<String> {

                // A failed agreement leaves token uninitialized, so the next credential tries to
                // agree again.
                override fun onFailure(error: ValidError) {
                    notImportedCredentialList.add(credentialList[credencialIndex])
                    goToNextCredential()
                }

                override fun onSuccess(response: String) {
                    token = response
                    fetchDocument(credentialUuid, token)
                }
            })

        } else {
            fetchDocument(credentialUuid, token)
        }
    }

    /**
     * The token parameter shadows the field of the same name; callers pass either the fresh or the
     * stored token.
     */
    private fun fetchDocument(
        uuid: String,
        token: String
    ) {

        termsVM.checkRelationship(false, token, uuid, false, object :
            RequestCallback<UserRelationship> {
            override fun onSuccess(response: UserRelationship) {
                // The liveness payload carries only the stored 3D face map; its other two fields
                // are null.
                val liveness = Liveness(storage.getLastMap3DFace(), null, null)

                docVM.fetchDocument(
                    response.uuid,
                    token,
                    liveness,
                    object : RequestCallback<Document> {

                        override fun onFailure(error: ValidError) {
                            notImportedCredentialList.add(credentialList[credencialIndex])
                            goToNextCredential()
                        }

                        override fun onSuccess(response: Document) {
                            docVM.saveDocument(response)
                            successfulImport++
                            goToNextCredential()
                        }
                    })
            }

            override fun onFailure(error: ValidError) {
                notImportedCredentialList.add(credentialList[credencialIndex])
                goToNextCredential()
            }
        })
    }

    /**
     * With three credentials, the index moves to 1 and then 2, each starting an import, and
     * reaching 3 ends the loop with the summary.
     */
    private fun goToNextCredential() {
        ++credencialIndex

        if (credencialIndex < credentialList.size)
            importCredential(credentialList[credencialIndex].certificateUuid!!)
        else
            goToImportSuccess()
    }

    private fun goToImportSuccess() {

        // Navigation waits SUCCESS_DELAY_MILI before moving to the summary screen.
        Handler().postDelayed({
            val intent = Intent(this, PriviviaRecoveryImportSuccessActivity::class.java).apply {
                // Both extras carry counts, so success_total plus error_total equals the number of
                // credentials returned.
                putExtra("success_total", successfulImport)
                putExtra("error_total", notImportedCredentialList.size)
            }
            nextIntent(intent)
        }, SUCCESS_DELAY_MILI)
    }

    private fun goToSuccess() {

        Handler().postDelayed({
            val intent = Intent(this, PriviviaRecoverySuccessActivity::class.java)
            nextIntent(intent)
        }, SUCCESS_DELAY_MILI)
    }

    private fun showError(error: ValidError) {
        // The message is lowercased so the checks below match regardless of case; a null message
        // throws here.
        val message = error.message!!.toLowerCase(Locale.getDefault())

        // The generic text is the default, and each later check overwrites it. If a message
        // matches several checks, the last one wins: text containing both "facematch" and "subject
        // not found" ends up as document_without_certificate.
        error.message = getString(R.string.generic_error)

        if (message.contains("404 not found") || message.contains("facematch"))
            error.message = getString(R.string.biometrics_invalid)

        if (message.contains("password invalid"))
            error.message = getString(R.string.current_password_invalid)

        if (message.contains("subject not found"))
            error.message = getString(R.string.document_without_certificate)

        // The dialog is shown first, then the progress and logo views are hidden behind it.
        showErrorDialogAndFinish(error)
        lytProgress.visibility = GONE
        logoImageView.visibility = GONE
    }

    companion object {
        /**
         * Delay in milliseconds before either success screen opens.
         */
        const val SUCCESS_DELAY_MILI: Long = 1500
    }
}
