/*
 * Issues the CPF document as soon as the screen opens. onCreate obtains the view models, registers
 * the action button and calls documentEmission, which passes ticket, passEmission, docAccount and
 * pwdAccount to DocumentsViewModel. On success the returned Document is saved, its front image is
 * loaded, the progress view gives way to the result group, and uuid is recorded. On failure an
 * error dialog is shown. The action button then opens DocumentViewActivity with the recorded uuid
 * and closes this screen.
 */
package br.com.privivia.cpf

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import br.com.privivia.R
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.di.Injectable
import br.com.privivia.documentview.DocumentViewActivity
import br.com.privivia.model.Document
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.util.ImageCacheServices
import br.com.privivia.viewmodel.DocumentsViewModel
import br.com.privivia.viewmodel.UserViewModel

import javax.inject.Inject

class CPFStepSuccessAddActivity : BaseCPFStepActivity(), OnSingleClickListener, Injectable {

    lateinit var documentsViewModel: DocumentsViewModel
    lateinit var userViewModel: UserViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var imageCacheServices: ImageCacheServices

    lateinit var document: Document

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cpf_step_success_add)

        documentsViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(DocumentsViewModel::class.java)
        userViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(UserViewModel::class.java)

        // The activity is its own listener; its onClick only defers to the OnSingleClickListener
        // implementation.
        findViewById<AppCompatButton>(R.id.action).setOnClickListener(this)

        documentEmission()
    }

    override fun onClick(v: View) {
        super.onClick(v)
    }

    override fun onSingleClick(v: View) {
        if(v.id == br.com.privivia.sp.R.id.action){
            val intent = Intent(this, DocumentViewActivity::class.java)
            // uuid is the value stored by onSuccess in documentEmission.
            intent.putExtra("documentId", uuid)
            startActivity(intent)
            // finish() removes this screen, so Back from the document view does not return here.
            finish()
        }
    }

    private fun documentEmission() {
        // Each !! requires the earlier steps to have set the value; a null throws
        // NullPointerException before any request is made.
        documentsViewModel.documentEmission(
            ticket!!,
            passEmission!!,
            docAccount!!,
            pwdAccount!!,
            object : RequestCallback<Document> {

                override fun onSuccess(response: Document) {
                    // The document is saved before the views change, so the local copy exists even
                    // if a later line throws.
                    documentsViewModel.saveDocument(response)
                    imageCacheServices.loadImageFromCache(response.frontImageFile!!, findViewById<ImageView>(R.id.imageView), 0)
                    findViewById<Group>(R.id.group).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.lytProgress).visibility = View.GONE
                    // uuid is set last, after the result group becomes visible.
                    uuid = response.uuid
                }

                override fun onFailure(error: ValidError) {
                    // Only the progress view is hidden on failure; the result group stays hidden
                    // because only onSuccess reveals it.
                    showErrorDialogAndFinish(error)
                    findViewById<LinearLayout>(R.id.lytProgress).visibility = View.GONE
                }
            })


    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }
}
