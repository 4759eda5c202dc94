/*
 * Closes the recovery flow by choosing the action label and storing a password according to param,
 * then routing the action click. Storage happens in onCreate, so it runs on every creation of the
 * activity. Param 0 with a document type stores newPassword for that document, 1 stores
 * currentPassword as the user's current one, and 2 stores newPassword for the user. On click, 0
 * opens MainActivity, 1 opens DocumentsActivity, and every param finishes this screen.
 */
package br.com.privivia.recovery

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import br.com.privivia.R
import br.com.privivia.activities.DocumentsActivity
import br.com.privivia.activities.MainActivity
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.di.Injectable
import br.com.privivia.viewmodel.DocumentsViewModel
import br.com.privivia.viewmodel.UserViewModel

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_privivia_recovery_success.*

class PriviviaRecoverySuccessActivity : BasePriviviaRecoveryActivity(), OnSingleClickListener, Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var docVM: DocumentsViewModel
    private lateinit var userViewModel: UserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The returned binding is discarded; views are then reached through the synthetic
        // properties.
        DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_privivia_recovery_success
        )
        // Clicks on the action button are routed to onSingleClick.
        action.setOnClickListener(this)
        userViewModel = ViewModelProviders.of(this, viewModelFactory).get(UserViewModel::class.java)
        docVM = ViewModelProviders.of(this, viewModelFactory).get(DocumentsViewModel::class.java)

        // Params other than 0, 1 and 2 keep the layout's label and store nothing.
        when (param) {
            0 -> {
                // With no document type, param 0 stores nothing here and only sets the label.
                if (documentType.isNullOrEmpty()) {
                    action.text = getString(R.string.access_privivia)
                } else {
                    action.text = getString(R.string.conclude)
                    // Both document and newPassword must be non-null here or the !! throws.
                    this.docVM.savePassword(document!!, newPassword!!)
                }
            }
            1 -> {
                action.text = getString(R.string.see_wallet)
                txtTitle.text = getString(R.string.import_successfully)
                // currentPassword must be non-null for param 1.
                userViewModel.saveCurrentPassword(currentPassword!!)
            }
            2 -> {
                action.text = getString(R.string.conclude)
                userViewModel.savePassword(newPassword!!)
            }
        }
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            // Only this id is handled; a click from any other view neither navigates nor finishes.
            br.com.privivia.sp.R.id.action -> {
                when (param) {
                    0 -> startActivity(Intent(baseContext, MainActivity::class.java))
                    1 -> startActivity(Intent(
                        baseContext,
                        DocumentsActivity::class.java
                    ))
                }
                // Runs for every param, so param 2 simply closes the screen without opening
                // another.
                finish()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }
}
