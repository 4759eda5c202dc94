/*
 * Shows the web page named by the PARAM_URL extra in a WebView, and finishes at once, logging to
 * Crashlytics, when no URL is given. The chrome client shows a loading title until progress
 * reaches 100, then PARAM_TITLE or the app name, and passes page geolocation prompts to
 * askIfCanUseGeolocation. That method answers at once when both location permissions are held;
 * otherwise it saves origin and callback in fields and requests the permissions, and
 * onRequestPermissionsResult later answers the saved callback. The web client keeps navigation
 * inside this WebView, except tel: links, which open the dialer.
 */
package br.com.privivia.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.app.ActivityCompat
import br.com.privivia.R
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * General WebView Activity that can be used to open any webpage inside the App.
 */
class WebviewActivity: BaseActivity() {

    companion object {
        const val PARAM_URL = "url"
        const val PARAM_TITLE = "title"
        /**
         * Request code that ties the permission request in askIfCanUseGeolocation to its result in
         * onRequestPermissionsResult.
         */
        private const val REQUEST_LOCATION = 554
    }
    /**
     * Hold the pending geolocation prompt between requestPermissions and its result; a newer
     * prompt overwrites the older one.
     */
    private var callback: GeolocationPermissions.Callback? = null
    private var origin: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        val title = intent.getStringExtra(PARAM_TITLE)
        val url = intent.getStringExtra(PARAM_URL)

        if (url == null) {
            FirebaseCrashlytics.getInstance().log("no url for webview. intent $intent")
            finish()
            return
        }

        setContentView(R.layout.activity_webview)
        showBackArrow(true)

        val webview = findViewById<WebView>(R.id.webviewContent)
        val webSettings = webview.settings
        // DOM storage is enabled so that pages using the Web Storage API (localStorage,
        // sessionStorage) work.
        webSettings.domStorageEnabled= true
        webview.webChromeClient = object : WebChromeClient(){
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The title is reset to the loading text on every progress update, including when
                // a new page starts, and is replaced only at 100.
                this@WebviewActivity.title = getString(R.string.loading)
                if (newProgress == 100) {
                    if (title != null) {
                        this@WebviewActivity.title = title
                    } else {
                        this@WebviewActivity.setTitle(R.string.app_name)
                    }

                }
            }

            override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback)
                askIfCanUseGeolocation(origin, callback)
            }
        }
        webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, phoneUrl: String): Boolean {
                // For example, "tel:123" opens the dialer with that number filled in without
                // placing the call, and ACTION_DIAL needs no call permission.
                if (phoneUrl.startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(phoneUrl))
                    startActivity(intent)
                    return true
                }
                // Loading the URL here and returning true keeps every other link inside this
                // WebView instead of handing it to a browser.
                view.loadUrl(phoneUrl)
                return true
            }
        }
        webview.loadUrl(url)
    }

    private fun askIfCanUseGeolocation(origin: String, callback: GeolocationPermissions.Callback) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)  == PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)  == PackageManager.PERMISSION_GRANTED) {
            // The arguments are origin, allow and retain: the page gets location access, and the
            // WebView remembers the grant for that origin.
            callback.invoke(origin, true, true)
            return
        }
        // Runtime permission requests exist only from API 23 (M), and on older versions the
        // callback is not answered here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.origin = origin
            this.callback = callback
            requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (REQUEST_LOCATION == requestCode) {
            // Both results, coarse then fine in the order requested, must be granted for the page
            // to get location; otherwise it is denied and the denial is not retained.
            if ((grantResults.isNotEmpty()) && (grantResults[0] == PackageManager.PERMISSION_GRANTED) && (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                this.callback?.invoke(origin, true, true)
            } else {
                this.callback?.invoke(origin, false, false)
            }
        } else {
            // Any other request code is passed to the base class unchanged.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
