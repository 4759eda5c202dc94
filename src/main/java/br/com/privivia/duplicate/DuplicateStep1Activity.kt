/*
 * First step of a request flow: the user enters a document number, and once its length is valid,
 * the action button sends it through DuplicateViewModel. getActionButton, initValidators,
 * onFieldsValidationStatusChanged and onActionButtonClicked override BaseDuplicateFormActivity
 * members. The response chooses the next screen. An eligible response sets `stations` and opens
 * DuplicateStep2Activity. A code above 3 opens DuplicateWarningErrorActivity with the response
 * attached. Any other result opens DuplicateErrorActivity. A help menu opens a FAQ page in
 * WebviewActivity only when the network is connected.
 */
package br.com.privivia.duplicate

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import br.com.privivia.R
import br.com.privivia.activities.WebviewActivity
import br.com.privivia.di.Injectable
import br.com.privivia.dynamicform.custom.MultipleMaskTextWatcher
import br.com.privivia.firebase.FirebaseEvents
import br.com.privivia.model.DuplicateResponse
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.util.InternetServices
import br.com.privivia.validators.TextLengthValidator
import br.com.privivia.viewmodel.DuplicateViewModel

import kotlinx.android.synthetic.main.activity_duplicate_step_1.*

import java.util.Locale

import javax.inject.Inject

class DuplicateStep1Activity : BaseDuplicateFormActivity(), Injectable {

    @Inject
    lateinit var internetServices: InternetServices

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreate from viewModelFactory, so injection must have filled the factory before
     * that line runs.
     */
    lateinit var duplicateViewModel: DuplicateViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_duplicate_step_1)
        edtDocumentNumber.addTextChangedListener(MultipleMaskTextWatcher(listOf(MASK_RG_1, MASK_RG_2)))
        duplicateViewModel = ViewModelProviders.of(this, viewModelFactory).get(DuplicateViewModel::class.java)
        title = getString(R.string.duplicate_title)
        FirebaseEvents.logEvent(this, FirebaseEvents.PriviviaEvent.DUPLICATE_STEP_1)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(br.com.privivia.R.menu.menu_help, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_help) {
            goToFaq()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getActionButton(): View {
        return action
    }

    override fun initValidators() {
        // Accepts 11 or 12 characters, the lengths of the masked forms: "9.999.999-9" has 11
        // characters and "99.999.999-9" has 12, dots and dash included.
        formController?.addValidator(TextLengthValidator.rangeLength(edtDocumentNumber, 11, 12))
    }

    override fun onActionButtonClicked() {
        // Hides the form and shows progress before the request starts. No code in this class shows
        // the form again.
        showLoading()
        // Keeps the masked text, dots and dash included, and uppercases it. For example,
        // "12.345.678-x" is stored and sent as "12.345.678-X".
        displayId = edtDocumentNumber.text.toString().toUpperCase(Locale.getDefault())
        duplicateViewModel.updateStations(this, displayId!!, object : RequestCallback<DuplicateResponse> {
            override fun onSuccess(response: DuplicateResponse) {
                if (response.eligible!!) {
                    // Stores the response's list in the shared `stations` before moving on, so the
                    // next step can read it.
                    stations = response.postos
                    nextIntent(Intent(this@DuplicateStep1Activity, DuplicateStep2Activity::class.java))
                } else if (response.code != null && response.code!! > 3) {
                    val intent = Intent(this@DuplicateStep1Activity, DuplicateWarningErrorActivity::class.java)
                    intent.putExtra("duplicate_error_response", response)
                    nextIntent(intent)
                } else {
                    // Sets the shared `error` value before DuplicateErrorActivity opens.
                    error = "rg_doesnt_eligible"
                    nextIntent(DuplicateErrorActivity::class.java)
                }
            }

            override fun onFailure(error: ValidError) {
                showErrorDialogAndFinish(error)
            }
        })
    }

    override fun onFieldsValidationStatusChanged(isValid: Boolean) {
        // The button text tells the user whether the form can be sent yet.
        if (isValid) {
            action.text = getString(R.string.request)
        } else {
            action.text = getString(R.string.fill_in_all_fields)
        }
    }

    private fun showLoading() {
        if (supportActionBar != null) {
            supportActionBar!!.hide()
        }
        txtTitle.visibility = View.GONE
        txtExplain.visibility = View.GONE
        txtWarning.visibility = View.GONE
        tilDocumentNumber.visibility = View.GONE
        action.visibility = View.GONE
        logoImageView.visibility = View.VISIBLE
        lytProgress.visibility = View.VISIBLE
    }

    private fun goToFaq() {
        // Checks connectivity first and shows the no-internet message instead of opening the web
        // page.
        if (internetServices.isNetworkConnected()) {
            val intent = Intent(this, WebviewActivity::class.java)
            intent.putExtra("title", getString(R.string.faq))
            intent.putExtra("url", getString(R.string.url_faq))
            startActivity(intent)
        } else {
            showError(getString(R.string.no_internet))
        }
    }

    companion object {

        // Input masks for the RG document number
        const val MASK_RG_1 = "9.999.999-9"
        const val MASK_RG_2 = "99.999.999-9"
    }
}
