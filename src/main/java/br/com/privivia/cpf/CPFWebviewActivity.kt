/*
 * Hosts the web part of the CPF flow. It loads a page built from the device id and push token and
 * follows further links inside the same WebView. When a URL carrying uuid is requested, the step
 * ends. That URL's query parameters are copied into a Bundle for CPFStepSuccessAddActivity, and
 * the uuid itself goes into an inherited property. The progress bar is shown when navigation
 * starts and hidden when a page finishes loading.
 */
package br.com.privivia.cpf

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import br.com.privivia.R
import br.com.privivia.add.BaseStepActivity
import br.com.privivia.di.Injectable
import br.com.privivia.network.WebViewClientKeyStore
import br.com.privivia.util.SecureStorage
import kotlinx.android.synthetic.main.activity_cpf_webview.*
import java.security.KeyStore
import javax.inject.Inject

class CPFWebviewActivity : BaseStepActivity(), Injectable {

    @Inject
    lateinit var keyStore: KeyStore

    @Inject
    lateinit var storage: SecureStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cpf_webview)

        val webView = findViewById<View>(R.id.webView) as WebView
            // The client is built on the injected KeyStore, so injection must be complete before
            // this line runs.
            webView.webViewClient = object : WebViewClientKeyStore(keyStore) {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    progressBar.visibility = View.VISIBLE
                    // The match is a plain substring test on the whole URL; if uuid is not a query
                    // key, getQueryParameter returns null.
                    if (url.contains("uuid")) {
                        val parsedUri = Uri.parse(url)
                        uuid = parsedUri.getQueryParameter("uuid")

                        // Debug builds always use a fixed uuid
                        if (isDebug) {
                            uuid = "9e70363f-6f58-4227-a82c-7f3f4b0e41e5"
                        }

                        // Each query parameter becomes a String extra; for example, ?uuid=a&x=b
                        // yields extras uuid=a and x=b.
                        nextIntent(CPFStepSuccessAddActivity::class.java, Bundle().apply { parsedUri.queryParameterNames.forEach { putString(it, parsedUri.getQueryParameter(it)) } }, false)
                    } else {
                        findViewById<WebView>(R.id.webView).loadUrl(url)
                    }
                    // Returning true tells the WebView the app handled the URL, so other URLs load
                    // only through the explicit loadUrl above.
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    progressBar.visibility = View.GONE
                }
            }

        // The device id and push token fill the format arguments of the cpf_webview string
        // resource.
        webView.loadUrl(getString(R.string.cpf_webview, storage.getDeviceId(), storage.getPushNotificationToken()))
    }
}
