/*
 * Shows one document as pages in a view pager driven by a bottom navigation bar: either a stored
 * document loaded by id, or one fetched for validation from scanned or typed content. onCreate
 * picks the path from the intent extras. Both paths end by setting document, binding it in
 * updateUI and calling finishSetupView, which fills the timestamp, configures the bottom bar and
 * builds the page adapter. The showQr flag is shared state that the init paths and updateUI may
 * clear, so it must be settled before finishSetupView reads it. Bottom sheet actions arrive
 * through the callback overrides, and most of them need the document to be loaded.
 */
package br.com.privivia.documentview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import br.com.zenrovan.privivia.wallet.credentials.revoke.view.RevokeActivity
import br.com.privivia.R
import br.com.privivia.activities.BaseActivity
import br.com.privivia.add.StepQRErrorActivity
import br.com.privivia.billing.BillingsActivity
import br.com.privivia.custom.CustomViewPager
import br.com.privivia.databinding.ActivityDocumentViewBinding
import br.com.privivia.di.Injectable
import br.com.privivia.duplicate.DuplicateSuccessActivity
import br.com.privivia.firebase.FirebaseEvents
import br.com.privivia.model.Document
import br.com.privivia.model.ValidError
import br.com.privivia.model.PriviviaConfiguration
import br.com.privivia.network.RequestCallback
import br.com.privivia.network.SimpleCallback
import br.com.privivia.util.DialogUtil
import br.com.privivia.util.DrawableUtils
import br.com.privivia.util.fromRawString
import br.com.privivia.util.ImageCacheServices
import br.com.privivia.util.shareFile
import br.com.privivia.util.InternetServices
import br.com.privivia.util.OTPUtil
import br.com.privivia.viewmodel.DocumentsViewModel

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

import java.io.File
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlin.text.Regex

/**
 * Each option picked in the sheet opened by showMoreOptions lands in one of the on* overrides
 * below.
 */
class DocumentViewActivity : BaseActivity(), BottomSheetActionsCallback, Injectable {

    companion object {
        /**
         * Intent extra holding a stored document id; when both extras are present, this one wins
         * in onCreate.
         */
        const val INTENT_PARAM_DOCUMENT_ID = "documentId"
        /**
         * Intent extra with raw validation content; its presence alone also switches the theme,
         * hides the overflow menu and recolors the action bar.
         */
        const val INTENT_PARAM_DOCUMENT_VALIDATION = "documentValidation"
        /**
         * Broadcast action sent after a confirmed delete and after each successful server update.
         */
        const val INTENT_UPDATE_DOCUMENT = "updateDocuments"
        const val REQUEST_REVOKE_CREDENTIAL = 1001
        /**
         * Boolean extra, read only when the validation content does not match the app QR pattern.
         */
        const val IS_MANUAL = "IS_MANUAL"
        /**
         * A version number followed by braced content, e.g. "1{abc}" gives group 1 = "1" and group
         * 2 = "abc"; the whole string must match for the app path.
         */
        const val REGEX_QR_VALIDATION = "(\\d+)\\{(.+)\\}"
        /**
         * Shape of a decrypted id: 8, 4, 4, 4 and 12 characters of any kind separated by hyphens,
         * 36 characters in all.
         */
        const val REGEX_VALID_DECRYPT = ".{8}-.{4}-.{4}-.{4}-.{12}"

        /**
         * Tags sent with the validation success and fail events to tell which path made the
         * request.
         */
        const val FIREBASE_TYPE_PAPER = "paper"
        const val FIREBASE_TYPE_MANUAL = "manual"
        const val FIREBASE_TYPE_APP = "app"
    }

    @Inject
    lateinit var imageCacheServices: ImageCacheServices

    @Inject
    lateinit var internetServices: InternetServices

