/*
 * Shows a certificate document's detail fields. It reads a document id from the launching intent
 * and asks DocumentsViewModel for that document. On success it copies entries of the document's
 * detailFields JSON into the labelled views. An empty field set shows an error dialog and finishes
 * the activity. When isCfm() is true, the holder and issuer unit values are reshaped before
 * display.
 */
package br.com.privivia.documentview

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import br.com.privivia.R
import br.com.privivia.activities.BaseActivity
import br.com.privivia.custom.CustomTitleValueTextView
import br.com.privivia.di.Injectable
import br.com.privivia.model.Document
import br.com.privivia.model.ValidError
import br.com.privivia.network.SimpleCallback
import br.com.privivia.util.CertificateUtil.DETAIL_FIELDS
import br.com.privivia.viewmodel.DocumentsViewModel
import com.google.gson.JsonObject
import kotlinx.android.synthetic.main.activity_details.*
import java.text.DateFormat
import javax.inject.Inject

class DetailsActivity : BaseActivity(), Injectable {

    companion object {
        /**
         * Shared by every instance; formats dates in the device's default locale using medium
         * style.
         */
        val dateInstance: DateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
        const val INTENT_PARAM_DETAILS = "details"
    }

    /**
     * Assigned only in onSuccess, so the load helpers must not run before the callback fires.
     */
    private lateinit var fields: JsonObject

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var documentsViewModel: DocumentsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_details)
        showBackArrow(true)
        setTitle(R.string.certificate_information_title)

        // Without the id there is nothing to fetch, so the activity crashes instead of showing
        // empty fields.
        val id = this.intent.getStringExtra(INTENT_PARAM_DETAILS) ?: throw RuntimeException("missing details")

        documentsViewModel = ViewModelProviders.of(this, viewModelFactory).get(DocumentsViewModel::class.java)
        documentsViewModel.getDocument(id, object : SimpleCallback<Document>() {
            override fun onSuccess(response: Document) {
                fields = response.detailFields
                // Checked before any lookup so that an empty result ends the screen rather than
                // leaving every view blank.
                if (fields.size() == 0) showErrorDialogAndFinish(ValidError(getString(R.string.data_not_found))) else {
                    loadField(fieldStartDate, DETAIL_FIELDS.date_start)
                    loadField(fieldEndDate, DETAIL_FIELDS.date_end)
                    if (isCfm()) {
                        loadHolderCnFieldWithoutDisplayID(fieldIssuedTo)
                        loadIssuerOuFieldWithoutCommons(fieldOrgUnit)
                    } else {
                        loadField(fieldIssuedTo, DETAIL_FIELDS.holder_cn)
                        loadField(fieldOrgUnit, DETAIL_FIELDS.issuer_ou)
                    }
                    loadField(fieldIssuedBy, DETAIL_FIELDS.holder_ou)
                    loadField(fieldNameCn, DETAIL_FIELDS.issuer_cn)
                    loadField(fieldOrganization, DETAIL_FIELDS.issuer_o)
                    loadField(fieldCountry, DETAIL_FIELDS.issuer_c)
                }
            }
        })
    }

    private fun loadField(view: CustomTitleValueTextView, field: DETAIL_FIELDS) {
        // Keys are the enum constant names; if a key is absent, the view keeps whatever it already
        // showed.
        fields.get(field.name)?.let {
            var value = it.asString
            // Date entries hold numbers, which are read as longs and formatted instead of being
            // shown raw.
            if (field == DETAIL_FIELDS.date_start || field == DETAIL_FIELDS.date_end) value = dateInstance.format(it.asLong)
            view.setValue(value)
        }
    }

    private fun loadHolderCnFieldWithoutDisplayID(view: CustomTitleValueTextView) {
        fields.get(DETAIL_FIELDS.holder_cn.name)?.let {
            var value = it.asString
            // Only the first colon counts, e.g. "NAME:12:3" shows "NAME"; a value with no colon is
            // shown whole.
            val displayIDIndex = value.indexOf(":")
            if (displayIDIndex > -1) value = value.substring(0, displayIDIndex)
            view.setValue(value)
        }
    }

    private fun loadIssuerOuFieldWithoutCommons(view: CustomTitleValueTextView) {
        fields.get(DETAIL_FIELDS.issuer_ou.name)?.let {
            // Each ", " becomes a blank line, e.g. "A, B" shows A and B separated by an empty
            // line.
            val value = it.asString.replace(", ", "\n\n")
            view.setValue(value)
        }
    }
}
