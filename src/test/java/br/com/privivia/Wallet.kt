package br.com.privivia

import android.util.Base64
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import br.com.privivia.activities.MainActivity
import br.com.privivia.liveness.viewmodel.LivenessViewModel
import br.com.privivia.model.Document
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.network.request.Liveness
import br.com.privivia.viewmodel.DocumentsViewModel
import br.com.privivia.viewmodel.TermsViewModel
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** The message of the alert on screen. */
fun alert() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

fun <T> ok(f: (T) -> Unit) = object : RequestCallback<T> {
    override fun onSuccess(response: T) = f(response)
    override fun onFailure(error: ValidError) = throw AssertionError(error.message)
}

/** A seed person's RG, added as the add-by-number flow does: relationship, terms, a liveness session, the fetch. */
fun addRg(rg: String, code: String) = add<Document> { vm, done ->
    val terms = vm.get(TermsViewModel::class.java)
    terms.getAgreement(rg, code, ok { rel ->
        terms.agree(ok { token ->
            vm.get(LivenessViewModel::class.java).info.observeForever { st ->
                val scan = Base64.encodeToString("FaceScan ${st.info!!.sessionToken}\n".toByteArray(), Base64.NO_WRAP)
                vm.get(DocumentsViewModel::class.java).fetchDocument(rel.uuid, token, Liveness(scan, null, null), ok(done))
            }
        })
    })
}

/** A cloud certificate issued from a seed emission ticket, as the ticket flow does. */
fun addCertificate(ticket: String, password: String, doc: String, usage: String) = add<Document> { vm, done ->
    vm.get(DocumentsViewModel::class.java).documentEmission(ticket, password, doc, usage, ok(done))
}

/** Revokes a credential on the server with its revocation ticket, as the revoke flow does. */
fun revoke(uuid: String, ticket: String, password: String) = add<Boolean> { vm, done ->
    vm.get(DocumentsViewModel::class.java).revoke(uuid, "Outro motivo", ticket, password, ok(done))
}

private fun <T : Any> add(steps: (ViewModelProvider, (T) -> Unit) -> Unit): T {
    val host = Robolectric.buildActivity(MainActivity::class.java).create()
    val vm = ViewModelProviders.of(host.get(), host.get().viewModelFactory)
    var result: T? = null
    steps(vm) { result = it }
    waitUntil { result != null }
    (result as? Document)?.let { vm.get(DocumentsViewModel::class.java).saveDocument(it) }
    host.destroy()
    return result!!
}
