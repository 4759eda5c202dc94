/*
 * Checks where the splash screen sends the app on start. Each test builds SplashActivity, advances
 * the main looper by its splash delay, then inspects the next started activity. A fresh install
 * opens home, a stored password opens the unlock screen, and an absent ANDROID_ID starts nothing
 * and finishes the splash. The base class sets up the passing device before each test.
 */
package br.com.privivia

import android.provider.Settings
import android.view.View
import android.widget.TextView
import br.com.privivia.activities.MainActivity
import br.com.privivia.activities.SplashActivity
import br.com.privivia.password.PasswordReadActivity
import br.com.privivia.util.SecureStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class StartTest : AppTest() {

    private fun launch(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Runs the main-looper tasks due within SPLASH_DELAY_MILI, so anything the splash posts
        // with that delay has run before the checks.
        ShadowLooper.idleMainLooper(SplashActivity.SPLASH_DELAY_MILI, TimeUnit.MILLISECONDS)
        return splash
    }

    @Test
    fun freshInstallOpensHome() {
        val splash = launch()
        val home = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertTrue(splash.isFinishing)
        // The home intent builds MainActivity; only the touchable TextViews that are shown are
        // collected, and at least one must exist.
        val shown = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
            .findViewById<View>(android.R.id.content).touchables.filterIsInstance<TextView>()
            .filter { it.isShown }.map { it.text.toString() }
        println("First screen: $shown")
        assertTrue(shown.isNotEmpty())
    }

    @Test
    fun storedPasswordOpensUnlock() {
        SecureStorage(app).savePassword("1234")
        val splash = launch()
        assertEquals(PasswordReadActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun emulatorWithoutAndroidIdIsClosed() {
        // Overrides the id the base class set, before launch, so the splash finds none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, null)
        val splash = launch()
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
