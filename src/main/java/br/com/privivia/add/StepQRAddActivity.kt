/*
 * Scans a QR code, asks the terms view model for the agreement the code names, and routes the user
 * by the outcome. handleResult stops the camera and passes the decoded text to processResult.
 * processResult stores the text in qrDocument and, on success, fills uuid, agreement and
 * agreementId before it picks the already-added dialog, the related dialog or the terms step.
 * Failures lead to a warning dialog, an error dialog or StepQRErrorActivity, chosen by the message
 * and by isCfm and isPrivivia. The add-by-number button is wired only when isPrivivia is false,
 * and it opens step 0 or step 1.
 */
package br.com.privivia.add

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import br.com.privivia.R
import br.com.privivia.activities.QRActivity
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.di.Injectable
import br.com.privivia.firebase.FirebaseEvents
import br.com.privivia.firebase.FirebaseEvents.PriviviaEvent.ADD_QR_NOT_FOUND
import br.com.privivia.firebase.FirebaseEvents.PriviviaEvent.ADD_READ_QR
import br.com.privivia.model.UserRelationship
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.util.DialogUtil
import br.com.privivia.util.FilesServices
import br.com.privivia.viewmodel.DocumentsViewModel
import br.com.privivia.viewmodel.TermsViewModel

import com.google.zxing.Result

import java.util.Locale

import javax.inject.Inject

class StepQRAddActivity : QRActivity(), OnSingleClickListener, Injectable {

    /**
     * onCreate uses this factory to build both view models, so it must already be injected when
     * onCreate runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var filesServices: FilesServices

    private lateinit var termsViewModel: TermsViewModel

    /**
     * Supplies hasDocument, so a document the user already holds is caught before the terms step.
     */
    private lateinit var docsViewModel: DocumentsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null type logs a null uuid instead of skipping the event.
        FirebaseEvents.logTypedEvent(this, ADD_READ_QR, type?.uuid)

        termsViewModel = ViewModelProviders
                .of(this, viewModelFactory)
                .get(TermsViewModel::class.java)

        docsViewModel = ViewModelProviders
                .of(this, viewModelFactory)
                .get(DocumentsViewModel::class.java)

        // The add-by-number shortcut is offered only outside isPrivivia.
        if (!isPrivivia()) {
            val btnValidateByNumber: AppCompatButton = findViewById(R.id.btnValidateByNumber)
            btnValidateByNumber.visibility = View.VISIBLE
            btnValidateByNumber.text = getString(R.string.add_by_number)
            btnValidateByNumber.setOnClickListener(this)
        }

    }

    override fun handleResult(rawResult: Result?) {
        // A null result or a null text is ignored, and the camera keeps scanning.
        if (rawResult != null && rawResult.text != null) {
            // Stopped before the request so the scanner hands over no further codes while the
            // lookup is pending.
            mScannerView?.stopCamera()
            processResult(rawResult.text)
        }
    }

    private fun processResult(result: String) {
        val progressBar: ProgressBar = findViewById(R.id.progressBar)
        progressBar.visibility = View.VISIBLE
        qrDocument = result
        // The first argument is fixed to false. The third comes from a string resource read with
        // toBoolean, so only text equal to "true", ignoring case, gives true.
        termsViewModel.getAgreement(
                false,
                qrDocument!!,
                getString(R.string.is_qr_document_base_64).toBoolean(),
                object : RequestCallback<UserRelationship> {
                    override fun onSuccess(response: UserRelationship) {
                        uuid = response.uuid
                        agreement = response.agreement
                        agreementId = response.agreementId
                        // The already-added check runs before the related flag, so a held document
                        // never reaches the related dialog.
                        if (docsViewModel.hasDocument(response.uuid)) {
                            showAlreadyAddedDialog()
                        } else {
                            if (response.related) {
                                showRelatedDialog()
                            } else {
                                nextIntent(StepTermsActivity::class.java)
                            }
                        }
                    }

                    override fun onFailure(error: ValidError) {
                        FirebaseEvents.logTypedEvent(this@StepQRAddActivity, ADD_QR_NOT_FOUND,
                                                     type?.uuid)
                        // The message is lowercased with the default locale before the substring
                        // match. For example, a message containing "Não Foi Encontrado" matches,
                        // while a null message falls through to the else branch.
                        if (error.message?.toLowerCase(Locale.getDefault())
                                        ?.contains("não foi encontrado") == true) {
                            if (isCfm()) {
                                DialogUtil.createMessageDialog(this@StepQRAddActivity,
                                                               getString(R.string.warning),
                                                               getString(R.string.qr_code_error_warning_dialog),
                                                               object : DialogUtil.Callback {
                                                                   override fun onDone() {
                                                                       if (isCfm()) {
                                                                           nextIntent(
                                                                                   StepAddByNumber0Activity::class.java)
                                                                       }
                                                                   }
                                                               })
                                        .show()
                            } else {
                                // A null message becomes an empty string, so the error screen
                                // shows no text.
                                showErrorActivity(error.message ?: "")
                            }
                        } else {
                            // For messages that are not about a missing code, isPrivivia chooses
                            // the finishing dialog over the error screen.
                            if (isPrivivia()) {
                                showErrorDialogAndFinish(error)
                            } else {
                                showErrorActivity(error.message ?: "")
                            }
                        }
                    }
                })
    }

    /**
     * Copies VALIDATION_ERROR from this screen's own intent, or false when it is absent. This lets
     * the flag survive the round trip through the error screen's try-again button. The call to
     * finish keeps the scanner off the back stack.
     */
    fun showErrorActivity(errorMsg: String) {
        val currentIntent = intent
        val errorIntent = Intent(this, StepQRErrorActivity::class.java)
        errorIntent.putExtra(StepQRErrorActivity.VALIDATION_ERROR,
                             currentIntent != null && currentIntent.getBooleanExtra(
                                     StepQRErrorActivity.VALIDATION_ERROR, false))
        errorIntent.putExtra(StepQRErrorActivity.ERROR_MSG, errorMsg)
        startActivity(errorIntent)
        finish()
    }

    /**
     * Yes continues to the terms step despite the existing relation, and no closes the scanner.
     */
    fun showRelatedDialog() {
        DialogUtil
                .createYesNoDialog(this, getString(R.string.warning),
                                   getString(R.string.document_already_related), object : DialogUtil.Callback {
                    override fun onDone() {
                        nextIntent(StepTermsActivity::class.java)
                    }
                }, object : DialogUtil.Callback {
                    override fun onDone() {
                        finish()
                    }
                })
                .show()
    }

    /**
     * Acknowledging the message closes the scanner, so the user does not scan the same document
     * again.
     */
    fun showAlreadyAddedDialog() {
        DialogUtil
                .createMessageDialog(this, getString(R.string.warning),
                                     getString(R.string.document_already_added),
                                     object : DialogUtil.Callback {
                                         override fun onDone() {
                                             finish()
                                         }
                                     })
                .show()
    }

    /**
     * The id is compared with the button's own id. Other views go to the parent handler. isCfm
     * chooses which add-by-number step opens.
     */
    override fun onSingleClick(v: View) {
        if (v.id == findViewById<AppCompatButton>(R.id.btnValidateByNumber).id) {
            if (isCfm()) {
                nextIntent(StepAddByNumber0Activity::class.java)
            } else {
                nextIntent(StepAddByNumber1Activity::class.java)
            }
        } else {
            super.onSingleClick(v)
        }
    }
}
