/*
 * Final screen of credential import: it shows how many items succeeded and failed, saves the
 * password chosen earlier, and then leads to the documents list. The counts come from intent
 * extras. The password and document come from inherited fields filled by the earlier steps, and
 * onCreate saves both before any click can happen.
 */
package br.com.privivia.recovery

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import br.com.privivia.R
import br.com.privivia.activities.DocumentsActivity
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.databinding.ActivityPriviviaRecoveryImportSuccessBinding
import br.com.privivia.di.Injectable
import br.com.privivia.util.SecureStorage
import br.com.privivia.util.sha256
import br.com.privivia.viewmodel.DocumentsViewModel
import br.com.privivia.viewmodel.UserViewModel

import kotlinx.android.synthetic.main.activity_privivia_recovery_import_success.*

import javax.inject.Inject

class PriviviaRecoveryImportSuccessActivity : BasePriviviaRecoveryActivity(),
    OnSingleClickListener, Injectable {

    /**
     * Extra keys under which the caller passes the import counts; a missing extra is read as 0.
     */
    companion object {
        const val INTENT_PARAM_IMPORT_SUCCESS_TOTAL = "success_total"
        const val INTENT_PARAM_IMPORT_ERROR_TOTAL = "error_total"
    }

    private lateinit var userViewModel: UserViewModel
    private lateinit var docVM: DocumentsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityPriviviaRecoveryImportSuccessBinding>(
            this,
            R.layout.activity_privivia_recovery_import_success
        )

        setShowCloseButtonAtStart(false)

        // Clicks arrive in onSingleClick below through the OnSingleClickListener interface.
        action.setOnClickListener(this)

        supportActionBar?.hide()
        if (intent != null) {
            val success = intent.getIntExtra(INTENT_PARAM_IMPORT_SUCCESS_TOTAL, 0)
            val error = intent.getIntExtra(INTENT_PARAM_IMPORT_ERROR_TOTAL, 0)

            // The total is success plus error: with 3 and 1, {{success}} becomes 3 and {{total}}
            // becomes 4.
            binding.txtSuccessTotal.text =
                getString(R.string.import_success_total).replace("{{success}}", "" + success)
                    .replace("{{total}}", "" + (success + error))

            binding.txtErrorTotal.text =
                getString(R.string.import_error_total).replace("{{error}}", "" + error)
        }

        userViewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(UserViewModel::class.java)

        docVM = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(DocumentsViewModel::class.java)

        // Both !! throw if the earlier steps left currentPassword or document null. The password
        // is stored again under the document's sha256 uppercased with uppercase(), which uses the
        // root locale, so the same document always maps to the same key.
        userViewModel.saveCurrentPassword(currentPassword!!)
        SecureStorage(this).saveCertificatePwdByDoc(document!!.sha256().uppercase(), currentPassword!!)
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.action -> {
                // finish removes this screen, so Back from the documents list does not return
                // here.
                startActivity(Intent(baseContext, DocumentsActivity::class.java))
                finish()
            }
        }
    }

}
