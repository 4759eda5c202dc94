/*
 * Exercises issuing a cloud certificate from an emission ticket. For a new account, the ticket and
 * its password are typed, a usage password is entered twice, and the success screen leaves one
 * eCPF document in storage, which then opens in the document view. When the same ticket has
 * already been emitted, the flow shows the account info screen, asks for the existing password
 * once, and its forgot button starts eCPF recovery.
 */
package br.com.privivia.cpf

import android.view.View
import android.widget.ImageView
import br.com.privivia.AppTest
import br.com.privivia.R
import br.com.privivia.click
import br.com.privivia.documentview.DocumentViewActivity
import br.com.privivia.next
import br.com.privivia.recovery.PriviviaRecoveryDataActivity
import br.com.privivia.started
import br.com.privivia.util.SecureStorage
import br.com.privivia.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class AddCertificateTest : AppTest() {

    @Test
    fun ticketAndNewUsagePasswordAddCertificate() {
        val ticket = Robolectric.buildActivity(CPFStepTicketActivity::class.java).setup().get()
        // type replaces the whole text of the edit text inside each included field.
        ticket.type(R.id.tilTicket, "20240000011")
        ticket.type(R.id.fieldPassword, "Emissao@2024")
        click(ticket.findViewById(R.id.action))
        val pwd: CPFStepPasswordActivity = next(ticket)
        pwd.type(R.id.fieldPassword1, "135790")
        pwd.type(R.id.fieldPassword2, "135790")
        click(pwd.findViewById(R.id.action))
        val success: CPFStepSuccessAddActivity = next(pwd)
        // The success image is set asynchronously, hence the wait.
        waitUntil { success.findViewById<ImageView>(R.id.imageView).drawable != null }
        assertEquals(View.VISIBLE, success.findViewById<View>(R.id.group).visibility)
        val doc = SecureStorage(app).getDocuments().single()
        assertEquals("eCPF A3 em nuvem", doc.documentType.type)
        click(success.findViewById(R.id.action))
        val view: DocumentViewActivity = next(success)
        // The title is only checked after the document view has hidden its progress bar.
        waitUntil { view.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        assertEquals(view.getString(R.string.digital_certificate), view.title)
    }

    @Test
    fun existingAccountAsksItsPasswordAndOffersRecovery() {
        // Emitting this ticket first makes the later entry of the same ticket find an existing
        // account.
        emit("20240000029", "Certifica@75", "15350946056", "Carlos@123")
        val ticket = Robolectric.buildActivity(CPFStepTicketActivity::class.java).setup().get()
        ticket.type(R.id.tilTicket, "20240000029")
        ticket.type(R.id.fieldPassword, "Certifica@75")
        click(ticket.findViewById(R.id.action))
        val info: CPFStepAccountInfoActivity = next(ticket)
        click(info.findViewById(R.id.action))
        val pwd: CPFStepPasswordActivity = next(info)
        // With an existing account, the confirmation field is hidden.
        assertEquals(View.GONE, pwd.findViewById<View>(R.id.fieldPassword2).visibility)
        click(pwd.findViewById(R.id.btnForgot))
        val recovery = started(pwd)
        assertEquals(PriviviaRecoveryDataActivity::class.java.name, recovery.component!!.className)
        // Recovery mode 0 with the eCPF type, the same extras the documents menu sends.
        assertEquals(0, recovery.getIntExtra("recovery", -1))
        assertEquals("eCPF", recovery.getStringExtra("documentType"))
    }
}
