package br.com.privivia.cpf

import android.app.Activity
import android.view.View
import android.widget.EditText
import br.com.privivia.R
import br.com.privivia.model.Document
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.waitUntil
import org.robolectric.Robolectric

/** Types into the edit text of the included field [field]. */
fun Activity.type(field: Int, text: String) = findViewById<View>(field).findViewById<EditText>(R.id.editText).setText(text)

/** A cloud certificate issued and stored as the ticket flow does, from a seed emission ticket. */
fun emit(ticket: String, password: String, doc: String, usage: String): Document {
    val host = Robolectric.buildActivity(CPFStepTicketActivity::class.java).setup().get()
    var d: Document? = null
    host.documentsViewModel.documentEmission(ticket, password, doc, usage, object : RequestCallback<Document> {
        override fun onSuccess(response: Document) { d = response }
        override fun onFailure(error: ValidError) = throw AssertionError(error.message)
    })
    waitUntil { d != null }
    host.documentsViewModel.saveDocument(d!!)
    host.finish()
    return d!!
}
