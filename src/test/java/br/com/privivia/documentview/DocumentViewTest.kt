/*
 * Opens a stored RG in the document viewer and checks its three pager pages, the QR page's content
 * and its refresh, and how a revoked document is reported. Pages are taken from the adapter's
 * instantiateItem, so the test reads each position without swiping. Images are read as bitmaps
 * from each page's ImageView and are null until drawn. The second test builds the ecif, doctor and
 * counselor templates through SVGServices, front and back, and checks each card's width.
 */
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
import br.com.privivia.util.SVGServices
import com.google.gson.JsonObject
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

    /**
     * Passes the uuid as the "documentId" extra and returns the activity after setup.
     */
    private fun open(uuid: String) = Robolectric.buildActivity(DocumentViewActivity::class.java,
        Intent(app, DocumentViewActivity::class.java).putExtra("documentId", uuid)).setup().get()

    @Test
    fun cardsRotatingQrAndRevocation() {
        val ana = addRg("34.567.890-1", "482.913.775")
        val a = open(ana.uuid)
        val pager = a.findViewById<ViewPager>(R.id.viewPager)
        fun page(i: Int) = (pager.adapter as DocumentViewAdapter).instantiateItem(pager, i) as DocumentItemViewFragment
        fun image(i: Int) = (page(i).requireView().findViewById<ImageView>(R.id.imageView).drawable as? BitmapDrawable)?.bitmap
        // All three images must exist before asserting. image() stays null while a page's drawable
        // is missing or is not a bitmap.
        waitUntil { pager.adapter != null && (0..2).all { image(it) != null } }
        assertEquals("RG Digital", a.title.toString())
        assertEquals(3, pager.adapter!!.count)
        // The timestamp text is split on spaces and its first two words are compared with
        // updated_at formatted with an empty argument. The rest of the text changes from run to
        // run.
        assertEquals(a.getString(R.string.updated_at, "").trim(), a.findViewById<TextView>(R.id.txtTimestamp).text.split(" ").take(2).joinToString(" "))

        // The QR page carries the document's uuid, encrypted with the minute of the server's clock.
        val qr = image(2)!!
        // Copies the bitmap's ARGB pixels row by row into an array, the form RGBLuminanceSource
        // takes for ZXing to decode.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        val minute = Calendar.getInstance()[Calendar.MINUTE]
        // The current minute and the one before it are both tried, so crossing a minute boundary
        // since the code was drawn does not fail the test. For example, at minute 0 the previous
        // one is (0 + 59) % 60 = 59. The "1{" and "}" wrapper is stripped before decrypting.
        assertTrue(text, listOf(minute, (minute + 59) % 60).any { OTPUtil.decryptFromBase64(text.removePrefix("1{").removeSuffix("}"), it) == ana.uuid })
        val acks = server.hits().count { it.path == "/api/v2/acknowledgments" }
        // Advancing the looper by a minute must bring a new bitmap object and more acknowledgment
        // hits than were counted before.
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

    /** The cards the repository picks for an ecif and for a doctor's and a counselor's credential. */
    @Test
    fun ecifAndMedicalCredentialsHaveTheirCards() {
        // Builds a flat JsonObject. Nested JsonObjects are added as objects and any other value as
        // its string form, so numbers end up as strings.
        fun json(vararg pairs: Pair<String, Any>): JsonObject = JsonObject().apply {
            pairs.forEach { (k, v) -> if (v is JsonObject) add(k, v) else addProperty(k, v.toString()) }
        }
        // Every ecif key gets the same "SP" value, because the test only checks that the card
        // builds and how wide it is.
        val ecif = json("ecif" to json(*("crm_estado nome_portador nome_social cargo matricula data_inscricao foto_portador ass_portador " +
            "filiacao_mae filiacao_mae_2 filiacao_pai filiacao_pai_2 naturalidade data_nascimento cpf_numero rg_numero rg_orgao_emissor " +
            "tit_eleitor_numero tit_eleitor_secao tit_eleitor_zona emissao_cidade emissao_dia emissao_mes emissao_ano via ass_presidente")
            .split(" ").map { it to "SP" }.toTypedArray()))
        val cfm = json("crm_numero" to "123456", "crm_estado" to "SP", "nome_portador" to "ANA BEATRIZ SOUZA LIMA", "cpf_numero" to "52998224725")
        val services = SVGServices(app)
        // The doctor and counselor entries share the same cfm block and differ only in
        // tipo_credencial.
        for ((template, fields) in listOf("ecif" to ecif,
                "cfm_doctor" to json("cfm" to cfm, "credential" to json("tipo_credencial" to "Médico")),
                "cfm_counselor" to json("cfm" to cfm, "credential" to json("tipo_credencial" to "Conselheiro Regional"))))
            for (side in listOf("front", "back")) {
                // The ecif templates carry a _new suffix, for example ecif_front_new, while the
                // others are named template_side, for example cfm_doctor_back.
                val name = if (template == "ecif") "ecif_${side}_new" else "${template}_$side"
                // Six cards in all, each expected to be 340 wide. The template name is the failure
                // message.
                assertEquals(name, 340f, services.build(name, fields).documentWidth)
            }
    }
}
