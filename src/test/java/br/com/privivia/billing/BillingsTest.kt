/*
 * Checks the billing statement of a cloud certificate. On setup the screen starts authentication
 * for a result. The test runs that sign screen with the certificate password and feeds its result
 * back, after which the total and the rows load. It then switches to the 15-day window and checks
 * the count, the row order, and that the last request carries the sign result as its
 * authorization. A screen opened without a certificate closes.
 */
package br.com.privivia.billing

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.privivia.AppTest
import br.com.privivia.R
import br.com.privivia.billing.adapter.BillingAdapter
import br.com.privivia.cpf.emit
import br.com.privivia.cpf.type
import br.com.privivia.click
import br.com.privivia.sign.SignValidateActivity
import br.com.privivia.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class BillingsTest : AppTest() {

    /**
     * Reads the date text of each laid-out row; mapNotNull skips children that have no txtDate
     * view.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.txtDate)?.text?.toString() }

    @Test
    fun statementListsTheSignaturesOfEachWindow() {
        val doc = emit("20240000029", "Certifica@75", "15350946056", "Carlos@123")
        val billings = Robolectric.buildActivity(BillingsActivity::class.java, Intent().putExtra("certificate_alias", doc.uuid)).setup().get()
        // The authentication request is already queued once setup has finished.
        val auth = shadowOf(billings).nextStartedActivityForResult
        val sign = Robolectric.buildActivity(SignValidateActivity::class.java, auth.intent).setup().get()
        sign.type(R.id.tilPassword, "Carlos@123")
        click(sign.findViewById(R.id.btnConfirm))
        waitUntil { shadowOf(sign).resultCode == Activity.RESULT_OK }
        // Robolectric does not deliver results between activities built separately, so the sign
        // result is passed back by hand.
        shadowOf(billings).receiveResult(auth.intent, shadowOf(sign).resultCode, shadowOf(sign).resultIntent)
        val total = billings.findViewById<TextView>(R.id.totalSubscriptionsTextView)
        val list = billings.findViewById<RecyclerView>(R.id.list)
        val adapter = list.adapter as BillingAdapter
        // The full statement totals 11 signatures.
        waitUntil { total.text == "11" && rows(list).isNotEmpty() }
        // Each date is shown as day/month/year followed by hours and minutes.
        assertTrue(rows(list).all { Regex("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d").matches(it) })
        // Scrolls far past the end; the next wait needs all 11 subscriptions in the adapter and
        // the chip clickable.
        list.scrollBy(0, 10000)
        val chip15 = billings.findViewById<TextView>(R.id.chip15Days)
        waitUntil { adapter.getSubscriptions().size == 11 && chip15.isClickable }
        chip15.performClick()
        // the rows shown are the window's signatures, in order
        waitUntil { total.text == "4" && adapter.itemCount == 4 && rows(list).isNotEmpty() && rows(list) == adapter.getSubscriptions().map { it.date }.take(rows(list).size) }
        val hit = server.hits().last()
        assertTrue(hit.path, hit.path.contains("/signatures?initial_date="))
        // The request's authorization equals the result extra that the sign screen returned.
        assertEquals(shadowOf(sign).resultIntent.getStringExtra("result"), hit.authorization)
    }

    @Test
    fun withoutCertificateItCloses() {
        // Without a certificate_alias extra, the screen finishes during setup.
        assertTrue(Robolectric.buildActivity(BillingsActivity::class.java).setup().get().isFinishing)
    }
}
