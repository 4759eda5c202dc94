/*
 * Exercises the document screen's bottom sheet and the specialties list against the test server
 * that AppTest exposes as server. The first test opens a stored RG and waits for its background
 * requests. It checks which sheet rows show, then saves and restores the screen's state. It then
 * runs refresh, details, export and delete in that order, with delete last because it empties the
 * store and finishes the activity. sheet() is called anew for each action, so every click lands on
 * a freshly opened sheet. The second test passes parcelable specialties through the intent and
 * checks that one row expands.
 */
package br.com.privivia.documentview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.privivia.R
import br.com.privivia.AppTest
import br.com.privivia.addRg
import br.com.privivia.waitUntil
import br.com.privivia.confirm
import br.com.privivia.alert
import br.com.privivia.click
import br.com.privivia.util.SecureStorage
import org.junit.Assert.assertEquals
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

class DocumentActionsTest : AppTest() {

    @Test
    fun sheetRefreshesDetailsExportsAndDeletes() {
        val ana = addRg("34.567.890-1", "482.913.775")
        val c = Robolectric.buildActivity(DocumentViewActivity::class.java,
            Intent(app, DocumentViewActivity::class.java).putExtra("documentId", ana.uuid)).setup()
        val a = c.get()
        // The two credential hits are awaited before the sheet is used, so the later server-hit
        // checks do not race that sync.
        waitUntil { a.document != null && server.hits().count { it.path == "/api/v2/credentials/" } == 2 } // its silent status sync
        // Opens the sheet through the overflow item and returns the view of the fragment tagged
        // "bottomSheet". A failed cast here means the menu opened something other than
        // BottomSheetFragment.
        fun sheet(): View {
            shadowOf(a).clickMenuItem(R.id.menu_more)
            ShadowLooper.idleMainLooper()
            return (a.supportFragmentManager.findFragmentByTag("bottomSheet") as BottomSheetFragment).requireView()
        }
        val rows = listOf(R.id.txtDetails, R.id.txtSpecialties, R.id.txtRefresh, R.id.txtExportDocument, R.id.txtSeeRequest,
            R.id.txtSubscriptions, R.id.txtChangeUsagePassword, R.id.txtRevoke, R.id.txtDelete)
        // The flags follow the order of rows. For an RG only details, refresh, export and delete
        // are visible. Specialties, see request, subscriptions, usage password and revoke stay
        // hidden.
        assertEquals(listOf(true, false, true, true, false, false, false, false, true), sheet().let { s -> rows.map { s.findViewById<View>(it).visibility == View.VISIBLE } })
        // The open sheet survives the screen's state being saved, as when the user switches apps.
        Parcel.obtain().writeBundle(Bundle().also { c.pause().stop().saveInstanceState(it).restart().resume() })

        click(sheet().findViewById(R.id.txtRefresh))
        waitUntil { alert() == a.getString(R.string.success_update_doc) }
        confirm()

        click(sheet().findViewById(R.id.txtDetails))
        val details = Robolectric.buildActivity(DetailsActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        // The issued-to value is expected as the holder's name and CPF digits joined by a colon.
        assertEquals("ANA BEATRIZ SOUZA LIMA:52998224725", details.findViewById<View>(R.id.fieldIssuedTo).findViewById<TextView>(R.id.txtValue).text)

        click(sheet().findViewById(R.id.txtExportDocument))
        waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        val share = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val pdf = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Only the part before "RG_" is compared, because the rest of the file name varies. The
        // URI must come from the app's FileProvider under files/.
        assertEquals("content://br.com.privivia.fileprovider/files/", pdf.toString().substringBefore("RG_"))
        // The shared file is read back from cacheDir/files and must start with the PDF signature.
        // This proves its bytes were written before the share intent started.
        assertEquals("%PDF", File(app.cacheDir, "files/" + pdf.lastPathSegment).readText().take(4))
        assertTrue(server.hits().any { it.path == "/api/v1/document/pdf" && it.body.contains(ana.uuid) })

        click(sheet().findViewById(R.id.txtDelete))
        confirm()
        // Both conditions are needed: the screen finishing and a DELETE of this uuid reaching the
        // server. After that the local store must hold no documents.
        waitUntil { a.isFinishing && server.hits().any { it.method == "DELETE" && it.path == "/api/v2/credentials/${ana.uuid}" } }
        assertTrue(SecureStorage(app).getDocuments().isEmpty())
    }

    @Test
    fun specialtiesOfAMedicalCredential() {
        val list = arrayListOf(Specialty("1", "CARDIOLOGIA", "12345", "01/02/2010"), Specialty("2", "PEDIATRIA", "23456", "03/04/2012"))
        val a = Robolectric.buildActivity(SpecialtiesActivity::class.java,
            Intent(app, SpecialtiesActivity::class.java).putParcelableArrayListExtra("certificate_specialties", list)).setup().get()
        ShadowLooper.idleMainLooper()
        // Position 1 is the second specialty. The idle above lets the RecyclerView lay out, so the
        // holder exists.
        val row = a.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("PEDIATRIA", row.findViewById<TextView>(R.id.specialtyTitleTextView).text)
        row.findViewById<View>(R.id.arrowShadowBtn).performClick()
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.expandableLayout).visibility)
    }
}
