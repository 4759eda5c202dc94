/*
 * Checks how the home screen's buttons follow the documents held in the wallet. With nothing
 * stored, only the empty text, the add button and the duplicate button show. After an RG is added,
 * the list button opens that RG; once viewing it marks the RG as a validator, the validate button
 * opens the QR validation. A signing certificate then brings in signatures and authentication, and
 * makes the list button open the full list. Every storage change is followed by pause and resume
 * before the buttons are checked, and the drawer is finally opened from the menu button.
 */
package br.com.privivia.activities

import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import br.com.privivia.R
import br.com.privivia.add.Step1Activity
import br.com.privivia.addCertificate
import br.com.privivia.addRg
import br.com.privivia.waitUntil
import br.com.privivia.documentview.DocumentViewActivity
import br.com.privivia.duplicate.DuplicateUnavailableActivity
import br.com.privivia.sign.SignListActivity
import br.com.privivia.click
import br.com.privivia.util.SecureStorage
import br.com.privivia.validate.ValidateStepQRActivity
import br.com.privivia.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class HomeTest : AppTest() {

    @Test
    fun buttonsFollowTheDocumentsHeld() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        val a = home.get()
        // Returns one visibility flag per id, in the order the ids were given.
        fun shown(vararg ids: Int) = ids.map { a.findViewById<View>(it).visibility == View.VISIBLE }
        // Each call clicks the view and takes the next started intent, so every check sees the
        // intent of its own click.
        fun opens(id: Int): android.content.Intent { click(a.findViewById(id)); return shadowOf(a).nextStartedActivity }

        assertEquals(listOf(true, true, true, false, false, false), shown(R.id.htmlTextView, R.id.btnAddOther, R.id.btnDuplicate, R.id.btnList, R.id.btnValidate, R.id.btnSignatures))
        assertEquals(a.getString(R.string.empty_documents_user), a.findViewById<TextView>(R.id.htmlTextView).text.toString())
        assertEquals(Step1Activity::class.java.name, opens(R.id.btnAddOther).component!!.className)
        assertEquals(DuplicateUnavailableActivity::class.java.name, opens(R.id.btnDuplicate).component!!.className)

        // One RG of a validator: the list button opens it; its first status sync makes it a validator.
        val rg = addRg("12.783.456-9", "613.904.287")
        // The screen is paused and resumed so that it shows the new stored state before visibility
        // is checked.
        home.pause().resume()
        assertEquals(listOf(false, true, false), shown(R.id.htmlTextView, R.id.btnList, R.id.btnValidate))
        val view = opens(R.id.btnList)
        // With a single document, the list button goes straight to that document.
        assertEquals(rg.uuid, view.getStringExtra("documentId"))
        Robolectric.buildActivity(DocumentViewActivity::class.java, view).setup()
        // single() also asserts that storage still holds exactly one document.
        waitUntil { SecureStorage(app).getDocuments().single().isValidator }
        home.pause().resume()
        assertEquals(ValidateStepQRActivity::class.java.name, opens(R.id.btnValidate).component!!.className)

        // A signing certificate besides: signatures and authentication; the list button opens the list.
        addCertificate("20240000029", "Certifica@75", "15350946056", "Carlos@123")
        home.pause().resume()
        assertEquals(listOf(true, true), shown(R.id.btnSignatures, R.id.btnAuthenticate))
        assertEquals(SignListActivity::class.java.name, opens(R.id.btnSignatures).component!!.className)
        // With two documents, the list button opens DocumentsActivity instead of a single
        // document.
        assertEquals(DocumentsActivity::class.java.name, opens(R.id.btnList).component!!.className)

        val drawer = a.findViewById<DrawerLayout>(R.id.drawerLayout)
        click(a.findViewById(R.id.btnMenu))
        repeat(2) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); drawer.computeScroll() } // frames of its slide
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
    }
}