    /**
     * Data binding for the layout; set in onCreate and given the document by updateUI.
     */
    private var layout: ActivityDocumentViewBinding? = null
    /**
     * Last tab checked by the page listener, kept so it can be unchecked when the page changes.
     */
    private var prevMenuItem: MenuItem? = null
    /**
     * Open sheet, if any; showMoreOptions dismisses the old one before showing a new one, and each
     * action dismisses it.
     */
    private var bottomSheetFragment: BottomSheetFragment? = null
    private lateinit var viewPager: CustomViewPager

    lateinit var documentsViewModel: DocumentsViewModel;

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Null until a fetch succeeds; menu actions either check it or assert it, and updateDocument
     * replaces it with the server copy.
     */
    var document: Document? = null

    /**
     * Whether the QR page and tab are shown; cleared for validation views, the two certificate
     * types and temporary documents.
     */
    private var showQr = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so the validation style applies when the
        // views are inflated.
        if (intent.getStringExtra(INTENT_PARAM_DOCUMENT_VALIDATION) != null) {
            setTheme(R.style.AppTheme_Validation)
        }

        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and blanks the window in the recent apps preview.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        layout = DataBindingUtil.setContentView(this, R.layout.activity_document_view)
        showBackArrow(true)

        // Built before the init calls, since both load paths go through this view model.
        documentsViewModel = ViewModelProviders.of(this, viewModelFactory).get(DocumentsViewModel::class.java)

        viewPager = findViewById(R.id.viewPager)
        setupViewPager()

        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        val progressBarDrawable = progressBar.indeterminateDrawable
        DrawableUtils.setColorFilter(
            progressBarDrawable,
            ResourcesCompat.getColor(resources, R.color.progressBarIndeterminateColor, null))

        val intentDocumentId = intent.getStringExtra(INTENT_PARAM_DOCUMENT_ID)
        val intentDocumentValidation = intent.getStringExtra(INTENT_PARAM_DOCUMENT_VALIDATION)

