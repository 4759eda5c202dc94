package br.com.privivia.documentview

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import br.com.privivia.R
import br.com.privivia.AppTest
import br.com.privivia.addRg
import br.com.privivia.waitUntil
import br.com.privivia.confirm
import br.com.privivia.alert
import br.com.privivia.revoke
import br.com.privivia.util.OTPUtil
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar
import java.util.concurrent.TimeUnit

class DocumentViewTest : AppTest() {

    private fun open(uuid: String) = Robolectric.buildActivity(DocumentViewActivity::class.java,
        Intent(app, DocumentViewActivity::class.java).putExtra("documentId", uuid)).setup().get()

    @Test
    fun cardsRotatingQrAndRevocation() {
        val ana = addRg("34.567.890-1", "482.913.775")
        val a = open(ana.uuid)
        val pager = a.findViewById<ViewPager>(R.id.viewPager)
        fun page(i: Int) = (pager.adapter as DocumentViewAdapter).instantiateItem(pager, i) as DocumentItemViewFragment
        fun image(i: Int) = (page(i).requireView().findViewById<ImageView>(R.id.imageView).drawable as? BitmapDrawable)?.bitmap
        waitUntil { pager.adapter != null && (0..2).all { image(it) != null } }
        assertEquals("RG Digital", a.title.toString())
        assertEquals(3, pager.adapter!!.count)
        assertEquals(a.getString(R.string.updated_at, "").trim(), a.findViewById<TextView>(R.id.txtTimestamp).text.split(" ").take(2).joinToString(" "))

        // The QR page carries the document's uuid, encrypted with the minute of the server's clock.
        val qr = image(2)!!
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        val minute = Calendar.getInstance()[Calendar.MINUTE]
        assertTrue(text, listOf(minute, (minute + 59) % 60).any { OTPUtil.decryptFromBase64(text.removePrefix("1{").removeSuffix("}"), it) == ana.uuid })
        val acks = server.hits().count { it.path == "/api/v2/acknowledgments" }
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        waitUntil { image(2) !== qr }
        assertTrue(server.hits().count { it.path == "/api/v2/acknowledgments" } > acks)

        // Revoked on the server: the next view of it says so and closes.
        revoke(ana.uuid, "90000000011", "Revoga@2024")
        val again = open(ana.uuid)
        waitUntil { alert() == again.getString(R.string.msg_document_revoked) }
        confirm()
        waitUntil { again.isFinishing }
    }
}
