/*
 * Robolectric tests of credential revocation. The first test walks the whole path: from a
 * document's view, through picking a reason and entering ticket and password, to the success
 * screen. It recreates the activity at each step to show that the screen state survives. It then
 * checks the single PATCH sent to the test server, the result handed back to the document view,
 * and the documents list afterwards. The second test checks that the chosen reason is kept after
 * going back from the ticket screen.
 */
package br.com.zenrovan.privivia.wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.privivia.AppTest
import br.com.privivia.activities.DocumentsActivity
import br.com.privivia.adapters.DocumentAdapter
import br.com.privivia.addRg
import br.com.privivia.click
import br.com.privivia.confirm
import br.com.privivia.documentview.DocumentViewActivity
import br.com.privivia.waitUntil
import br.com.zenrovan.privivia.view.custom.spinner.SpinnerView
import br.com.zenrovan.privivia.wallet.credentials.revoke.view.RevokeActivity
import br.com.zenrovan.privivia.wallet.credentials.revoke.view.RevokeDataFragment
import br.com.zenrovan.privivia.wallet.credentials.revoke.view.RevokeSuccessFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class RevokeTest : AppTest() {

    @Test
    fun revokesCredential() {
        // The uuid of the added document is what the view opens and what the PATCH body must
        // carry.
        val ana = addRg("34.567.890-1", "482.913.775")
        val view = Robolectric.buildActivity(DocumentViewActivity::class.java,
            Intent(app, DocumentViewActivity::class.java).putExtra("documentId", ana.uuid)).setup().get()
        // The view fills document after start-up, so the test waits for it before asking to
        // revoke.
        waitUntil { view.document != null }
        view.onRevoke()
        // The intent that onRevoke started for a result builds the revoke activity here, and is
        // reused later to hand the result back.
        val started = shadowOf(view).nextStartedActivityForResult
        val host = Robolectric.buildActivity(RevokeActivity::class.java, started.intent).setup()
        host.recreate() // each screen of the flow survives a turn of the phone
        var revoke = host.get()
        // After recreation there must be a single fragment, the restored reason screen, not a
        // second copy on top of it.
        assertEquals(1, revoke.supportFragmentManager.fragments.size)
        val spinner = revoke.findViewById<SpinnerView>(R.id.spinner)
        waitUntil { spinner.adapter != null }
        // The click listener is called directly through a throwaway ListView sharing the spinner's
        // adapter. Position 3 later shows up as "reason":"4" in the request body.
        spinner.onItemClickListener.onItemClick(ListView(revoke).apply { adapter = spinner.adapter }, null, 3, 3) // the fourth reason picked
        click(revoke.findViewById(R.id.confirmButton))
        waitUntil { revoke.findViewById<TextView>(R.id.ticketTextInputEditText) != null }
        revoke.findViewById<TextView>(R.id.ticketTextInputEditText).text = "90000000011"
        revoke.findViewById<TextView>(R.id.passwordTextInputEditText).text = "Revoga@2024"
        // The looper is idled on each check so that pending main-thread work runs before the
        // button's visibility is read.
        waitUntil { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); revoke.findViewById<View>(R.id.revokeButton).visibility == View.VISIBLE }
        // Recreating with both fields filled must keep the revoke button visible.
        revoke = host.recreate().get()
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, revoke.findViewById<View>(R.id.revokeButton).visibility)
        click(revoke.findViewById(R.id.revokeButton))
        confirm()
        waitUntil { revoke.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is RevokeSuccessFragment }
        revoke = host.recreate().get()
        // single fails unless exactly one PATCH was sent. Its body must name the document and
        // reason 4.
        assertTrue(server.hits().single { it.method == "PATCH" }.let { it.toString() == "PATCH /base/api/v1/revocations/credential -> 200" && it.body.contains(ana.uuid) && it.body.contains("\"reason\":\"4\"") })
        click(revoke.findViewById(R.id.finishButton))
        assertTrue(revoke.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(revoke).resultCode)
        // Robolectric does not deliver the result between the two activities on its own, so the
        // test passes RESULT_OK to the view, which must then finish.
        shadowOf(view).receiveResult(started.intent, shadowOf(revoke).resultCode, null)
        assertTrue(view.isFinishing)

        val list = Robolectric.buildActivity(DocumentsActivity::class.java).setup().get()
        val adapter = list.findViewById<RecyclerView>(R.id.list).adapter as DocumentAdapter
        // The header row has a title and document rows do not, so each row maps to its title or
        // uuid. The expected list is the revoked-credentials header followed by the revoked
        // document.
        waitUntil { adapter.currentList.map { it.title ?: it.document!!.uuid } == listOf(list.getString(R.string.revoked_credentials), ana.uuid) }
    }

    @Test
    fun reasonKeptOnBackFromTicketScreen() {
        // The activity is started directly with only a document_uuid extra.
        val revoke = Robolectric.buildActivity(RevokeActivity::class.java, Intent(app, RevokeActivity::class.java).putExtra("document_uuid", "c0ffee")).setup().get()
        val spinner = revoke.findViewById<SpinnerView>(R.id.spinner)
        waitUntil { spinner.adapter != null }
        spinner.onItemClickListener.onItemClick(ListView(revoke).apply { adapter = spinner.adapter }, null, 0, 0)
        click(revoke.findViewById(R.id.confirmButton))
        // Going back from the ticket screen must return to the reason screen with the first reason
        // still selected.
        revoke.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals("Perda ou roubo do aparelho", revoke.findViewById<SpinnerView>(R.id.spinner).selectedItem.toString())
        click(revoke.findViewById(R.id.confirmButton))
        // Confirming again without a new pick reaches RevokeDataFragment, so the kept selection is
        // enough to move on.
        assertTrue(revoke.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is RevokeDataFragment)
    }
}
