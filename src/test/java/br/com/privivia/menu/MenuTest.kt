/*
 * Covers the main screen's navigation drawer and the screens it opens: terms, settings, support,
 * about and the web links. holdDocument stores one pending document, and with it the terms and
 * change-password items become visible. biometrics makes the shadow BiometricManager report that
 * it can authenticate. tap opens the drawer, performs an item and returns the next started intent,
 * taking that intent off the shadow's queue. offline marks the default network inactive to check
 * the no-connection toast.
 */
package br.com.privivia.menu

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import br.com.privivia.AppTest
import br.com.privivia.BuildConfig
import br.com.privivia.R
import br.com.privivia.activities.MainActivity
import br.com.privivia.activities.WebviewActivity
import br.com.privivia.click
import br.com.privivia.confirm
import br.com.privivia.model.Document
import br.com.privivia.open
import br.com.privivia.password.PasswordChangeActivity
import br.com.privivia.password.PasswordReadActivity
import br.com.privivia.sharing.SharingListActivity
import br.com.privivia.started
import br.com.privivia.util.SecureStorage
import br.com.privivia.waitUntil
import br.com.zenrovan.privivia.password.navigation.ChangeLocalPasswordNavActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

class MenuTest : AppTest() {

    /**
     * Stores a pending document with a fixed uuid and an RG as its display id.
     */
    private fun holdDocument() = SecureStorage(app).addDocument(Document(null, "b6f1c1de-0000-4000-8000-000000000001", false).apply {
        pending = true; displayId = "34.567.890-1"
    })

