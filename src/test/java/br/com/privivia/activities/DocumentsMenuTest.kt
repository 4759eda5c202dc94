/*
 * Checks the documents menu screen. open builds a fresh DocumentsMenuActivity and asserts that its
 * three rows are, in order, the change-eCPF, recover-eCPF and change-eCNPJ password entries. It
 * then taps one row and returns the intent that row started. The test first stores one eCPF and
 * one eCNPJ certificate through emit, and checks the change and recovery intents against them.
 */
package br.com.privivia.activities

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.privivia.R
import br.com.privivia.AppTest
import br.com.privivia.click
import br.com.privivia.cpf.emit
import br.com.privivia.started
import br.com.privivia.recovery.PriviviaRecoveryDataActivity
import br.com.zenrovan.privivia.password.navigation.ChangePasswordNavActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class DocumentsMenuTest : AppTest() {

    /**
     * A new activity is built on every call, so each tap starts from a clean screen. Children are
     * read directly, since all three rows are laid out.
     */
    private fun open(row: Int): android.content.Intent {
        val menu = Robolectric.buildActivity(DocumentsMenuActivity::class.java).setup().get()
        val list = menu.findViewById<RecyclerView>(R.id.list)
        assertEquals(listOf(R.string.change_e_cpf_certificates_password, R.string.recovery_e_cpf_certificates_password,
            R.string.change_e_cnpj_certificates_password).map { menu.getString(it) },
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txtName).text.toString() })
        click(list.getChildAt(row))
        return started(menu)
    }

    @Test
    fun offersChangeAndRecoveryOfStoredCertificates() {
        emit("20240000011", "Emissao@2024", "52998224725", "135790")
        // This document number has 14 digits, giving the eCNPJ certificate whose change row is
        // index 2.
        emit("20240000037", "Empresa@2024", "11222333000181", "135790")
        val change = open(2)
        assertEquals(ChangePasswordNavActivity::class.java.name, change.component!!.className)
        assertEquals("eCNPJ A3 em nuvem", change.getSerializableExtra("type"))
        val recovery = open(1)
        assertEquals(PriviviaRecoveryDataActivity::class.java.name, recovery.component!!.className)
        // The default of -1 makes a missing recovery extra fail the check against 0.
        assertEquals(0, recovery.getIntExtra("recovery", -1))
        assertEquals("eCPF", recovery.getStringExtra("documentType"))
    }
}
