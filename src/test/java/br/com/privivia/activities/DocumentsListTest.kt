/*
 * Drives the documents list screen against the test server. RGs are seeded through the wallet
 * helpers and one is revoked before DocumentsActivity is built. The DocumentAdapter's currentList
 * is then read as one flat list of section headers and document rows. The first test walks a row
 * tap, the expired-row update dialog, a pull to refresh and a long-press delete, checking server
 * hits and SecureStorage after each step. The second turns the network off and recreates the
 * activity to check that the list survives.
 */
package br.com.privivia.activities

import android.net.ConnectivityManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.privivia.R
import br.com.privivia.AppTest
import br.com.privivia.addRg
import br.com.privivia.adapters.DocumentAdapter
import br.com.privivia.waitUntil
import br.com.privivia.confirm
import br.com.privivia.documentview.DocumentViewActivity
import br.com.privivia.alert
import br.com.privivia.revoke
import br.com.privivia.click
import br.com.privivia.pullToRefresh
import br.com.privivia.util.SecureStorage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class DocumentsListTest : AppTest() {

    @Test
    fun listGroupsRefreshesOpensAndDeletes() {
        // Each addRg call builds its own host activity and runs the whole chain: relationship,
        // terms, liveness and fetch. It then saves the fetched document, so all four seeds are
        // stored before the list screen exists.
        val ana = addRg("34.567.890-1", "482.913.775")
        val carlos = addRg("12.783.456-9", "613.904.287")
        val joao = addRg("21.964.738-0", "904.726.315") // expired on the server
        val mariana = addRg("40.821.573-6", "275.118.943") // still being issued
        // Revoking the second seed is what puts it under the revoked header. revoke returns a
        // Boolean, so its helper saves nothing locally.
        revoke(carlos.uuid, "90000000029", "Revoga@1975")

        val a = Robolectric.buildActivity(DocumentsActivity::class.java).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.list)
        val adapter = list.adapter as DocumentAdapter
        // Header rows carry a title and document rows do not, so each row maps either to a section
        // label or to its document's uuid.
        fun rows() = adapter.currentList.map { it.title ?: it.document!!.uuid }
        // RecyclerView only binds holders for positions near the screen, so the row is scrolled to
        // first, and the wait covers the layout pass that creates its holder.
        fun row(i: Int): android.view.View { list.scrollToPosition(i); waitUntil { list.findViewHolderForAdapterPosition(i) != null }; return list.findViewHolderForAdapterPosition(i)!!.itemView }
        // Eight items: four section headers, each followed by its single document.
        waitUntil { adapter.itemCount == 8 }
        assertEquals(listOf(a.getString(R.string.activated_credentials), ana.uuid, a.getString(R.string.revoked_credentials), carlos.uuid,
            a.getString(R.string.expired_credentials), joao.uuid, a.getString(R.string.pending_credentials), mariana.uuid), rows())
        // Row 7 is the pending document, whose name field shows the to-be-done text.
        assertEquals(a.getString(R.string.document_to_be_done), row(7).findViewById<TextView>(R.id.txtName).text.toString())

        click(row(1))
        // A document row tap starts DocumentViewActivity with the document's uuid under the
        // documentId extra.
        assertEquals(ana.uuid, shadowOf(a).nextStartedActivity.apply { assertEquals(DocumentViewActivity::class.java.name, component!!.className) }.getStringExtra("documentId"))

        // The expired one offers an update, then a swipe: the pending one, ready by now, is fetched.
        click(row(5))
        assertEquals(a.getString(R.string.expired_message, 7), alert())
        confirm()
        // The hit count covers the whole test, so the threshold of five includes calls to that
        // path made before the dialog was confirmed.
        waitUntil { server.hits().count { it.path == "/api/v2/credentials/" } >= 5 }
        val swipe = a.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        pullToRefresh(swipe)
        // After the refresh the pending document sits in the activated section, directly after the
        // first one.
        waitUntil { rows().take(3) == listOf(a.getString(R.string.activated_credentials), ana.uuid, mariana.uuid) }
        // The pending document's fetch shows up as a successful POST on its own credential path.
        waitUntil { server.hits().any { it.method == "POST" && it.path == "/api/v2/credentials/${mariana.uuid}" && it.status == 200 } }

        // A long press deletes after confirming, here and on the server.
        row(1).performLongClick()
        confirm()
        waitUntil { server.hits().any { it.method == "DELETE" && it.path == "/api/v2/credentials/${ana.uuid}" } }
        waitUntil { ana.uuid !in rows() }
        // Deleting also removes the document from SecureStorage, leaving the other three.
        assertEquals(setOf(carlos.uuid, joao.uuid, mariana.uuid), SecureStorage(app).getDocuments().map { it.uuid }.toSet())
    }

    @Test
    fun offlineListStaysWhenThePhoneTurns() {
        val ana = addRg("34.567.890-1", "482.913.775")
        // With no active default network, the screen can only show what is stored: one header plus
        // the stored RG gives 2 items.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        val screen = Robolectric.buildActivity(DocumentsActivity::class.java).setup()
        fun adapter() = screen.get().findViewById<RecyclerView>(R.id.list).adapter as DocumentAdapter
        waitUntil { adapter().itemCount == 2 }
        // recreate destroys and rebuilds the activity, so adapter() looks the list up again
        // instead of keeping the old adapter.
        screen.recreate()
        waitUntil { adapter().itemCount == 2 }
        // Index 1 is the document row that follows its header.
        assertEquals(ana.uuid, adapter().currentList[1].document!!.uuid)
    }
}
