/*
 * Lets the user pick one of their active certificate documents, type its password and sign the
 * files passed in as JSON through the launching intent. onCreate gets the view models, decodes the
 * files and fills the spinner. The confirm button first asks whether the chosen document is
 * revoked, and only then sends the SHA-256 hash of the password along with the files to be signed.
 * On success the returned base64 PDF is written to the app's external Documents folder and passed
 * to SignSuccessActivity after a short delay. The selected spinner index is saved to secure
 * storage in onDestroy and restored the next time the spinner loads.
 */
package br.com.privivia.sign

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.util.Base64
import android.view.Menu
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import br.com.privivia.R
import br.com.privivia.activities.FormActivity
import br.com.privivia.custom.CustomLoadingView
import br.com.privivia.custom.CustomPasswordMaterialView
import br.com.privivia.databinding.ActivitySignPickBinding
import br.com.privivia.di.Injectable
import br.com.privivia.dynamicform.custom.CustomSpinnerView
import br.com.privivia.model.Document
import br.com.privivia.model.PadSignatureResponse
import br.com.privivia.model.SignatureFile
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.network.SimpleCallback
import br.com.privivia.util.DialogUtil
import br.com.privivia.util.SecureStorage
import br.com.privivia.util.hyphenate
import br.com.privivia.util.sha256
import br.com.privivia.validators.CustomSpinnerValidator
import br.com.privivia.validators.TextLengthValidator
import br.com.privivia.viewmodel.DocumentsViewModel
import br.com.privivia.viewmodel.UserViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.santalu.maskedittext.MaskEditText
import java.io.File
import java.io.FileOutputStream
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class SignPickDocumentActivity : FormActivity(), Injectable {
    companion object {
        const val PARAM_SIGNED_FILE = "PARAM_SIGNED_FILE"
        /**
         * Used both before opening the success screen and before showing the form again after a
         * failure, so the loader's final state stays visible for 1.5 seconds.
         */
        const val SUCCESS_DELAY_MILI = 1500L
    }

    override fun getActionButton(): View = findViewById<AppCompatButton>(R.id.btnConfirm)

    lateinit var usersViewModel: UserViewModel
    /**
     * Filled from the "files" intent extra in onCreate; signatureAction dereferences it with !!,
     * so it must be set before the confirm button can act.
     */
    var files: List<SignatureFile>? = null

    /**
     * The form is valid only when the spinner has a selection and the password text is within the
     * 4 to 15 length range.
     */
    override fun initValidators() {
        formController.addValidator(CustomSpinnerValidator(findViewById(R.id.spinner)))
        formController.addValidator(
            TextLengthValidator.rangeLength(
                findViewById<View>(R.id.tilPassword).findViewById<MaskEditText>(R.id.editText), 4, 15
            )
        )
    }

    /**
     * Buttons are disabled here and re-enabled only by showCard(true) after a signing failure; a
     * revoked document or a failed check finishes the activity instead.
     */
    override fun onActionButtonClicked() {
        disableActionButtons()
        checkRevokedStatus()
    }

    private fun checkRevokedStatus() {
        val spinner = findViewById<CustomSpinnerView>(R.id.spinner)
        // The cast relies on updateSpinner having filled the spinner with Document items.
        val document = spinner.selectedItem as Document
        documentsViewModel.checkDocumentRevoked(document.uuid, object : RequestCallback<Boolean> {
            override fun onSuccess(response: Boolean) {
                // A false response means the document is not revoked, so signing goes ahead.
                if (!response)
                    signatureAction()
                else {
                    val validError = ValidError(getString(R.string.document_not_available))

                    showErrorDialogAndFinish(validError)
                }
            }

            override fun onFailure(error: ValidError) {
                showErrorDialogAndFinish(error)
            }
        })
    }

    private fun signatureAction() {
        // Hides the form card and shows the loader with the header, subtitle and certificate owner
        // texts.
        showCard(false)
        findViewById<CustomLoadingView>(R.id.viewLoading).fakeLoader()
        val spinner = findViewById<CustomSpinnerView>(R.id.spinner)
        val document = spinner.selectedItem as Document
        // The typed password is hashed with sha256 and uppercased, and only that hash goes to
        // signFiles.
        val password =
            findViewById<View>(R.id.tilPassword).findViewById<MaskEditText>(R.id.editText).text.toString().sha256().uppercase(
                Locale.getDefault()
            )

        documentsViewModel.signFiles(
            document,
            password,
            files!!,
            object : RequestCallback<PadSignatureResponse> {
                override fun onSuccess(response: PadSignatureResponse) {

                    findViewById<CustomLoadingView>(R.id.viewLoading).finishSuccess()
                    // The response's pdf is expected to be present and base64-encoded;
                    // createFileFromRawString decodes it.
                    val signedFile = response.pdf!!

                    createFileFromRawString(signedFile)

                    // If writing the file failed, file is null and the success screen receives a
                    // null extra.
                    Handler().postDelayed({
                        val intent = Intent(baseContext, SignSuccessActivity::class.java)
                        intent.putExtra(PARAM_SIGNED_FILE, file as Serializable?)
                        startActivity(intent)
                        finish()
                    }, SUCCESS_DELAY_MILI)
                }

                override fun onFailure(error: ValidError) {

                    // The message is lowercased before the comparison, so "Java heap space" also
                    // matches; the replacement error keeps the original code and title.
                    if (error.message!!.lowercase(Locale.getDefault()) == "java heap space") {
                        val validError = ValidError(getString(R.string.java_heap_space_error))
                        validError.code = error.code
                        validError.title = error.title
                        findViewById<CustomLoadingView>(R.id.viewLoading).finishFailure(validError)
                    } else {
                        findViewById<CustomLoadingView>(R.id.viewLoading).finishFailure(error)
                    }

                    Handler().postDelayed({
                        showCard(true)

                        // Error code 100 triggers a local revocation of the selected document once
                        // the form is shown again.
                        if (error.code == 100)
                            revokeLocal(document.uuid)
                    }, SUCCESS_DELAY_MILI)
                }
            })
    }

    /**
     * A non-null Document from the view model shows a warning dialog, and closing it reloads the
     * spinner through updateSpinner; failures are ignored.
     */
    internal fun revokeLocal(uuid: String) {
        documentsViewModel.revokeLocal(uuid, object : RequestCallback<Document?> {
            override fun onSuccess(response: Document?) {
                if (response != null) {
                    DialogUtil.createMessageDialog(
                        this@SignPickDocumentActivity,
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
     * With show true, the buttons are re-enabled, the card is shown and the loader and texts are
     * hidden; false does the opposite. In both cases the subtitle and owner texts are refreshed
     * from the current selection, so the subtitle reads like "<hyphenated type> - <name>".
     */
    fun showCard(show: Boolean) {
        if (show)
            enableActionButtons()

        findViewById<CustomLoadingView>(R.id.viewLoading).visibility =
            if (show) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.txtHeader).visibility =
            if (show) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.txtSubtitle).visibility =
            if (show) View.GONE else View.VISIBLE
        val document = findViewById<CustomSpinnerView>(R.id.spinner).selectedItem as Document
        findViewById<TextView>(R.id.txtSubtitle).text =
            document.documentType.type.hyphenate() + " - " + document.documentType.name
        findViewById<TextView>(R.id.txtCertificateOwner).visibility =
            if (show) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.txtCertificateOwner).text =
            findViewById<CustomSpinnerView>(R.id.spinner).selectedItem.toString()
        findViewById<CardView>(R.id.cardView).visibility = if (show) View.VISIBLE else View.GONE
    }

    lateinit var documentsViewModel: DocumentsViewModel
    var file: File? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var storage: SecureStorage

    /**
     * The order matters: updateSpinner needs documentsViewModel and the spinner view, so it runs
     * only after the view models and the content view exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showBackArrow(true)

        documentsViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(DocumentsViewModel::class.java)
        usersViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(UserViewModel::class.java)

        setTitle(R.string.signatures)

        val binding: ActivitySignPickBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_pick)

        // Attaches the show and hide toggle to the password field of the bound layout.
        CustomPasswordMaterialView.hideOrShowPassword(binding.tilPassword.editText as EditText)

        updateSpinner()

        val type = object : TypeToken<List<SignatureFile>>() {}.type
        files = Gson().fromJson<Any>(intent.getStringExtra("files"), type) as List<SignatureFile>

        // When the user is not set for the CAdES format, every file is forced to the PAdES
        // signature format before signing.
        if (!usersViewModel.isCadesSignFormat()) {
            for (file in files!!) {
                file.signatureFormatPDF = SignatureFile.PADES_SIGN_FORMAT
            }
        }

        // When qrDocument is set, the selected-count label is hidden; otherwise it shows the
        // plural text for the file count, for example the "3" form for three files.
        if(qrDocument != null) {
            binding.txtTotalSelected.visibility = View.GONE
        }else if (files != null) {
            val message = resources.getQuantityString(
                R.plurals.items_selected_total,
                files!!.size,
                files!!.size
            )
            binding.txtTotalSelected.text = message
        }

        findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener { finish() }
    }

    /**
     * Loads all active documents (a null type filter). An empty list shows an error dialog and
     * finishes the activity.
     */
    fun updateSpinner() {
        documentsViewModel.getActiveDocumentsByType(null, object : SimpleCallback<List<Document>>() {
            override fun onSuccess(response: List<Document>) {
                if (response.isEmpty()) {
                    showErrorDialogAndFinish(ValidError(getString(R.string.no_cpf_certificates_found)))
                } else {
                    findViewById<CustomSpinnerView>(R.id.spinner).init(response)
                    // Restores the last used index. If that index is out of range, for example a
                    // stored 4 with only 3 documents, getOrNull returns null and the first
                    // document is selected.
                    findViewById<CustomSpinnerView>(R.id.spinner).selectedItem =
                        response.getOrNull(storage.getLastDocumentUsed()) ?: response[0]
                }
            }
        })
    }

    private fun disableActionButtons() {
        findViewById<AppCompatButton>(R.id.btnConfirm).isEnabled = false
        findViewById<AppCompatButton>(R.id.btnCancel).isEnabled = false
    }

    private fun enableActionButtons() {
        findViewById<AppCompatButton>(R.id.btnConfirm).isEnabled = true
        findViewById<AppCompatButton>(R.id.btnCancel).isEnabled = true
    }

    override fun onDestroy() {
        super.onDestroy()

        // Saves the spinner position so the next visit starts on the same document.
        storage.saveLastDocumentUsed(findViewById<CustomSpinnerView>(R.id.spinner).selectedIndex)
    }

    /**
     * Returns true without inflating any menu items.
     */
    override fun onCreateOptionsMenu(menu: Menu?) = true

    /**
     * Writes into a "Signed" subfolder of the app-specific Documents directory. Any exception is
     * sent to Crashlytics and leaves file as null, which the success handler then passes on.
     */
    fun createFileFromRawString(raw: String) {
        try {
            val path =
                getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
            val folder = File(path, "Signed")
            folder.mkdirs()

            val finalName = formatName()
            this.file = File(folder, finalName)

            // The raw string is base64-decoded with NO_WRAP, and use closes the stream even if the
            // write throws.
            FileOutputStream(this.file!!).use { fos ->
                fos.write(Base64.decode(raw, Base64.NO_WRAP))
                fos.flush()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            this.file = null
        }
    }

    /**
     * Builds a name like "signed_<timestamp>.pdf" using the date pattern from resources and the
     * current time.
     */
    private fun formatName(): String {
        val simpleDateFormat =
            SimpleDateFormat(getString(R.string.pattern_date_time_document_name), Locale.getDefault())
        val calendar = Calendar.getInstance()
        return "signed_" + simpleDateFormat.format(calendar.time) + ".pdf"
    }
}
