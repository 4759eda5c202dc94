/*
 * Runs the terms step of the add flow. On each resume it checks connectivity, asks TermsViewModel
 * to refresh an authorization token, and on success loads `agreement` into a WebView whose client
 * is built from the injected KeyStore. Tapping btnYes calls the view model's agree; its returned
 * string is stored in `token` before moving to Step2Activity. Any failure, including having no
 * network, shows an error dialog and finishes the screen. The progress bar follows the view
 * model's loading state and is also hidden once the page finishes loading.
 */
package br.com.privivia.add

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import br.com.privivia.R
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.di.Injectable
import br.com.privivia.firebase.FirebaseEvents
import br.com.privivia.model.DocumentType
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.network.WebViewClientKeyStore
import br.com.privivia.util.InternetServices
import br.com.privivia.viewmodel.TermsViewModel

import java.security.KeyStore

import javax.inject.Inject

class StepTermsActivity : BaseStepActivity(), OnSingleClickListener, Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: TermsViewModel

    @Inject
    lateinit var keyStore: KeyStore

    @Inject
    lateinit var internetServices: InternetServices

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_step_terms)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[TermsViewModel::class.java]

        findViewById<AppCompatButton>(R.id.btnYes).setOnClickListener(this)

        viewModel.loadingState.observe(this, object: Observer<Boolean> {
            override fun onChanged(t:Boolean?) {
                // A null emission from loadingState makes `t!!` throw here.
                findViewById<ProgressBar>(R.id.progressBar).visibility = if(t!!) View.VISIBLE else View.GONE
            }
        })

        // `type` is set before logging, so the event always carries the uuid of
        // DocumentType.mockRg().
        type = DocumentType.mockRg()

        FirebaseEvents.logTypedEvent(this, FirebaseEvents.PriviviaEvent.ADD_TERMS, type?.uuid)
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, returning to the screen refreshes the token and
        // reloads the terms again.
        if(internetServices.isNetworkConnected()) {
            loadTerms()
        } else {
            showErrorDialogAndFinish(ValidError.internetError())
        }
    }

    private fun actionAgree() {
        val cb = object : RequestCallback<String>{
            override fun onSuccess(response: String) {
                token = response
                nextIntent(Step2Activity::class.java)
            }

            override fun onFailure(error: ValidError) {
                showErrorDialogAndFinish(error)
            }
        }
        viewModel.agree(cb)
    }

    private fun loadTerms() {
        val cb = object : RequestCallback<String> {
            override fun onSuccess(response: String) {
                // The client is replaced before loadUrl, so this page load goes through
                // WebViewClientKeyStore.
                findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClientKeyStore(keyStore) {
                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    }
                }
                // When `agreement` is null, an empty string is loaded instead.
                findViewById<WebView>(R.id.webView).loadUrl(agreement ?: "")
            }
            override fun onFailure(error: ValidError) {
                showErrorDialogAndFinish(error)
            }
        }
        viewModel.refreshAuthorizationToken(cb)
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.btnYes -> actionAgree()

        }
    }
}