    /**
     * Makes the shadow BiometricManager report that authentication is possible, which the
     * fingerprint items and the settings row rely on.
     */
    private fun biometrics() = Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)

    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun menu(main: MainActivity) = main.findViewById<NavigationView>(R.id.navigationView).menu

    /** Taps a drawer item and returns the intent it starts (null when it starts nothing). */
    private fun tap(main: MainActivity, item: Int): Intent? {
        // The drawer is opened through the menu button before the item is performed, as a user
        // would.
        click(main.findViewById(R.id.btnMenu))
        menu(main).performIdentifierAction(item, 0)
        ShadowLooper.idleMainLooper()
        // nextStartedActivity removes the intent it returns, so one tap's result is not mixed up
        // with the next.
        return shadowOf(main).nextStartedActivity
    }

    private fun offline() = shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)

    @Test
    fun drawerItemsOpenTheirScreens() {
        biometrics()
        val empty = main()
        val visible = { id: Int -> menu(empty).findItem(id).isVisible }
        // With no document, terms, change password and sharing are hidden, while FAQ, help, about
        // and enable fingerprint are shown.
        assertFalse(visible(R.id.txtTerms) || visible(R.id.txtChangePassword) || visible(R.id.txtSharing))
        assertTrue(visible(R.id.txtFaq) && visible(R.id.txtHelp) && visible(R.id.txtAbout) && visible(R.id.txtEnableFingerprint))

        holdDocument()
        // A new MainActivity is built after the document is stored, so its menu is set up with the
        // document present.
        val main = main()
        assertTrue(menu(main).findItem(R.id.txtTerms).isVisible && menu(main).findItem(R.id.txtChangePassword).isVisible)

        val terms = tap(main, R.id.txtTerms)!!
        assertEquals(TermsActivity::class.java.name, terms.component!!.className)
        // Terms is started for a result with REQUEST_TERMS.
        assertEquals(MainMenuController.REQUEST_TERMS, shadowOf(main).nextStartedActivityForResult.requestCode)
        val screens = mapOf(R.id.txtFaq to WebviewActivity::class.java, R.id.txtSupport to SupportActivity::class.java,
            R.id.txtSettings to SettingsActivity::class.java, R.id.txtChangePassword to PasswordChangeActivity::class.java,
            R.id.txtSharing to SharingListActivity::class.java, R.id.txtAbout to AboutActivity::class.java)
        // Each item must start exactly its own screen, compared by class name.
        for ((item, screen) in screens) assertEquals(screen.name, tap(main, item)!!.component!!.className)
        // Help and services hand off to another app through ACTION_VIEW instead of one of the
        // app's own screens.
        assertEquals(Intent.ACTION_VIEW, tap(main, R.id.txtHelp)!!.action)
        assertEquals(Intent.ACTION_VIEW, tap(main, R.id.txtServices)!!.action)

        // Enabling the fingerprint starts nothing and only flips the stored setting.
        assertNull(tap(main, R.id.txtEnableFingerprint))
        assertTrue(SecureStorage(app).useFingerprint())
        // The drawer is reopened without animation. After the change the enable item is hidden and
        // the disable item shown.
        main.findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(main.findViewById<View>(R.id.navigationView), false)
        ShadowLooper.idleMainLooper()
        assertTrue(menu(main).findItem(R.id.txtDisableFingerprint).isVisible && !menu(main).findItem(R.id.txtEnableFingerprint).isVisible)
        tap(main, R.id.txtDisableFingerprint)
        assertFalse(SecureStorage(app).useFingerprint())
    }

    @Test
    fun termsShownAndOptOut() {
        holdDocument()
        val terms: TermsActivity = open(Intent(app, TermsActivity::class.java))
        // The web view loads asynchronously. Its URL must be the server base plus terms/1, and a
        // GET of agreement 1 must have been made.
        waitUntil { shadowOf(terms.findViewById<WebView>(R.id.webView)).lastLoadedUrl != null }
        assertEquals(server.baseUrl() + "terms/1", shadowOf(terms.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertTrue(server.hits().any { it.method == "GET" && it.path == "/api/v2/agreements?id=1" })

        click(terms.findViewById(R.id.btnNo))
        // Declining asks for confirmation. The opt-out is then POSTed and answered with 200, and
        // the stored documents are wiped.
        confirm()
        waitUntil { terms.isFinishing }
        val optOut = server.hits().last { it.method == "POST" && it.path == "/api/v2/agreements" }
        assertTrue(optOut.body, optOut.body.contains("optout") && optOut.status == 200)
        assertTrue(SecureStorage(app).getDocuments().isEmpty())

        holdDocument()
        val main = main()
        offline()
        // While offline the terms item starts nothing, and a no-internet toast is shown instead.
        assertNull(tap(main, R.id.txtTerms))
        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun linksHandedOn() {
        val main = main()
        val faq: WebviewActivity = open(tap(main, R.id.txtFaq)!!)
        // FAQ loads url_faq in its own web view, while help and services carry their URLs as
        // intent data.
        assertEquals(app.getString(R.string.url_faq), shadowOf(faq.findViewById<WebView>(R.id.webviewContent)).lastLoadedUrl)
        assertEquals(app.getString(R.string.form_url), tap(main, R.id.txtHelp)!!.dataString)
        assertEquals(app.getString(R.string.services_url), tap(main, R.id.txtServices)!!.dataString)

        val support: SupportActivity = open(tap(main, R.id.txtSupport)!!)
        support.findViewById<View>(R.id.btnContacts).performClick()
        // Each support button starts an intent whose data is one of SupportActivity's URL
        // constants.
        assertEquals(SupportActivity.CONTACTS_URL, started(support).dataString)
        support.findViewById<View>(R.id.btnRegistrationUpdates).performClick()
        assertEquals(SupportActivity.UPDATES_URL, started(support).dataString)
    }

    @Test
    fun settings() {
        biometrics()
        val settings: SettingsActivity = open(Intent(app, SettingsActivity::class.java))
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.fingerprintLayout).visibility)
        settings.findViewById<View>(R.id.fingerprintLayout).performClick()
        // Each click on the fingerprint row toggles the stored flag. While the flag is on, the
        // unlock screen opened with a saved password holds a fragment named BiometricFragment.
        assertTrue(SecureStorage(app).useFingerprint())
        SecureStorage(app).savePassword("2468")
        val unlock = Robolectric.buildActivity(PasswordReadActivity::class.java).setup().get()
        assertTrue(unlock.supportFragmentManager.fragments.any { it.javaClass.simpleName == "BiometricFragment" })
        settings.findViewById<View>(R.id.fingerprintLayout).performClick()
        assertFalse(SecureStorage(app).useFingerprint())

        // The signature format starts as CAdES, and the PAdES and CAdES rows switch between the
        // two.
        assertTrue(SecureStorage(app).isCadesSignFormat())
        settings.findViewById<View>(R.id.txtPades).performClick()
        assertFalse(SecureStorage(app).isCadesSignFormat())
        settings.findViewById<View>(R.id.txtCades).performClick()
        assertTrue(SecureStorage(app).isCadesSignFormat())

        settings.findViewById<View>(R.id.txtChangePassword).performClick()
        // Change password starts ChangeLocalPasswordNavActivity and finishes the settings screen.
        assertEquals(ChangeLocalPasswordNavActivity::class.java.name, started(settings).component!!.className)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun about() {
        val about: AboutActivity = open(tap(main(), R.id.txtAbout)!!)
        assertEquals(app.getString(R.string.app_name), about.findViewById<TextView>(R.id.txtAppName).text.toString())
        // The version text only has to contain the build's version name, so extra text around it
        // is allowed.
        assertTrue(about.findViewById<TextView>(R.id.txtVersion).text.contains(BuildConfig.VERSION_NAME))
    }
}
