package br.com.privivia.cpf

import android.view.View
import android.widget.ImageView
import br.com.privivia.R
import br.com.privivia.documentview.DocumentViewActivity
import br.com.privivia.recovery.PriviviaRecoveryDataActivity
import br.com.privivia.util.SecureStorage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class AddCertificateTest : ServerTest() {

    @Test
    fun ticketAndNewUsagePasswordAddCertificate() {
        val ticket = Robolectric.buildActivity(CPFStepTicketActivity::class.java).setup().get()
        ticket.type(R.id.tilTicket, "20240000011")
        ticket.type(R.id.fieldPassword, "Emissao@2024")
        tap(ticket.findViewById(R.id.action))
        val pwd = next(ticket, CPFStepPasswordActivity::class.java)
        pwd.type(R.id.fieldPassword1, "135790")
        pwd.type(R.id.fieldPassword2, "135790")
        tap(pwd.findViewById(R.id.action))
        val success = next(pwd, CPFStepSuccessAddActivity::class.java)
        await { success.findViewById<View>(R.id.group).visibility == View.VISIBLE }
        await { success.findViewById<ImageView>(R.id.imageView).drawable != null }
        val doc = SecureStorage(app).getDocuments().single()
        assertEquals("eCPF A3 em nuvem", doc.documentType.type)
        tap(success.findViewById(R.id.action))
        val view = next(success, DocumentViewActivity::class.java)
        await { view.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        assertEquals(view.getString(R.string.digital_certificate), view.title)
    }

    @Test
    fun existingAccountAsksItsPasswordAndOffersRecovery() {
        emit("20240000029", "Certifica@75", "15350946056", "Carlos@123")
        val ticket = Robolectric.buildActivity(CPFStepTicketActivity::class.java).setup().get()
        ticket.type(R.id.tilTicket, "20240000029")
        ticket.type(R.id.fieldPassword, "Certifica@75")
        tap(ticket.findViewById(R.id.action))
        val info = next(ticket, CPFStepAccountInfoActivity::class.java)
        tap(info.findViewById(R.id.action))
        val pwd = next(info, CPFStepPasswordActivity::class.java)
        assertEquals(View.GONE, pwd.findViewById<View>(R.id.fieldPassword2).visibility)
        tap(pwd.findViewById(R.id.btnForgot))
        val recovery = shadowOf(pwd).nextStartedActivity
        assertEquals(PriviviaRecoveryDataActivity::class.java.name, recovery.component!!.className)
        assertEquals(0, recovery.getIntExtra("recovery", -1))
        assertEquals("eCPF", recovery.getStringExtra("documentType"))
    }
}
