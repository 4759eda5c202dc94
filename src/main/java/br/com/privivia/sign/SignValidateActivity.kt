/*
 * Lets the user pick one of their active documents and enter a PIN to approve an authentication
 * request, then reports the outcome to the caller through setResult. onCreate reads the launch
 * extras, fills the spinner through updateSpinner and picks one of two modes: an
 * AuthenticateModel, whose jti is forwarded, or a client id and secret pair. The confirm path runs
 * onActionButtonClicked, then checkRevokedStatus, then authenticateAction, which sends the SHA-256
 * of the PIN; on success it returns RESULT_OK with the result and document uuid and finishes after
 * a delay, and on failure it returns RESULT_CANCELED and restores the form through showCard(true).
 * The selected spinner index is saved to SecureStorage in onDestroy and read back by updateSpinner
 * as the default selection.
 */
package br.com.privivia.sign

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import br.com.privivia.R
import br.com.privivia.activities.FormActivity
import br.com.privivia.authenticate.AuthenticateModel
import br.com.privivia.custom.CustomHTMLTextView
import br.com.privivia.custom.CustomLoadingView
import br.com.privivia.custom.CustomPasswordMaterialView
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.databinding.ActivitySignValidateBinding
import br.com.privivia.di.Injectable
import br.com.privivia.dynamicform.custom.CustomSpinnerView
import br.com.privivia.model.Document
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.network.SimpleCallback
import br.com.privivia.repository.NotificationsRepository
import br.com.privivia.util.DialogUtil
import br.com.privivia.util.SecureStorage
import br.com.privivia.util.hyphenate
import br.com.privivia.util.sha256
import br.com.privivia.validators.CustomSpinnerValidator
import br.com.privivia.validators.TextLengthValidator
import br.com.privivia.viewmodel.DocumentsViewModel

import com.santalu.maskedittext.MaskEditText

import java.io.Serializable
import java.util.Locale

import javax.inject.Inject

/**
 * Activity to authenticate tx
 */
class SignValidateActivity : FormActivity(), OnSingleClickListener, Injectable {

    /**
     * Used in onCreate to obtain DocumentsViewModel, so it must be injected before that call or
     * the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Told about a completed notification in updateNotificationStatusSuccess.
     */
    @Inject
    lateinit var notificationsRepository: NotificationsRepository

    lateinit var documentsViewModel: DocumentsViewModel
    /**
     * Set only when the intent carries PARAM_AUTHENTICATE; its jti is sent with both the
     * authenticate and the cancel requests, and is null otherwise.
     */
    var authenticate: AuthenticateModel? = null
    /**
     * When true, cancel just finishes without sending a cancel request, and onCreate hides the
     * header views.
     */
    var fromNotification: Boolean = false
    /**
     * A non-empty value makes a successful authentication mark this notification as done, both
     * locally and remotely.
     */
    var notificationUUID: String? = null
    var authenticationExplain: String? = null

    /**
     * Replaced in onCreate only on the client-id path; when an AuthenticateModel is given, these
     * initial values are sent unchanged to authentication.
     */
    var clientId = "YOUR_CLIENT_ID"
    var clientSecret = "YOUR_CLIENT_SECRET"

    /**
     * When set, updateSpinner locks the spinner to the document with this uuid and ends the screen
     * if no such document exists.
     */
    var preSelectedCredentialAlias: String? = null
    /**
     * When true, a successful authentication finishes without opening SignSuccessActivity.
     */
    var skipStatusScreen: Boolean = false

    @Inject
    lateinit var storage: SecureStorage

