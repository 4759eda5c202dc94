/*
 * Builds a menu of password actions for the cloud certificate documents found in secure storage,
 * then opens the flow the user picks. onCreate scans the stored documents for two exact type
 * strings and adds entries for each match. Every entry carries its type string and a function
 * reference, and the adapter callback calls that reference with the type. Both flow methods start
 * another activity and then finish this one, so the menu is gone from the back stack after a
 * choice.
 */
package br.com.privivia.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.databinding.DataBindingUtil

import br.com.zenrovan.privivia.password.navigation.ChangePasswordNavActivity
import br.com.privivia.R
import br.com.privivia.adapters.DocumentMenuAdapter
import br.com.privivia.databinding.ActivityDocumentsMenuBinding
import br.com.privivia.di.Injectable
import br.com.privivia.model.DocumentMenu
import br.com.privivia.recovery.PriviviaRecoveryDataActivity
import br.com.privivia.util.SecureStorage

import javax.inject.Inject

class DocumentsMenuActivity : BaseActivity(), Injectable {
    @Inject
    lateinit var storage: SecureStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupCustomActionBarLogo()
        setShowCloseButtonAtStart(true)
        setTitle(R.string.documents_activity_title)
        val binding = DataBindingUtil.setContentView<ActivityDocumentsMenuBinding>(
            this, R.layout.activity_documents_menu
        )
        val adapter = DocumentMenuAdapter(
            object : DocumentMenuAdapter.DocumentMenuCallback {
                override fun onDocumentMenuClick(selected: DocumentMenu) {
                    // Runs the function reference stored in the entry and passes it the entry's
                    // own type. For example, the second eCPF entry calls
                    // startRecoveryPasswordFlow("eCPF A3 em nuvem").
                    selected.action(selected.type)
                }
            }
        )
        val list = ArrayList<DocumentMenu>()
        // Only the first matching document matters. Matching is exact string equality on the type,
        // so a type that differs in case or spacing adds no entries.
        val eCpf = storage.getDocuments().firstOrNull { d -> d.documentType.type == "eCPF A3 em nuvem" }
        if (eCpf != null) {
            list.add(
                DocumentMenu("eCPF A3 em nuvem", getString(R.string.change_e_cpf_certificates_password), ::startChangePasswordFlow)
            )
            list.add(
                DocumentMenu("eCPF A3 em nuvem", getString(R.string.recovery_e_cpf_certificates_password), ::startRecoveryPasswordFlow)
            )
        }
        val eCnpj = storage.getDocuments()
            .firstOrNull { d -> d.documentType.type == "eCNPJ A3 em nuvem" }
        // An eCNPJ match gets only a change-password entry, with no recovery entry. If neither
        // type is stored, the list is empty and the screen shows no items.
        if (eCnpj != null) {
            list.add(
                DocumentMenu(
                    "eCNPJ A3 em nuvem", getString(R.string.change_e_cnpj_certificates_password), ::startChangePasswordFlow
                )
            )
        }
        adapter.submitList(list)
        binding.list.adapter = adapter
    }

    private fun startChangePasswordFlow(documentType: String) {
        val intent = Intent(this, ChangePasswordNavActivity::class.java)
        val b = Bundle()
        // The type goes in as a serializable String under the key "type", so the receiving
        // activity must read it with that key.
        b.putSerializable("type", documentType)
        intent.putExtras(b)
        startActivity(intent)
        finish()
    }

    private fun startRecoveryPasswordFlow(documentType: String) {
        val intent = Intent(this, PriviviaRecoveryDataActivity::class.java)
        intent.putExtra("recovery", 0)
        // Maps the full type string to its short form. Any other input yields an empty string.
        intent.putExtra("documentType", when (documentType) {
            "eCPF A3 em nuvem" -> "eCPF"
            "eCNPJ A3 em nuvem" -> "eCNPJ"
            else -> ""
        })
        startActivity(intent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The action bar home button only closes this screen.
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