        // With neither extra the activity throws rather than showing an empty screen.
        when {
            intentDocumentId != null -> initWithDocumentId(intentDocumentId)
            intentDocumentValidation != null -> initWithDocumentValidation(intentDocumentValidation)
            else -> throw RuntimeException("missing parameters")
        }
        if (intent.getStringExtra(INTENT_PARAM_DOCUMENT_VALIDATION) != null) {
            this.supportActionBar?.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.bgValidation))
        }
    }

    /**
     * Routes by shape: the app QR pattern is checked first, then the manual flag, and anything
     * else is treated as paper content; e.g. "1{xyz}" takes the app path even when IS_MANUAL is
     * true.
     */
    private fun initWithDocumentValidation(rawContent: String) {
        title = getString(R.string.document_view_activity_title, getString(R.string.document_id))
        val qrRegex = Regex(REGEX_QR_VALIDATION)
        val isManual = intent.getBooleanExtra(IS_MANUAL, false)
        when {
            qrRegex.matches(rawContent) -> {
                FirebaseEvents.logEvent(this, FirebaseEvents.PriviviaEvent.VALIDATE_APP_APP)
                handleValidationAppVsApp(qrRegex, rawContent)
            }
            isManual -> {
                FirebaseEvents.logEvent(this, FirebaseEvents.PriviviaEvent.VALIDATE_MANUAL_2)
                handleValidationManually(rawContent)
            }
            else -> {
                FirebaseEvents.logEvent(this, FirebaseEvents.PriviviaEvent.VALIDATE_PAPER)
                handleValidationAppVsPaper(rawContent)
            }
        }
        // Hides the QR page for the validation view and recolors the background.
        showQr = false
        updateLayoutForValidationView()
    }

    /**
     * Paper content is URL-encoded and appended to the validation endpoint, with isJson true.
     */
    private fun handleValidationAppVsPaper(rawContent: String) {
        val requestURL = getString(R.string.valid_base_url) +
                getString(R.string.url_validations) + URLEncoder.encode(rawContent, "UTF-8")
        retrieveDocumentValidated(requestURL, true, FIREBASE_TYPE_PAPER)
    }

    /**
     * Manual content is passed unchanged as the request URL, with isJson true.
     */
    private fun handleValidationManually(rawContent: String) {
        retrieveDocumentValidated(rawContent, true, FIREBASE_TYPE_MANUAL)
    }

    private fun handleValidationAppVsApp(qrRegex: Regex, rawContent: String) {
        // Only reached after qrRegex.matches succeeded, so find returns a match here.
        val result = qrRegex.find(rawContent, 0)!!
        val qrVersion = result.groupValues[1].toInt()
        val encryptedUUID = result.groupValues[2]
        // Only QR version 1 is supported
        if (1 != qrVersion)
            // e.g. "2{abc}" yields version 2 and closes the screen with the update-app error.
            showErrorDialogAndFinish(
                ValidError(
                    getString(R.string.error_update_app)))
        else {
            // The server OTP time is used when it can be fetched; otherwise, when offline or when
            // the update fails, the device clock is used.
            if (internetServices.isNetworkConnected()) {
                documentsViewModel.updateOtpData(object :
                    RequestCallback<PriviviaConfiguration> {
                    override fun onSuccess(response: PriviviaConfiguration) {
                        //Success update data, decrypt with OTP time from endpoint
                        val calendar = Calendar.getInstance()
                        calendar.time = Date(response.otpTime)
                        continueWithCorrectCalendar(encryptedUUID, calendar)
                    }

                    override fun onFailure(error: ValidError) {
                        //Fail update data, decrypt with device time
                        val calendar = Calendar.getInstance()
                        continueWithCorrectCalendar(encryptedUUID, calendar)
                    }
                })
            } else {
                //No internet, decrypt with device time
                val calendar = Calendar.getInstance()
                continueWithCorrectCalendar(encryptedUUID, calendar)
            }
        }
    }

    /**
     * Decrypts with only the minute of the given calendar as the OTP input, e.g. 14:37 passes 37,
     * so a clock off by one minute gives a different input. The result is accepted only if the
     * UUID shape covers the whole string; it is then appended without encoding to the validation
     * URL, with isJson false and the app tag.
     */
    private fun continueWithCorrectCalendar(encryptedUUID: String, d: Calendar) {
        val decryptOTPUUID = OTPUtil.decryptFromBase64(encryptedUUID, d[Calendar.MINUTE])
        val uuidRegex = Regex(REGEX_VALID_DECRYPT)
        val uuidResult = uuidRegex.find(decryptOTPUUID)
        // The pattern has no groups, so a match has one group value; the length check rejects a
        // result with extra characters around a match, e.g. 40 characters holding a 36-character
        // match.
        if (uuidResult != null && uuidResult.groupValues.size == 1 && uuidResult.groupValues[0].length == decryptOTPUUID.length)
            retrieveDocumentValidated(
                getString(R.string.valid_base_url) + getString(R.string.url_validations) + decryptOTPUUID,
                false,
                FIREBASE_TYPE_APP)
        else
            showErrorDialogAndFinish(
                ValidError(
                    getString(R.string.error_decrypt_qr)))
    }

    private fun initWithDocumentId(documentId: String) {
        // Only onSuccess is overridden here.
        documentsViewModel.getDocument(documentId, object :
            SimpleCallback<Document>() {
            override fun onSuccess(response: Document) {
                document = response
                updateUI()

                // The two cloud certificate types get a generic certificate title and no QR page;
                // any other type puts its type name in the title.
                title = if (document?.documentType?.type == "eCPF A3 em nuvem") {
                    getString(R.string.digital_certificate)
                } else if (document?.documentType?.type == "eCNPJ A3 em nuvem") {
                    getString(R.string.digital_certificate)
                } else {
                    getString(R.string.document_view_activity_title, document?.documentType?.type)
                }

                if (document?.documentType?.type == "eCPF A3 em nuvem") {
                    showQr = false
                } else if (document?.documentType?.type == "eCNPJ A3 em nuvem") {
                    showQr = false
                }

                // showQr is final only after updateUI and the type checks above, so
                // finishSetupView must come after them.
                finishSetupView()
                FirebaseEvents.logTypedEvent(
                    this@DocumentViewActivity,
                    FirebaseEvents.PriviviaEvent.DOCUMENT_VIEW,
                    document?.documentType?.uuid)
                // Refreshes from the server straight away, silently: no success dialog and no
                // offline message.
                updateDocument(true)
            }
        })
    }

    private fun updateLayoutForValidationView() {
        val validColor = ContextCompat.getColor(this, R.color.bgValidation)
        findViewById<ConstraintLayout>(R.id.rootView).setBackgroundColor(validColor)
        findViewById<BottomNavigationView>(R.id.bottomNavView).setBackgroundColor(validColor)
    }

    /**
     * Shared end of both load paths; the document must already be set, because the adapter setup
     * asserts it is non-null.
     */
    private fun finishSetupView() {
        updateTimestamp()
        setupBottomBar()
        setupAdapterAssync(showQr)
    }

    /**
     * Also called after a server refresh replaces the document.
     */
    internal fun updateTimestamp() {
        findViewById<TextView>(R.id.txtTimestamp).text = document?.timestamp
    }

    /**
     * Builds the adapter at once but attaches it in a posted runnable, after cached front and back
     * images are built for any side still missing one; the progress bar is hidden only once the
     * adapter is set.
     */
    private fun setupAdapterAssync(showQr: Boolean) {
        val activity = this
        val fm = supportFragmentManager
        val adapter = DocumentViewAdapter(activity, fm, 1, document!!,
            showQr,
            documentsViewModel.shouldShowInsignia(document!!) )

        // Posting defers the image work until the current main-thread message finishes; it still
        // runs on the main thread.
        Handler().post {
            // Images are built only when absent, so a document that already holds files keeps
            // them.
            if (document?.frontImageFile == null) {
                document?.let {
                    it.frontImageFile = imageCacheServices.buildSvgCache("id_front",
                        document!!.uuid,
                        document!!.fields,
                        true)
                }
            }

            if (document?.backImageFile == null) {
                document?.let {
                    it.backImageFile = imageCacheServices.buildSvgCache("id_back",
                        document!!.uuid,
                        document!!.fields,
                        true)
                }
            }
            viewPager.adapter = adapter

            // Dismiss the progress bar
            val progressBar = findViewById<ProgressBar>(R.id.progressBar)
            progressBar.visibility = View.GONE
        }
    }

    private fun setupBottomBar() {
        // Hides the QR tab whenever showQr is false.
        findViewById<BottomNavigationView>(R.id.bottomNavView).menu.findItem(R.id.action_qr).isVisible = showQr

        if (document?.documentType?.type == "eCPF A3 em nuvem" || document?.documentType?.type == "eCNPJ A3 em nuvem") {
            findViewById<BottomNavigationView>(R.id.bottomNavView).menu.findItem(R.id.action_back).icon =
                ContextCompat.getDrawable(this, R.drawable.ic_certificate)
        }

        if (document != null) documentsViewModel.shouldShowInsignia(document!!)
        else documentsViewModel.isAllowedToValidate()

        // Taps only move the pager; returning false leaves checking the tab to the page listener
        // in setupViewPager.
        findViewById<BottomNavigationView>(R.id.bottomNavView).setOnNavigationItemSelectedListener(object :
            BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                when (item.itemId) {
                    // Pager order is front 0, back 1, QR 2.
                    R.id.action_back -> viewPager.currentItem = 1
                    R.id.action_front -> viewPager.currentItem = 0
                    R.id.action_qr -> viewPager.currentItem = 2
                }
                return false
            }
        })
    }

    private fun setupViewPager() {
        // Keeps all pages alive so that swiping does not rebuild them.
        viewPager.offscreenPageLimit = 3
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Menu position equals pager position; e.g. selecting page 2 checks tab 2 and unchecks
            // the previously checked tab, or tab 0 on the first change.
            override fun onPageSelected(position: Int) {
                if (prevMenuItem != null) {
                    prevMenuItem!!.isChecked = false
                } else {
                    findViewById<BottomNavigationView>(R.id.bottomNavView).menu.getItem(0).isChecked = false
                }
                findViewById<BottomNavigationView>(R.id.bottomNavView).menu.getItem(position).isChecked = true
                prevMenuItem = findViewById<BottomNavigationView>(R.id.bottomNavView).menu.getItem(position)
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Validation views get no overflow menu, so the sheet actions are reachable only for
        // stored documents.
        if (intent.getStringExtra(INTENT_PARAM_DOCUMENT_VALIDATION) == null)
            menuInflater.inflate(R.menu.menu_more, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_more) {
            showMoreOptions()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showMoreOptions() {
        // Before the document loads, a wait toast is shown instead; the sheet receives the inverse
        // of showQr.
        if (document != null) {
            bottomSheetFragment?.dismiss()
            bottomSheetFragment = BottomSheetFragment.newInstance(this, document!!, !showQr)
            bottomSheetFragment?.show(supportFragmentManager, "bottomSheet")
        } else
            Toast.makeText(this, getString(R.string.wait), Toast.LENGTH_SHORT).show()
    }

    /**
     * The event is logged even if the user cancels; the broadcast, the delete request and finish
     * happen only on confirmation.
     */
    override fun onDelete() {
        FirebaseEvents.logTypedEvent(
            this,
            FirebaseEvents.PriviviaEvent.DOCUMENT_DELETE,
            document?.documentType?.uuid)
        DialogUtil.createYesNoDialog(
            this,
            getString(R.string.warning), getString(R.string.delete_warning),
            object : DialogUtil.Callback {
                override fun onDone() {
                    val updateIntent = Intent(INTENT_UPDATE_DOCUMENT)
                    sendBroadcast(updateIntent)
                    documentsViewModel.delete(document!!.uuid, isPrivivia())
                    finish()
                }
            }).show()
    }

    override fun onRevoke() {
        val intent = Intent(baseContext, RevokeActivity::class.java)
        intent.putExtra("document_uuid", document?.uuid)
        // The result comes back in onActivityResult, where RESULT_OK closes this screen.
        startActivityForResult(intent, REQUEST_REVOKE_CREDENTIAL)
        bottomSheetFragment?.dismiss()
    }

    override fun onChangeUsagePassword() {
        comingSoon()
    }

    override fun onExport() {
        // Hides the nav bar and shows a progress overlay while exporting; back presses are ignored
        // while the overlay is visible, and both callbacks restore the views.
        document?.let {
            findViewById<BottomNavigationView>(R.id.bottomNavView).visibility = View.GONE
            bottomSheetFragment?.dismiss()
            findViewById<ConstraintLayout>(R.id.lytProgress).visibility = View.VISIBLE

            documentsViewModel.exportDocumentToPdf(it.uuid, object : RequestCallback<String> {
                override fun onSuccess(response: String) {
                    findViewById<ConstraintLayout>(R.id.lytProgress).visibility = View.GONE
                    findViewById<BottomNavigationView>(R.id.bottomNavView).visibility = View.VISIBLE
                    // The response string is written to a cache file; a null Uri means writing
                    // failed, and nothing is shared.
                    val path = getFileUri(response)
                    path?.let {
                        val shareIntent = Intent()
                        val intent = shareIntent.shareFile(
                            path,
                            getString(R.string.share_file_subject),
                            getString(R.string.share_file_text))
                        // A failure to start the chooser is only printed.
                        try {
                            startActivity(Intent.createChooser(intent, getString(R.string.share_file)))
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }

                override fun onFailure(error: ValidError) {
                    findViewById<ConstraintLayout>(R.id.lytProgress).visibility = View.GONE
                    findViewById<BottomNavigationView>(R.id.bottomNavView).visibility = View.VISIBLE
                    val message = error.message
                    if (message != null) {
                        showError(message)
                    } else {
                        showError(getString(R.string.share_file_error))
                    }
                }
            })
        }
    }

    /**
     * Keeps only ASCII letters, digits and spaces, e.g. "12.345-6" becomes "123456", giving
     * RG_123456_ plus the current date in the resource pattern and ".pdf".
     */
    private fun formatName(displayId: String): String {
        val onlyLettersAndNumbers = displayId.replace("[^A-Za-z0-9 ]".toRegex(), "")
        val dateFormat = SimpleDateFormat(getString(R.string.pattern_document_name), Locale.getDefault())
        val currentCalendar = Calendar.getInstance()
        return "RG_$onlyLettersAndNumbers" + "_" + dateFormat.format(currentCalendar.time) + ".pdf"
    }

    /**
     * Writes the raw export into cacheDir/files and returns a content Uri under the
     * packageName.fileprovider authority; any exception is printed and yields null.
     */
    private fun getFileUri(raw: String): Uri? {
        var fileUri: Uri? = null

        try {
            val cacheDir = cacheDir
            val folder = File(cacheDir, "files")
            folder.mkdirs()

            // A missing display id gives a name such as RG__ followed by the date.
            val displayId = document?.displayId ?: ""
            val imageFileNameFrontImage = formatName(displayId)
            val fileImageFrontImage = File(folder, imageFileNameFrontImage).fromRawString(raw)

            fileImageFrontImage?.let {
                fileUri = FileProvider.getUriForFile(this, packageName + ".fileprovider", it)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return fileUri
    }

    override fun onSeeRequest() {
        val intentDuplicate = Intent(baseContext, DuplicateSuccessActivity::class.java)
        intentDuplicate.putExtra("duplicateInfo", true)
        startActivity(intentDuplicate)

        bottomSheetFragment?.dismiss()
    }

    override fun onSeeSubscriptions() {
        val intent = Intent(baseContext, BillingsActivity::class.java)
        // Asserts that the document is loaded.
        intent.putExtra("certificate_alias", document!!.uuid)
        startActivity(intent)
        bottomSheetFragment?.dismiss()
    }

    override fun onSpecialties() {
        val specialties: ArrayList<Specialty> = getListOfSpecialtyFromJson()

        val specialtiesArrayList = specialties
        navigateToSpecialtiesActivity(specialtiesArrayList)

        bottomSheetFragment?.dismiss()
    }

    /**
     * The cfm field holds a JSON string, which is parsed to an object and mapped to Cfm. Its
     * especialidades value is then parsed again as an array of Specialty and copied into an
     * ArrayList, the type the parcelable list extra takes.
     */
    private fun getListOfSpecialtyFromJson(): ArrayList<Specialty> {
        val gson = GsonBuilder().create()

        val cfmJson = gson.fromJson(
            document!!.fields["cfm"] as String?,
            JsonObject::class.java)

        val cfm = gson.fromJson(cfmJson, Cfm::class.java)

        val specialties =
            gson.fromJson(cfm.especialidades, Array<Specialty>::class.java)

        val arrayList = ArrayList<Specialty>()

        for (specialty in specialties) {
            arrayList.add(specialty)
        }
        return arrayList
    }

    private fun navigateToSpecialtiesActivity(specialtiesArrayList: ArrayList<Specialty>) {
        val intent = Intent(this, SpecialtiesActivity::class.java)

        intent.putParcelableArrayListExtra("certificate_specialties", specialtiesArrayList)

        startActivity(intent)
    }

    override fun onDetails() {
        FirebaseEvents.logTypedEvent(
            this,
            FirebaseEvents.PriviviaEvent.DOCUMENT_DETAILS,
            document?.documentType?.uuid)
        val intent = Intent(this, DetailsActivity::class.java)
        intent.putExtra("details", document?.uuid)
        startActivity(intent)
        bottomSheetFragment?.dismiss()
    }

    /**
     * Does nothing without a document. Every successful response sends the update broadcast; a
     * revoked one shows a dialog and closes, otherwise it replaces the document and timestamp. Any
     * failure closes the screen, even when silent.
     */
    private fun updateDocument(silently: Boolean) {
        if (document != null) {
            if (internetServices.isNetworkConnected()) {
                documentsViewModel.updateDocument(
                    null, document!!.uuid, object : RequestCallback<Document> {
                        override fun onSuccess(response: Document) {
                            sendBroadcast(Intent(INTENT_UPDATE_DOCUMENT))
                            if (response.revoked) {
                                DialogUtil.createMessageDialog(
                                    this@DocumentViewActivity,
                                    getString(R.string.warning),
                                    getString(R.string.msg_document_revoked),
                                    object : DialogUtil.Callback {
                                        override fun onDone() {
                                            finish()
                                        }
                                    }).show()
                            } else {
                                // Only the timestamp view is refreshed from the new copy.
                                document = response
                                updateTimestamp()
                                if (!silently) {
                                    DialogUtil.createMessageDialog(
                                        this@DocumentViewActivity,
                                        getString(R.string.success),
                                        getString(R.string.success_update_doc),
                                        null).show()
                                }
                            }
                        }

                        override fun onFailure(error: ValidError) {
                            showErrorDialogAndFinish(error)
                        }
                    })
            } else {
                if (!silently) {
                    showError(getString(R.string.no_internet))
                }
            }
        }
    }

    override fun onRefresh() {
        FirebaseEvents.logTypedEvent(
            this,
            FirebaseEvents.PriviviaEvent.DOCUMENT_REFRESH,
            document?.documentType?.uuid)
        bottomSheetFragment?.dismiss()
        // A user-driven refresh, so a success dialog or the offline message is shown.
        updateDocument(false)
    }

    /**
     * On success it binds the document and finishes setup like the id path; on failure it logs the
     * fail event and moves to the QR error screen.
     */
    private fun retrieveDocumentValidated(
        url: String, isJson: Boolean, firebaseEventType: String) {

        documentsViewModel.fetchDocumentValidated(
            url, isJson, object :
                RequestCallback<Document> {
                override fun onSuccess(response: Document) {
                    FirebaseEvents.logTypedEvent(
                        this@DocumentViewActivity,
                        FirebaseEvents.PriviviaEvent.VALIDATE_SUCCESS,
                        firebaseEventType)
                    document = response
                    updateUI()
                    finishSetupView()
                }

                override fun onFailure(error: ValidError) {
                    FirebaseEvents.logTypedEvent(
                        this@DocumentViewActivity,
                        FirebaseEvents.PriviviaEvent.VALIDATE_FAIL,
                        firebaseEventType)
                    showError()
                }
            })
    }

    private fun showError() {
        val intent = Intent(this, StepQRErrorActivity::class.java).apply {
            putExtra("validation_error", true)
        }
        startActivity(intent)
        // Finishes so this activity is not left on the back stack behind the error screen.
        finish()
    }

    private fun updateUI() {
        layout?.document = document
        // The binding gets the document before the check; temporary documents never show the QR
        // page.
        if (layout?.document?.isTemporary!!) {
            showQr = false
        }
    }

    override fun onBackPressed() {
        // Back is ignored while the export overlay is shown.
        if (findViewById<ConstraintLayout>(R.id.lytProgress).visibility != View.VISIBLE)
            super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_REVOKE_CREDENTIAL && resultCode == RESULT_OK) {
            finish()
        }
    }
}
