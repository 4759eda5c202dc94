/*
 * Checks the hand-off from the web emission page. The WebView screen loads the page with the
 * device id and the stored push token. The test submits the page's form itself over HTTPS to get
 * the redirect, then passes its Location to the screen's WebViewClient, which opens the success
 * screen and stores the issued certificate.
 */
package br.com.privivia.cpf

import android.webkit.WebView
import br.com.privivia.AppTest
import br.com.privivia.R
import br.com.privivia.next
import br.com.privivia.util.SecureStorage
import br.com.privivia.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.URL
import javax.net.ssl.HttpsURLConnection

class CPFWebviewTest : AppTest() {

    @Test
    fun webPageHandsTheTicketToTheEmission() {
        // Stored before the screen is built, so that the page URL carries it as pushId.
        SecureStorage(app).savePushNotificationToken("push-1")
        val web = Robolectric.buildActivity(CPFWebviewActivity::class.java).setup().get()
        val view = web.findViewById<WebView>(R.id.webView)
        val deviceId = SecureStorage(app).getDeviceId()
        assertEquals("https://localhost:8443/cpf/webview?deviceId=$deviceId&pushId=push-1", shadowOf(view).lastLoadedUrl)
        // the page's form, as the WebView would submit it
        val form = URL("https://localhost:8443/cpf/check?ticket=20240000011&password=Emissao%402024&usage=246810").openConnection() as HttpsURLConnection
        // Redirects are not followed, so the Location header can still be read.
        form.instanceFollowRedirects = false
        // Handing the redirect target to shouldOverrideUrlLoading is how the screen receives the
        // ticket.
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, form.getHeaderField("Location"))
        val success: CPFStepSuccessAddActivity = next(web)
        // Storage is written asynchronously; the success screen's uuid must match the single
        // stored document.
        waitUntil { SecureStorage(app).getDocuments().isNotEmpty() }
        assertEquals(success.uuid, SecureStorage(app).getDocuments().single().uuid)
    }
}
