/*
 * Shows the terms of use in a WebView and lets the user agree or disagree with them. On each
 * resume it checks the network, refreshes the authorization token, then fetches the agreement
 * address and loads it. Agreeing just closes the screen. Disagreeing first asks for confirmation,
 * then reports the choice through the view model. Any failed request shows an error dialog and
 * closes the screen.
 */
package br.com.privivia.menu

import android.os.Bundle
import android.view.View
import android.webkit.WebView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import br.com.privivia.R
import br.com.privivia.activities.BaseActivity
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.di.Injectable
import br.com.privivia.model.AgreementResponse
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.network.SimpleCallback
import br.com.privivia.network.WebViewClientKeyStore
import br.com.privivia.util.DialogUtil
import br.com.privivia.util.InternetServices
import br.com.privivia.viewmodel.TermsViewModel

import kotlinx.android.synthetic.main.activity_terms.*

import java.security.KeyStore

import javax.inject.Inject

class TermsActivity : BaseActivity(), OnSingleClickListener, Injectable {

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	@Inject
	lateinit var internetServices: InternetServices

	@Inject
	lateinit var keyStore: KeyStore

	lateinit var viewModel: TermsViewModel

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_terms)
		setTitle(R.string.terms)
		showBackArrow(true)

		viewModel = ViewModelProviders.of(this, viewModelFactory).get(TermsViewModel::class.java)

		btnYes.setOnClickListener(this)
		btnNo.setOnClickListener(this)

		// The agree and disagree buttons and their divider are hidden only when the callback
		// reports false. Otherwise they stay visible.
		viewModel.hasDocuments(object : SimpleCallback<Boolean>() {
			override fun onSuccess(response: Boolean) {
				if (!response) {
					btnYes.visibility = View.GONE
					btnNo.visibility = View.GONE
					viewDiv.visibility = View.GONE
				}
			}
		})
	}

	/**
	 * Runs on every return to the foreground, so the terms are fetched again each time. Without a
	 * connection, the screen shows an error and closes instead.
	 */
	override fun onResume() {
		super.onResume()

		if (internetServices.isNetworkConnected()) {
			loadTerms()
		} else {
			showErrorDialogAndFinish(ValidError.internetError())
		}
	}

	override fun onSingleClick(v: View) {
		when (v.id) {
			br.com.privivia.sp.R.id.btnNo -> showDisagreeMessage()
			br.com.privivia.sp.R.id.btnYes -> finish()
		}
	}

	private fun showDisagreeMessage() {
		DialogUtil.createYesNoDialog(this, getString(R.string.warning), getString(R.string.disagree_explain),
				object : DialogUtil.Callback {
					// The server disagree call happens only inside onDone, not when the dialog is
					// built.
					override fun onDone() {
						actionDisagree()
					}
				}).show()
	}

	private fun actionDisagree() {
		viewModel.disagree(object : RequestCallback<Boolean> {
			override fun onSuccess(response: Boolean) {
				finish()
			}

			override fun onFailure(error: ValidError) {
				showErrorDialogAndFinish(error)
			}
		})
	}

	private fun loadTerms() {
		// The nested callbacks make the agreement request start only after the token refresh
		// succeeds. A failure at either step ends the screen.
		viewModel.refreshAuthorizationToken(object : RequestCallback<String> {
			override fun onSuccess(response: String) {
				viewModel.getAgreementUrl(getString(R.string.definitionId), object : RequestCallback<AgreementResponse> {
					override fun onSuccess(response: AgreementResponse) {
						// The client is set before loadUrl so that the progress bar is hidden when
						// this page finishes loading.
						webView.webViewClient = object : WebViewClientKeyStore(keyStore) {
							override fun onPageFinished(view: WebView?, url: String?) {
								super.onPageFinished(view, url)
								progressBar.visibility = View.GONE
							}
						}

						// A null agreement falls back to an empty string, so loadUrl never
						// receives null.
						webView.loadUrl(response.agreement ?: "")
					}

					override fun onFailure(error: ValidError) {
						showErrorDialogAndFinish(error)
					}
				})
			}

			override fun onFailure(error: ValidError) {
				showErrorDialogAndFinish(error)
			}
		})
	}
}
