package br.com.privivia.add

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import br.com.privivia.R
import br.com.privivia.activities.DocumentsActivity
import br.com.privivia.custom.CustomHTMLTextView
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.di.Injectable
import br.com.privivia.documentview.DocumentViewActivity
import br.com.privivia.firebase.FirebaseEvents
import br.com.privivia.model.Document
import br.com.privivia.util.DialogUtil
import br.com.privivia.util.ImageCacheServices
import br.com.privivia.viewmodel.DocumentsViewModel
import br.com.privivia.viewmodel.UserViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

/**
 * Last step of the add flow: saves the unfinished document, shows the result, and sends the user
 * either to the wallet or to the new document.
 */
class StepSuccessActivity : BaseStepActivity(), OnSingleClickListener, Injectable {

    @Inject
    lateinit var imageCacheServices: ImageCacheServices

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var userVM: UserViewModel
    private lateinit var docVM: DocumentsViewModel

    /**
     * Holds its own reference because the document is removed from docVM when the screen
     * finishes; clicks depend only on this field.
     */
    var notYetFinishedDocument: Document? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_step_success)

        userVM = ViewModelProviders.of(this, viewModelFactory)[UserViewModel::class.java]
        docVM = ViewModelProviders.of(this, viewModelFactory)[DocumentsViewModel::class.java]

        findViewById<AppCompatButton>(R.id.action).setOnClickListener(this)
        setShowCloseButtonAtStart(false)

        // Recupera do ViewModel o documento ainda não finalizado.
        notYetFinishedDocument = docVM.getNotYetFinishedDocument()
        // Runs once per onCreate; the document stays in docVM until the screen finishes, so a
        // recreated activity reads it again.
        showDocument()
    }

    override fun onDestroy() {
        if (isFinishing) {
            docVM.removeNotYetFinishedDocument()
        }
        super.onDestroy()
    }

    override fun onSingleClick(v: View) {
        // With no unfinished document there is nowhere to go, so the error dialog closes the
        // screen.
        if (notYetFinishedDocument == null) {
            showErrorDialogAndFinish(null)
            return
        }

        if (v.id == R.id.action) {
            // Pending documents go to the wallet list; all others open DocumentViewActivity, keyed
            // by uuid under "documentId".
            if (notYetFinishedDocument!!.pending) {
                startActivity(Intent(baseContext, DocumentsActivity::class.java))
                finish()
            } else {
                // Exibe o documento adicionado.
                val documentActivityIntent = Intent(this, DocumentViewActivity::class.java)
                documentActivityIntent.putExtra("documentId", notYetFinishedDocument!!.uuid)
                startActivity(documentActivityIntent)
                finish()
            }
        }
    }

    private fun showDocument() {
        if (notYetFinishedDocument == null) {
            showErrorDialogAndFinish(null)
            return
        }

        // Salva a senha de acesso ao Privivia local
        password?.let { userVM.savePassword(it) }

        // Atualiza o documento recém adicionado
        docVM.saveDocument(notYetFinishedDocument!!)
        // The document is saved here and removed from the view model only when the screen
        // finishes, so it is persisted before the unfinished copy is dropped.

        // Log add der type
        FirebaseEvents.logTypedEvent(this, FirebaseEvents.PriviviaEvent.ADD_DER_SUCCESS, type?.uuid)

        // Carregar imagem do documento adicionado
        if (notYetFinishedDocument!!.frontImageFile != null) {
            imageCacheServices.loadImageFromCache(
                    notYetFinishedDocument!!.frontImageFile!!,
                    findViewById(R.id.imageView),
                    0
            )
        }

        // For a pending document, the texts change and the cache image requested above is replaced
        // by the loading drawable.
        if (notYetFinishedDocument!!.pending) {
            findViewById<CustomHTMLTextView>(R.id.content).setText(R.string.success_add_message_pending)
            findViewById<AppCompatButton>(R.id.action).setText(R.string.go_to_wallet)
            findViewById<TextView>(R.id.txtTitle).setText(R.string.request_made)
            findViewById<ImageView>(R.id.imageView).setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.img_step_success_loading))
        }

        // Finalmente, exibe todos os elementos
        findViewById<AppCompatButton>(R.id.action).visibility = View.VISIBLE
        findViewById<CustomHTMLTextView>(R.id.content).visibility = View.VISIBLE
        findViewById<TextView>(R.id.txtTitle).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.lytProgress).visibility = View.GONE
        findViewById<ImageView>(R.id.logoImageView).visibility = View.GONE
        // This stays false from onCreate until the result views are visible, so the close button
        // is not offered during the progress state.
        setShowCloseButtonAtStart(true)
        showWarning = false

        // Display temporary alert, if necessary
        if (notYetFinishedDocument!!.isTemporary) {
            // temporaryUntil is passed to Date(long), so it is read as epoch milliseconds and
            // formatted in the device locale.
            val dateFormat = SimpleDateFormat(getString(R.string.date_mask), Locale.getDefault())
            val date = dateFormat.format(Date(notYetFinishedDocument!!.temporaryUntil))
            DialogUtil.createMessageDialog(this,
                    getString(R.string.alert_temporary_title),
                    getString(R.string.alert_temporary_message, date),
                    null
            ).show()
        }
    }

    /**
     * Returns true without inflating anything or calling super, so no menu items appear.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
