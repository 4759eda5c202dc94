/*
 * Runs a screen where the user picks one of their active documents and enters its password to
 * approve a sharing request, described by an AuthenticateModel passed in the starting intent.
 * Confirming first asks DocumentsViewModel whether the chosen document was revoked, then opens
 * SharingExpirationTimeActivity for a result. The returned end date becomes a lifetime in seconds,
 * which is sent with the hashed password through documentsViewModel.authentication. The outcome
 * goes back to the caller through setResult, and a success also marks any originating notification
 * as done and opens SharingSuccessActivity. Cancelling sends an authentication call flagged as a
 * cancel and closes the screen.
 */
package br.com.privivia.sharing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import br.com.privivia.R
import br.com.privivia.authenticate.AuthenticateModel
import br.com.privivia.custom.CustomPasswordMaterialView
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.databinding.ActivitySharingValidateBinding
import br.com.privivia.di.Injectable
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

import kotlinx.android.synthetic.main.activity_sharing_validate.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Form screen whose validators, action button and confirm flow are hooked into
 * BaseSharingFormActivity through the overrides below.
 */
class SharingValidateActivity: BaseSharingFormActivity(), OnSingleClickListener, Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var notificationsRepository: NotificationsRepository

    @Inject lateinit var storage: SecureStorage
    /**
     * Assigned in onCreate before updateSpinner runs, so every later call sees an initialized view
     * model.
     */
    lateinit var documentsViewModel: DocumentsViewModel

    /**
     * Set from the PARAM_SHARING extra in onCreate, which throws if it is missing, so the later
     * non-null assertions rely on that.
     */
    var sharing: AuthenticateModel? = null
    var notificationUUID: String? = null
    var fromNotification: Boolean = false
    /**
     * Both credentials are passed to every authentication call, and onCreate replaces each default
     * when the intent carries the matching extra.
     */
    var clientId: String = "YOUR_CLIENT_ID"
    var clientSecret: String = "YOUR_CLIENT_SECRET"

    companion object {
        /**
         * Request code for the expiration-time screen, checked in onActivityResult to tell its
         * results apart from others.
         */
        const val REQUEST_EXPIRATION_TIME = 1001
        /**
         * Pause in milliseconds between the loader's success or failure state and the next step,
         * so the user can see the outcome.
         */
        const val SUCCESS_DELAY_MILI = 1500L
        const val PARAM_SHARING = "sharing"
        const val PARAM_CLIENT_ID = "client_id"
        const val PARAM_CLIENT_SECRET = "client_secret"
        const val PARAM_RESPONSE_RESULT = "result"
        const val PARAM_RESPONSE_ERROR = "error"
        const val PARAM_VALID_AT = "valid_at"
        const val PARAM_APPLICATION_NAME = "application_name"
        const val PARAM_SHARING_FROM_NOTIFICATION = "from_notification"
        const val PARAM_SHARING_TITLE = "title"
        const val PARAM_SHARING_SUBTITLE = "subtitle"
        const val PARAM_SHARING_NOTIFICATION_UUID = "notification_uuid"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding:ActivitySharingValidateBinding = DataBindingUtil.setContentView(this, R.layout.activity_sharing_validate)
        val password = binding.tilPassword.editText
        CustomPasswordMaterialView.hideOrShowPassword(password)

        // Set all click actions to onClick method.
        binding.btnCancel.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)

        // Must run before updateSpinner, which loads documents through this view model.
        documentsViewModel = ViewModelProviders.of(this, viewModelFactory).get(DocumentsViewModel::class.java)
        updateSpinner()
        val sharingAux = intent.getSerializableExtra(
            PARAM_SHARING
        )
        intent.getStringExtra(PARAM_CLIENT_ID)?.let {
            clientId = it
        }
        intent.getStringExtra(PARAM_CLIENT_SECRET)?.let {
            clientSecret = it
        }
        this.fromNotification = intent.getBooleanExtra(PARAM_SHARING_FROM_NOTIFICATION, false)
        this.notificationUUID = intent.getStringExtra(PARAM_SHARING_NOTIFICATION_UUID)
        // Check if is null.

        sharing = (sharingAux ?: throw RuntimeException("missing parameters")) as AuthenticateModel
            // The placeholder is swapped with a plain text replace, and a null applicationName
            // throws here.
            binding.txtExplain.text = getString(R.string.request_sharing_explain).replace("{{applicationName}}", sharing!!.applicationName!!)

        // When opened from a notification, the header texts come from extras but stay hidden until
        // showCard(false) reveals them during loading.
        if (this.fromNotification) {
            val title = intent.getStringExtra(PARAM_SHARING_TITLE)
            val subtitle = intent.getStringExtra(PARAM_SHARING_SUBTITLE)

            binding.txtHeader.text = title
            binding.txtSubtitle.text = subtitle

            binding.txtHeader.visibility = View.GONE
            binding.txtSubtitle.visibility = View.GONE
            binding.txtCertificateOwner.visibility = View.GONE
            binding.txtTitle.visibility = View.GONE
        }

        // Submit from the keyboard's done action when the form is valid.
        tilPassword.findViewById<MaskEditText>(R.id.editText).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            // Submits only when formController exists and all validators pass. Returning false
            // lets the editor's own handling of the action go on.
            override fun onEditorAction(view: TextView, action: Int, event: KeyEvent?): Boolean {
                if (action == EditorInfo.IME_ACTION_DONE) {
                    if (formController != null && formController?.isValid() == true) {
                        onActionButtonClicked()
                    }
                }
                return false
            }
        })
    }
    /**
     * Stores the spinner index so updateSpinner can preselect the same document next time.
     */
    override fun onDestroy() {
        super.onDestroy()
        storage.saveLastDocumentUsed(spinner.getSelectedIndex())
    }

    override fun getActionButton(): View {
        return btnConfirm
    }
    override fun initValidators() {
        formController.addValidator(CustomSpinnerValidator(spinner))
        // The password must be 4 to 15 characters long.
        formController.addValidator(TextLengthValidator.rangeLength(tilPassword.findViewById<MaskEditText>(R.id.editText), 4, 15))
    }
    override fun onActionButtonClicked() {
        hideKeyboard()
        // The buttons stay disabled through the revocation check and the request, and are turned
        // back on by showCard(true) after a failure or when no expiration time is chosen.
        disableActionButtons()
        checkRevokedStatus()
    }

    /**
     * Shows the progress layout while the check runs. Only a false answer moves on to choosing an
     * expiration time, and both a revoked document and a failed check end the screen with an error
     * dialog.
     */
    private fun checkRevokedStatus() {
        showProgress()
        documentsViewModel.checkDocumentRevoked((spinner.getSelectedItem() as Document).uuid, object : RequestCallback<Boolean> {
            override fun onSuccess(response: Boolean) {
                if (!response) {
                    goToExpirationTime()
                } else {
                    hideProgress()
                    showErrorDialogAndFinish(ValidError(getString(R.string.document_not_available)))
                }
            }

            override fun onFailure(error: ValidError) {
                hideProgress()
                showErrorDialogAndFinish(error)
            }
        })
    }

    /**
     * Turns the chosen end date into a lifetime relative to now. For example, an end date two days
     * ahead gives a diff of 172,800,000 ms, which is a lifetime of 172,800 s.
     */
    private fun sharingAction(strExpirationTime: String) {
        val selectedDocument = spinner.getSelectedItem() as Document?

        val certificateAlias = selectedDocument?.uuid
        // The typed password is hashed with the project's sha256 extension and upper-cased before
        // being sent. The raw text is not passed to authentication.
        val password = tilPassword.findViewById<MaskEditText>(R.id.editText).text.toString().sha256().toUpperCase(Locale.getDefault())
        val cal = Calendar.getInstance()
        val sdf = SimpleDateFormat(getString(R.string.pattern_date_pt_br), Locale.getDefault())
        // The end date must match the pattern_date_pt_br string, and a null parse result throws
        // here.
        val date = sdf.parse(strExpirationTime)!!
        cal.time = date
        val milliseconds1: Long = cal.timeInMillis
        val calNext = Calendar.getInstance()
        val milliseconds2: Long = calNext.timeInMillis
        val diff = milliseconds1 - milliseconds2
        val lifetime = TimeUnit.MILLISECONDS.toSeconds(diff)

        // Hides the form card and shows the loader, header, subtitle and owner text while the
        // request runs.
        showCard(false)
        viewLoading.fakeLoader()

        if (this.fromNotification) {
            txtCertificateOwner.text = spinner.getSelectedItem().toString()
        }

        documentsViewModel.authentication(certificateAlias, password, this.sharing?.jti, false, clientId, clientSecret, lifetime, object:
            RequestCallback<String> {
            override fun onSuccess(response: String) {
                onRequestSuccess(response, false, strExpirationTime)
            }

            override fun onFailure(error: ValidError) {
                onRequestFails(error, false, certificateAlias)
            }
        })
    }

    /**
     * Runs after a failure with code 100. A dialog is shown only when the view model returns a
     * document, and closing it reloads the spinner so the list reflects that document's new state.
     */
    private fun revokeLocal(uuid: String) {
        documentsViewModel.revokeLocal(uuid, object: RequestCallback<Document?> {
            override fun onSuccess(response: Document?) {
                if (response != null) {
                    DialogUtil.createMessageDialog(
                            this@SharingValidateActivity,
                            getString(R.string.warning),
                            getString(R.string.error_certificate_revoked),
                            object : DialogUtil.Callback {
                                override fun onDone() {
                                    updateSpinner()
                                }
                            },
                            R.string.ok
                    ).show()
                }
            }

            override fun onFailure(error: ValidError) {
            }
        })
    }

    /**
     * Loads active documents of any type. An empty list ends the screen with an error. Otherwise
     * the stored index is preselected, and an index past the end falls back to the first entry, so
     * a saved 3 with two documents selects document 0.
     */
    fun updateSpinner() {
        documentsViewModel.getActiveDocumentsByType(null, object : SimpleCallback<List<Document>>() {
            override fun onSuccess(response: List<Document>) {
                if (response.isEmpty()) {
                    showErrorDialogAndFinish(ValidError(getString(R.string.no_cpf_certificates_found)))
                } else {
                    spinner.init(response)
                    spinner.setSelectedItem(response.getOrNull(storage.getLastDocumentUsed()) ?: response[0])
                    if (response.size == 1) {
                        // Focus the password field after a short delay.
                        Handler().postDelayed(object : Runnable {
                            override fun run() {
                                tilPassword.findViewById<MaskEditText>(R.id.editText).requestFocus()
                            }
                        }, 300)

                    }
                }
            }
        })
    }

    /**
     * Tells the server the request was declined by sending a cancel-flagged authentication with no
     * document, password, lifetime or callback. It then finishes after 500 ms whatever the server
     * replies.
     */
    private fun cancelAction() {
        setResult(Activity.RESULT_CANCELED, Intent())

        documentsViewModel.authentication(null, null, this.sharing?.jti, true, clientId, clientSecret, null, null)

        Handler().postDelayed(object : Runnable {
            override fun run() {
                finish()
            }
        }, 500)
    }

    /**
     * On success, the response string is returned to the caller under PARAM_RESPONSE_RESULT. After
     * the delay, a non-cancel success opens the success screen with the application name and, when
     * known, the end date.
     */
    private fun onRequestSuccess(response: String, isCancelAction: Boolean, strExpirationTime: String? = null) {
        viewLoading.finishSuccess()
        updateNotificationStatusSuccess()

        val intent = Intent()
        intent.putExtra(PARAM_RESPONSE_RESULT, response)
        setResult(Activity.RESULT_OK, intent)
        Handler().postDelayed(object : Runnable {
            override fun run() {
                if (!isCancelAction) {
                    val intent = Intent(
                        baseContext,
                        SharingSuccessActivity::class.java
                    )
                    intent.putExtra(
                        PARAM_APPLICATION_NAME,
                        sharing!!.applicationName!!
                    )
                    if (strExpirationTime != null) {
                        intent.putExtra(
                            PARAM_VALID_AT,
                            strExpirationTime
                        )
                    }
                    startActivity(intent)
                    finish()
                } else {
                    finish()
                }
            }
        }, SUCCESS_DELAY_MILI)
    }

    /**
     * Returns the error text under PARAM_RESPONSE_ERROR. After the delay, a non-cancel failure
     * brings back the form with its buttons enabled so the user can retry.
     */
    private fun onRequestFails(error: ValidError, isCancelAction: Boolean, alias: String? = null) {
        val intent = Intent()
        intent.putExtra(PARAM_RESPONSE_ERROR, error.toString())
        setResult(Activity.RESULT_CANCELED, intent)
        viewLoading.finishFailure(error)

        Handler().postDelayed(object :Runnable {
            override fun run() {
                if (!isCancelAction) {
                    showCard(true)
                    if (error.code == 100) {
                        alias?.let { revokeLocal(it) }
                    }
                }
                else
                {
                    finish()
                }
            }
        }, SUCCESS_DELAY_MILI)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Runs for every result, which restores the card hidden by checkRevokedStatus.
        hideProgress()
        if (resultCode == Activity.RESULT_OK && requestCode === REQUEST_EXPIRATION_TIME) {
            // Without a returned end date, nothing is submitted, the progress view is hidden and
            // the buttons are turned back on.
            if (data == null || !data.hasExtra("response_date_end")) {
                // Erro...
                enableActionButtons()
            } else {
                val strExpirationTime = data.getStringExtra("response_date_end")
                if (strExpirationTime != null) {
                    sharingAction(strExpirationTime)
                }
            }
        } else if (resultCode == 2 && requestCode === REQUEST_EXPIRATION_TIME) {
            cancelAction()
        }
        else {
            // Any other expiration result, such as backing out, re-enables the buttons that
            // onActionButtonClicked disabled.
            if (requestCode == REQUEST_EXPIRATION_TIME) {
                enableActionButtons()
            }
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun goToExpirationTime() {
        val intent = Intent(this, SharingExpirationTimeActivity::class.java)
        startActivityForResult(intent, REQUEST_EXPIRATION_TIME)
    }

    private fun showProgress() {
        lytProgress.visibility = View.VISIBLE
        cardView.visibility = View.GONE
    }

    private fun hideProgress() {
        lytProgress.visibility = View.GONE
        cardView.visibility = View.VISIBLE
    }

    private fun disableActionButtons() {
        btnConfirm.isEnabled = false
        btnCancel.isEnabled = false
    }

    private fun enableActionButtons() {
        btnConfirm.isEnabled = true
        btnCancel.isEnabled = true
    }

    /**
     * Only the cancel and close ids are handled here. A request opened from a notification just
     * closes without sending the cancel call.
     */
    override fun onSingleClick(v: View) {
        if (v.id == br.com.privivia.sp.R.id.btnCancel || v.id == br.com.privivia.sp.R.id.btnClose) {
            if (!this.fromNotification) {
                cancelAction()
            } else {
                finish()
            }
        }
    }

    /**
     * Runs only when a notification UUID was passed. It records success locally, updates the
     * notification through the repository while ignoring the outcome, and broadcasts
     * "updateNotifications" so listeners can refresh.
     */
    private fun updateNotificationStatusSuccess() {
        if (!notificationUUID.isNullOrEmpty()) {
            storage.saveNotificationStatusSuccess(notificationUUID!!)
            notificationsRepository.updateNotification(notificationUUID!!, object : RequestCallback<Boolean> {
                override fun onSuccess(response: Boolean) {}
                override fun onFailure(error: ValidError) {}
            })
            val intent = Intent("updateNotifications")
            sendBroadcast(intent)
        }
    }

    /**
     * Switches between the form (true: card shown, loader and texts hidden, buttons enabled) and
     * the loading state (false). In both cases the subtitle and owner texts are refreshed from the
     * selected document, which must not be null here.
     */
    private fun showCard(show:Boolean) {
        if (show) {
            enableActionButtons()
        }
        viewLoading.visibility = if (show) View.GONE else View.VISIBLE
        txtHeader.visibility = if (show) View.GONE else View.VISIBLE
        txtSubtitle.visibility = if (show) View.GONE else View.VISIBLE
        val selectedDocument = spinner.getSelectedItem() as Document
        // Builds the subtitle from the hyphenated document type code and its name.
        txtSubtitle.text = "${selectedDocument.documentType.type?.hyphenate()} - ${selectedDocument.documentType.name}"
        txtCertificateOwner.visibility = if (show) View.GONE else View.VISIBLE
        txtCertificateOwner.text = spinner.getSelectedItem().toString()
        cardView.visibility = if (show) View.VISIBLE else View.GONE
    }
    /**
     * Returns true without inflating any items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
