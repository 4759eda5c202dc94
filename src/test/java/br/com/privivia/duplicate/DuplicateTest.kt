/*
 * Walks the duplicate-RG request flow screen by screen. step1 types an RG and submits it, and each
 * following screen is picked up through next from the one before. scan lets the face-scan session
 * activity run until it finishes, then hands RESULT_OK back to the liveness screen. The tests
 * cover the full request with its email check and station search, ineligible numbers, a second
 * request for an RG already pending, reopening a request from the document list, the provisional
 * credential the server later syncs, and the unavailable notice. Results carry between screens
 * through SecureStorage and the recorded server hits.
 */
package br.com.privivia.duplicate

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import br.com.privivia.AppTest
import br.com.privivia.R
import br.com.privivia.alert
import br.com.privivia.click
import br.com.privivia.confirm
import br.com.privivia.next
import br.com.privivia.open
import br.com.privivia.pullToRefresh
import br.com.privivia.started
import br.com.privivia.waitUntil
import br.com.privivia.activities.DocumentsActivity
import br.com.privivia.activities.MainActivity
import br.com.privivia.documentview.DocumentItemViewFragment
import br.com.privivia.documentview.DocumentViewActivity
import br.com.privivia.documentview.DocumentViewAdapter
import br.com.privivia.model.Posto
import br.com.privivia.util.SecureStorage
import com.facetec.sdk.FaceTecSessionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.Serializable

class DuplicateTest : AppTest() {

    private fun step1(rg: String, cop: Boolean = false): DuplicateStep1Activity {
        // cop defaults to false and is passed as the "user_cop" extra. Only the blocked case in
        // notEligible sets it to true.
        val a: DuplicateStep1Activity = open(Intent(app, DuplicateStep1Activity::class.java).putExtra("user_cop", cop))
        // Digits are appended one at a time, so any mask or watcher on the field sees each
        // keystroke. Punctuation is dropped, so "34.567.890-1" types 345678901.
        for (digit in rg.filter { it.isDigit() }) a.findViewById<EditText>(R.id.edtDocumentNumber).append(digit.toString())
        click(a.findViewById(R.id.action))
        return a
    }

    /** The scan and what follows it: returns the screen the liveness step opens. */
    private fun <T : Activity> scan(liveness: DuplicateLivenessActivity): T {
        // The liveness screen must already have started the scan. That intent is then opened as a
        // FaceTecSessionActivity.
        val scan = started(liveness)
        val session: FaceTecSessionActivity = open(scan)
        waitUntil { session.isFinishing }
        // The result is sent only after the session finishes and carries no data, so the liveness
        // screen proceeds on RESULT_OK alone.
        shadowOf(liveness).receiveResult(scan, Activity.RESULT_OK, null)
        // Returns whatever the liveness screen starts next, with the type chosen by the caller:
        // the success or the error screen.
        return next(liveness)
    }