    /**
     * Keys for the launch extras and for the extras returned through setResult.
     */
    companion object {
        const val PARAM_CLIENT_ID = "client_id"
        const val PARAM_CLIENT_SECRET = "client_secret"

        const val PARAM_CREDENTIAL_ALIAS = "certificate_alias"
        const val PARAM_CREDENTIAL_FIELDS = "credeltial_fields"
        const val PARAM_CREDENTIAL_SPECIALTIES = "certificate_specialties"
        const val PARAM_SKIP_STATUS_SCREEN = "skip_status_screen"

        const val PARAM_AUTHENTICATE = "authenticate"
        const val PARAM_AUTHENTICATION_TITLE = "title"
        const val PARAM_AUTHENTICATION_SUBTITLE = "subtitle"
        const val PARAM_AUTHENTICATION_NOTIFICATION_UUID = "notification_uuid"
        const val PARAM_AUTHENTICATION_FROM_NOTIFICATION = "from_notification"
        const val PARAM_AUTHENTICATION_EXPlAIN = "explain"
        const val PARAM_RESPONSE_RESULT = "result"
        const val PARAM_RESPONSE_ERROR = "error"

        /**
         * Milliseconds that the loading view's success or failure state stays on screen before the
         * next step.
         */
        const val SUCCESS_DELAY_MILI = 1500L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivitySignValidateBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_sign_validate)
        CustomPasswordMaterialView.hideOrShowPassword(binding.tilPassword.editText)

        findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btnConfirm).setOnClickListener(this)

        documentsViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(DocumentsViewModel::class.java)

        // Bundle.getBoolean returns false for a missing key, so the flags below stay false unless
        // the caller sets them.
        intent.extras?.getString(PARAM_CREDENTIAL_ALIAS)?.let {
            preSelectedCredentialAlias = it
        }

        intent.extras?.getBoolean(PARAM_SKIP_STATUS_SCREEN)?.let {
            skipStatusScreen = it
        }

        intent.extras?.getString(PARAM_AUTHENTICATION_EXPlAIN)?.let {
            authenticationExplain = it
        }

        // Runs after the alias extra is read, because updateSpinner uses
        // preSelectedCredentialAlias to choose and lock the selection.
        updateSpinner()

        val authenticate: Serializable? = intent.getSerializableExtra(PARAM_AUTHENTICATE)
        val clientId: String? = intent.getStringExtra(PARAM_CLIENT_ID)
        val clientSecret: String? = intent.getStringExtra(PARAM_CLIENT_SECRET)

        fromNotification = intent.getBooleanExtra(PARAM_AUTHENTICATION_FROM_NOTIFICATION, false)
        val title: String? = intent.getStringExtra(PARAM_AUTHENTICATION_TITLE)
        val subtitle: String? = intent.getStringExtra(PARAM_AUTHENTICATION_SUBTITLE)
        notificationUUID = intent.getStringExtra(PARAM_AUTHENTICATION_NOTIFICATION_UUID)

        if (authenticate != null) {
            this.authenticate = authenticate as AuthenticateModel
            // Both values are needed to fill the template: "{{applicationName}}" becomes the
            // model's application name and "{{scope}}" becomes the string from the scope's
            // descResId.
            if (authenticate.applicationName != null && authenticate.signatureScope != null) {
                var explain = getString(R.string.request_access_explain)
                explain = explain.replace("{{applicationName}}", authenticate.applicationName!!)
                explain = explain.replace(
                    "{{scope}}",
                    getString(authenticate.signatureScope!!.descResId)
                )
                findViewById<CustomHTMLTextView>(R.id.txtExplain).text = explain
            } else if (authenticationExplain != null) {
                findViewById<CustomHTMLTextView>(R.id.txtExplain).text = authenticationExplain
            } else {
                findViewById<CustomHTMLTextView>(R.id.txtExplain).visibility = GONE
            }

            // Title and subtitle are set and then hidden; showCard(false) makes the header and
            // subtitle visible again while loading.
            if (fromNotification) {
                findViewById<TextView>(R.id.txtHeader).text = title
                findViewById<TextView>(R.id.txtSubtitle).text = subtitle

                findViewById<TextView>(R.id.txtHeader).visibility = GONE
                findViewById<TextView>(R.id.txtSubtitle).visibility = GONE
                findViewById<TextView>(R.id.txtCertificateOwner).visibility = GONE
                findViewById<TextView>(R.id.txtTitle).visibility = GONE
            }
        } else {
            // Without an AuthenticateModel, both client credentials are required, and a missing
            // one throws out of onCreate.
            if (clientId == null || clientSecret == null) {
                throw RuntimeException("missing parameters")
            } else {
                findViewById<CustomHTMLTextView>(R.id.txtExplain).text =
                    getString(R.string.request_external_access_explain)
                this.clientId = clientId
                this.clientSecret = clientSecret
            }
        }
    }

    /**
     * The stored index becomes the default selection the next time updateSpinner runs without a
     * preselected alias.
     */
    override fun onDestroy() {
        super.onDestroy()
        val selected = findViewById<CustomSpinnerView>(R.id.spinner)
        storage.saveLastDocumentUsed(selected.selectedIndex)
    }

    override fun getActionButton(): View {
        return findViewById(R.id.btnConfirm)
    }

    /**
     * The form needs a selected spinner item and a PIN of 4 to 15 characters.
     */
    override fun initValidators() {
        val spinner = findViewById<CustomSpinnerView>(R.id.spinner)
        formController.addValidator(CustomSpinnerValidator(spinner))

        val editText = findViewById<View>(R.id.tilPassword).findViewById<MaskEditText>(R.id.editText)
        formController.addValidator(TextLengthValidator.rangeLength(editText, 4, 15))
    }

    /**
     * Both buttons stay disabled until showCard(true) re-enables them after a failed
     * authentication, so a second confirm cannot start a parallel request.
     */
    override fun onActionButtonClicked() {
        hideKeyboard()
        disableActionButtons()
        checkRevokedStatus()
    }

    /**
     * Asks the view model whether the selected document is revoked before any PIN is sent; a
     * revoked document or a failed check shows an error and ends the screen.
     */
    private fun checkRevokedStatus() {
        val spinner = findViewById<CustomSpinnerView>(R.id.spinner)
        val document: Document = spinner.selectedItem as Document

        documentsViewModel.checkDocumentRevoked(
            document.uuid,
            object : RequestCallback<Boolean> {
                override fun onSuccess(response: Boolean) {
                    if (response) {
                        //revoked
                        val error =
                            ValidError(
                                getString(
                                    R.string.document_not_available
                                )
                            )
                        showErrorDialogAndFinish(error)
                    } else {
                        authenticateAction()
                    }
                }

                override fun onFailure(error: ValidError) {
                    showErrorDialogAndFinish(error)
                }
            })
    }

    /**
     * The document uuid is sent as the credential id, and the PIN is never sent as typed: only its
     * sha256 string, uppercased with the default locale, goes out; the !! throws if the hash is
     * null.
     */
    private fun authenticateAction() {
        val jti = authenticate?.jti
        val spinner = findViewById<CustomSpinnerView>(R.id.spinner)
        val document: Document = spinner.selectedItem as Document
        val documentPin: String? = document.uuid
        val pin = findViewById<View>(R.id.tilPassword).findViewById<MaskEditText>(R.id.editText).text.toString()
        val password = pin.sha256()!!.toUpperCase(Locale.getDefault())

        if (fromNotification) {
            findViewById<TextView>(R.id.txtCertificateOwner).text = spinner.selectedItem.toString()
        }

        // Swaps the form for the loading view, header, subtitle and certificate owner while the
        // request runs.
        showCard(false)

        findViewById<CustomLoadingView>(R.id.viewLoading).fakeLoader()

        val callback = object : RequestCallback<String> {
            override fun onSuccess(response: String) {
                val intent = Intent()
                // On success the caller receives the response string and the uuid of the document
                // that was used.
                intent.putExtra(PARAM_RESPONSE_RESULT, response)
                intent.putExtra(PARAM_CREDENTIAL_ALIAS, documentPin)
                setResult(Activity.RESULT_OK, intent)

                findViewById<CustomLoadingView>(R.id.viewLoading).finishSuccess()
                updateNotificationStatusSuccess()
                // The delay keeps the success state visible for SUCCESS_DELAY_MILI before the
                // optional status screen and finish.
                Handler().postDelayed({
                    if (!skipStatusScreen) {
                        val statusIntent = Intent(baseContext, SignSuccessActivity::class.java)
                        startActivity(statusIntent)
                    }
                    finish()
                }, SUCCESS_DELAY_MILI)
            }

            // The error text goes back to the caller, but the screen stays open so the user can
            // retry once the card returns.
            override fun onFailure(error: ValidError) {
                val intent = Intent()
                intent.putExtra(PARAM_RESPONSE_ERROR, error.toString())
                setResult(Activity.RESULT_CANCELED, intent)
                findViewById<CustomLoadingView>(R.id.viewLoading).finishFailure(error)

                Handler().postDelayed({
                    showCard(true)

                    // Error code 100 starts a local revocation of the document once the form is
                    // visible again.
                    if (error.code == 100) {
                        //certificate revoked
                        documentPin?.let {
                            revokeLocal(it)
                        }
                    }
                }, SUCCESS_DELAY_MILI)
            }
        }

        // The fourth argument is false here and true in cancelAction, which sends no credentials.
        documentsViewModel.authentication(
            documentPin,
            password,
            jti,
            false,
            clientId,
            clientSecret,
            callback = callback
        )
    }

    /**
     * Runs after the server reports code 100. A non-null result shows a warning; on OK, a locked
     * preselected document ends the screen with RESULT_CANCELED, and otherwise the spinner is
     * reloaded.
     */
    fun revokeLocal(uuid: String) {
        documentsViewModel.revokeLocal(uuid, object : RequestCallback<Document?> {
            override fun onSuccess(response: Document?) {
                response?.let {
                    DialogUtil.createMessageDialog(this@SignValidateActivity,
                        getString(R.string.warning),
                        getString(R.string.error_certificate_revoked),
                        object : DialogUtil.Callback {
                            override fun onDone() {
                                preSelectedCredentialAlias?.let {
                                    val intent = Intent()
                                    setResult(Activity.RESULT_CANCELED, intent)
                                    finish()
                                    return
                                }

                                val spinner = findViewById<CustomSpinnerView>(R.id.spinner)
                                // With only one item, the revoked document was the last one, so
                                // the reload that finds no documents finishes silently instead of
                                // showing a second dialog.
                                updateSpinner(spinner.length() > 1)
                            }
                        },
                        R.string.ok).show()
                }
            }

            // A failed local revocation leaves the restored form as it is.
            override fun onFailure(error: ValidError) {
            }
        })
    }

    /**
     * Every path that ends the screen here sets RESULT_CANCELED first: an empty document list, or
     * a preselected alias with no match. showDialog chooses between an error dialog and a silent
     * finish.
     */
    fun updateSpinner(showDialog: Boolean = true) {

        documentsViewModel.getActiveDocumentsByType(
            null,
            object : SimpleCallback<List<Document>>() {
                override fun onSuccess(response: List<Document>) {
                    if (response.isEmpty()) {
                        val intent = Intent()
                        setResult(Activity.RESULT_CANCELED, intent)
                        if (showDialog) {
                            showErrorDialogAndFinish(ValidError(getString(R.string.no_cpf_certificates_found)))
                        } else {
                            finish()
                        }
                    } else {

                        val spinner = findViewById<CustomSpinnerView>(R.id.spinner)
                        spinner.init(response)

                        if (preSelectedCredentialAlias != null) {
                            val index = response.indexOfFirst { it.uuid == preSelectedCredentialAlias }
                            if (index >= 0) {
                                // A matched preselected document is shown but cannot be changed.
                                spinner.selectedItem =
                                    response.getOrNull(index) ?: finish()
                                spinner.isEnabled = false
                            } else {
                                val intent = Intent()
                                setResult(Activity.RESULT_CANCELED, intent)
                                if (showDialog) {
                                    showErrorDialogAndFinish(ValidError(getString(R.string.error_certificate_revoked_billing)))
                                } else {
                                    finish()
                                }
                                return
                            }
                        } else {
                            // The saved index is used only if it is still in range; for example, a
                            // stored index of 3 with two documents gives null from getOrNull, so
                            // the first document is selected.
                            spinner.selectedItem =
                                response.getOrNull(storage.getLastDocumentUsed()) ?: response[0]
                            spinner.isEnabled = true
                        }

                        // With a single document there is nothing to choose, so after 300 ms focus
                        // moves to the PIN field.
                        if (response.size == 1) {
                            Handler().postDelayed({
                                val password = findViewById<View>(R.id.tilPassword)
                                val editText =
                                    password.findViewById<MaskEditText>(R.id.editText)
                                editText.requestFocus()
                            }, 300)
                        }
                    }
                }
            })
    }

    /**
     * Sends a cancel-flagged authentication with no credentials and no callbacks, then finishes
     * after 500 ms whatever the request's outcome.
     */
    private fun cancelAction() {
        val jti = authenticate?.jti

        val intent = Intent()
        setResult(Activity.RESULT_CANCELED, intent)
        documentsViewModel.authentication(
            null,
            null,
            jti,
            true,
            clientId,
            clientSecret,
            null,
            null
        )
        Handler().postDelayed({
            finish()
        }, 500)
    }

    /**
     * Dispatches clicks from the views registered in onCreate; cancel skips the server request
     * when the screen was opened from a notification.
     */
    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.btnCancel -> {
                if (!fromNotification) {
                    cancelAction()
                } else {
                    finish()
                }
            }
            R.id.btnClose -> {
                finish()
            }
        }
    }

    private fun disableActionButtons() {
        findViewById<AppCompatButton>(R.id.btnConfirm).isEnabled = false
        findViewById<AppCompatButton>(R.id.btnCancel).isEnabled = false
    }

    private fun enableActionButtons() {
        findViewById<AppCompatButton>(R.id.btnConfirm).isEnabled = true
        findViewById<AppCompatButton>(R.id.btnCancel).isEnabled = true
    }

    /**
     * Does nothing for a null or empty uuid. Otherwise it records success in storage, sends a
     * remote update whose result is ignored, and broadcasts the "updateNotifications" action.
     */
    fun updateNotificationStatusSuccess() {
        notificationUUID?.let {
            if (it.isNotEmpty()) {
                storage.saveNotificationStatusSuccess(it)

                notificationsRepository.updateNotification(
                    it,
                    object : RequestCallback<Boolean> {
                        override fun onSuccess(response: Boolean) {
                        }

                        override fun onFailure(error: ValidError) {
                        }
                    })

                val intent = Intent("updateNotifications")
                sendBroadcast(intent)
            }
        }
    }

    /**
     * Returning true allows the options menu, but nothing is inflated into it.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * true shows the form card, hides the loading and header views and re-enables the buttons;
     * false does the reverse and leaves the buttons as they are. In both cases the subtitle
     * becomes the hyphenated document type, " - " and the type name, and the certificate owner
     * shows the selected item's text.
     */
    fun showCard(show: Boolean) {
        if (show) {
            enableActionButtons()
        }

        findViewById<CustomLoadingView>(R.id.viewLoading).visibility =
            if (show) GONE else VISIBLE

        findViewById<TextView>(R.id.txtHeader).visibility = if (show) GONE else VISIBLE
        findViewById<TextView>(R.id.txtSubtitle).visibility = if (show) GONE else VISIBLE

        val spinner = findViewById<CustomSpinnerView>(R.id.spinner)
        val txtSubtitle = findViewById<TextView>(R.id.txtSubtitle)
        val document = spinner.selectedItem as Document
        txtSubtitle.text = StringBuilder(document.documentType.type.hyphenate() + " - " + document.documentType.name)

        findViewById<TextView>(R.id.txtCertificateOwner).visibility =
            if (show) GONE else VISIBLE
        findViewById<TextView>(R.id.txtCertificateOwner).text = spinner.selectedItem.toString()

        findViewById<CardView>(R.id.cardView).visibility =
            if (show) VISIBLE else GONE
    }
}
