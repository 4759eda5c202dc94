/*
 * Serves a WebView a client certificate taken from a given KeyStore and leaves SSL errors to the
 * user. The key and certificate are loaded on the first client-certificate request and cached in
 * two fields for later requests. On an SSL error, a dialog lets the user choose between proceeding
 * and cancelling.
 */
package br.com.privivia.network

import android.content.Context
import android.content.DialogInterface
import android.net.http.SslError
import android.webkit.ClientCertRequest
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import br.com.privivia.R
import br.com.privivia.PriviviaApplication
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.X509Certificate

open class WebViewClientKeyStore(private val keyStore: KeyStore) : WebViewClient() {

    private var mPrivateKey: PrivateKey? = null
    private var mCertificates: Array<X509Certificate>? = null

    /**
     * Only the first alias is used, unlocked with the pfx_pass string resource. An empty KeyStore
     * makes nextElement throw NoSuchElementException.
     */
    private fun loadCertificateAndPrivateKey() {
        val aliases = keyStore.aliases()
        val alias: String = aliases.nextElement()
        val privateKey = keyStore.getKey(
            alias,
            PriviviaApplication.context.getString(R.string.pfx_pass).toCharArray()
        )
        if (privateKey is PrivateKey) {
            mPrivateKey = privateKey
            mCertificates = arrayOf<X509Certificate>(keyStore.getCertificate(alias) as X509Certificate)
        }
    }

    /**
     * The handler gets proceed or cancel only when the user taps a dialog button.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        val context: Context = view!!.context
        val builder = AlertDialog.Builder(context)
        builder.setMessage(R.string.notification_error_ssl_cert_invalid)
        builder.setPositiveButton(
            R.string.notification_error_ssl_cert_invalid_continue,
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    handler?.proceed()
                }
            })
        builder.setNegativeButton(
            R.string.notification_error_ssl_cert_invalid_cancel,
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    handler?.cancel()
                }
            })
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
        // If no PrivateKey is found, the fields stay null, loading is retried on each request, and
        // proceed still receives nulls.
        if (mCertificates == null || mPrivateKey == null) {
            loadCertificateAndPrivateKey()
        }
        request?.proceed(mPrivateKey, mCertificates)
    }

}