    /** The liveness step as the request's earlier steps start it, exempt from the fee. */
    private fun liveness(rg: String, station: Posto) = Intent(app, DuplicateLivenessActivity::class.java).putExtra("display_id", rg)
        .putExtra("station", station as Serializable).putExtra("payment_type", 1)

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun requestDuplicateWithLiveness() {
        val step2: DuplicateStep2Activity = next(step1("34.567.890-1"))
        // Two different addresses are refused.
        step2.findViewById<View>(R.id.tilEmail1).findViewById<EditText>(R.id.editText).setText("ana.lima@exemplo.com.br")
        step2.findViewById<View>(R.id.tilEmail2).findViewById<EditText>(R.id.editText).setText("ana.lima@exemplo.com")
        click(step2.findViewById(R.id.action))
        // The mismatch shows an alert and starts nothing. Setting the same address in both fields
        // lets the step through.
        assertEquals(step2.getString(R.string.emails_invalid), alert())
        assertNull(shadowOf(step2).peekNextStartedActivity())
        for (til in listOf(R.id.tilEmail1, R.id.tilEmail2))
            step2.findViewById<View>(til).findViewById<EditText>(R.id.editText).setText("ana.lima@exemplo.com.br")
        click(step2.findViewById(R.id.action))
        val stations: DuplicateStationsActivity = next(step2)
        val list = stations.findViewById<RecyclerView>(R.id.list)
        // The station list starts with three entries. Filtering on "centro" leaves the one named
        // with "Centro", so the match ignores letter case.
        assertEquals(3, list.adapter!!.itemCount)
        stations.findViewById<SearchView>(R.id.searchView).setQuery("centro", false)
        // setQuery is called without submitting, so the filter runs on text change. Idling lets it
        // finish before the count.
        ShadowLooper.idleMainLooper()
        assertEquals(1, list.adapter!!.itemCount)
        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // Picking a station asks for confirmation before the warning screen opens.
        confirm()
        val warning: DuplicateWarningActivity = next(stations)
        click(warning.findViewById(R.id.btnProceed))
        val step3: DuplicateStep3Activity = next(warning)
        click(step3.findViewById(R.id.action))
        // Step 3's action starts the liveness screen, and its scan leads to the success screen.
        val success: DuplicateSuccessActivity = scan(next(step3))

        assertEquals("O documento ficará pronto em até 5 dias úteis.", text(success, R.id.txtExplain))
        // The requester line ends with a time that varies. The expected text therefore reuses
        // whatever follows " em " in the actual text, and only the prefix with the RG is really
        // checked.
        assertEquals("Pedido do RG 34.567.890-1 em " + text(success, R.id.txtRequester).substringAfter(" em "), text(success, R.id.txtRequester))
        assertTrue(text(success, R.id.txtStation), text(success, R.id.txtStation).startsWith("Retirada: Posto de Identificação Centro - Rua das Palmeiras"))
        val storage = SecureStorage(app)
        // On success the request is stored twice: duplicate info mentioning the RG, and a single
        // pending document with that display id.
        assertTrue(storage.getDuplicateInfo()!!.contains("34.567.890-1"))
        val pending = storage.getDocuments().single()
        assertTrue(pending.pending && pending.displayId == "34.567.890-1")
        val post = server.hits().last { it.path == "/api/v2/duplicate" && it.body.contains("34.567.890-1") }
        // The posted request body must carry the chosen station id 1, payment type "2" and the
        // confirmed address. The last matching post is used, since the same RG may be posted more
        // than once.
        assertTrue(post.body, post.body.contains("\"idPosto\":1") && post.body.contains("\"tipoPagamento\":\"2\"") && post.body.contains("ana.lima@exemplo.com.br"))
        // Some request to the pending document's credential path must have been answered with 409.
        assertTrue(server.hits().any { it.path == "/api/v2/credentials/" + pending.uuid && it.status == 409 })
    }

    @Test
    fun notEligible() {
        // With cop set, this number leads to the civil-block warning. The next number, without it,
        // gives the error screen titled with duplicate_error_title_2.
        val blocked: DuplicateWarningErrorActivity = next(step1("21.964.738-0", cop = true))
        assertEquals(app.getString(R.string.error_document_situation_civil_block), text(blocked, R.id.txtTextExplain))

        val error: DuplicateErrorActivity = next(step1("12.783.456-9"))
        assertEquals(app.getString(R.string.duplicate_error_title_2), text(error, R.id.txtTitle))

        // a second request for an RG with one pending: the liveness step as step 3 opens it
        val extras = liveness("40.821.573-6", Posto(id = 2, nome = "Posto de Identificação Zona Leste"))
        // Intent(extras) copies the intent, so the same extras launch two independent liveness
        // screens. The first request succeeds and shows its station.
        val first: DuplicateSuccessActivity = scan(open(Intent(extras)))
        assertTrue(first.findViewById<View>(R.id.txtStation).visibility == View.VISIBLE)
        // The second request for the same RG ends on the error screen titled with
        // duplicate_error_title_3.
        val again: DuplicateErrorActivity = scan(open(Intent(extras)))
        assertEquals(app.getString(R.string.duplicate_error_title_3), text(again, R.id.txtTitle))
    }

    @Test
    fun seeTheRequest() {
        val extras = liveness("40.821.573-6", Posto(id = 3, nome = "Posto de Identificação Campinas"))
        val done: DuplicateSuccessActivity = scan(open(extras))
        click(done.findViewById(R.id.action))
        val documents: DocumentsActivity = next(done)
        val list = documents.findViewById<RecyclerView>(R.id.list)
        // Both rows must be listed and row 1 laid out before the tap. Tapping it reopens the
        // success screen, which must show this request's RG and station.
        waitUntil { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        click(list.findViewHolderForAdapterPosition(1)!!.itemView)
        val seen: DuplicateSuccessActivity = next(documents)
        assertTrue(text(seen, R.id.txtRequester).contains("40.821.573-6"))
        assertTrue(text(seen, R.id.txtStation).contains("Campinas"))
    }

    /** Native graphics, so that the cards are really drawn. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun provisionalCredentialJoinsTheWallet() {
        val extras = liveness("34.567.890-1", Posto(id = 1, nome = "Posto de Identificação Centro"))
        val done: DuplicateSuccessActivity = scan(open(extras))
        click(done.findViewById(R.id.action))
        val documents: DocumentsActivity = next(done)
        val list = documents.findViewById<RecyclerView>(R.id.list)
        // The server has the credential ready by the next sync.
        waitUntil { list.adapter!!.itemCount > 0 }
        val swipe = documents.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // The pull triggers a sync. The test then waits until the only stored document is no
        // longer pending.
        pullToRefresh(swipe)
        val storage = SecureStorage(app)
        waitUntil { storage.getDocuments().singleOrNull()?.let { !it.pending } == true }
        val held = storage.getDocuments().single()
        // The synced document is temporary, keeps the RG as display id, and its front and back
        // image file names contain the transitory markers.
        assertTrue(held.isTemporary && held.displayId == "34.567.890-1")
        assertTrue(held.frontImageFile!!, held.frontImageFile!!.contains("id_front_transitory") && held.backImageFile!!.contains("id_back_transitory"))
        lateinit var row: View
        // Scans the laid-out rows for the one whose txtDocument shows the RG and keeps it in row.
        // Rows that are not yet bound give null and are skipped.
        waitUntil { (0 until list.adapter!!.itemCount).any { i -> list.findViewHolderForAdapterPosition(i)?.itemView?.also { row = it }?.findViewById<TextView>(R.id.txtDocument)?.text?.contains("34.567.890-1") == true } }

        click(row)
        val view: DocumentViewActivity = next(documents)
        val pager = view.findViewById<ViewPager>(R.id.viewPager)
        // Uses the same adapter lookup as the viewer tests. The result is null until a page's
        // drawable is a bitmap.
        fun card(i: Int) = (((pager.adapter as DocumentViewAdapter).instantiateItem(pager, i) as DocumentItemViewFragment)
            .requireView().findViewById<ImageView>(R.id.imageView).drawable as? BitmapDrawable)?.bitmap
        waitUntil { pager.adapter != null && card(0) != null && card(1) != null }
        // Both sides are the provisional card, amber, unlike the final card's green.
        for (side in listOf(card(0)!!, card(1)!!)) {
            val pixels = IntArray(side.width * side.height).also { side.getPixels(it, 0, side.width, 0, 0, side.width, side.height) }
            // More than half of each card's pixels must be exactly this colour. For a 100×60 card
            // that means at least 3001 of its 6000 pixels.
            assertTrue(pixels.count { it == 0xffffcc80.toInt() } > pixels.size / 2)
        }
    }

    @Test
    fun unavailable() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The duplicate button on the main screen leads to the unavailable notice here, and that
        // notice's button finishes it.
        click(main.findViewById(R.id.btnDuplicate))
        val notice: DuplicateUnavailableActivity = next(main)
        notice.findViewById<View>(R.id.button).performClick()
        assertTrue(notice.isFinishing)
    }
}
