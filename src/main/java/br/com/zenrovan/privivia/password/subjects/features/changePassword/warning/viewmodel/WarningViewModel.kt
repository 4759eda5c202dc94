/*
 * Turns the stored document type label into a certificate-type string resource id for the warning
 * screen.
 */
package br.com.zenrovan.privivia.password.subjects.features.changePassword.warning.viewmodel

import androidx.lifecycle.ViewModel

import br.com.zenrovan.privivia.password.R

class WarningViewModel : ViewModel() {

    var documentType: String? = null

    /**
     * Only the two exact labels below match; null or any other text gives 0, which is not a
     * resource id.
     */
    fun getType(): Int = when (documentType) {
        "eCPF A3 em nuvem" -> R.string.certificate_type_e_cpf
        "eCNPJ A3 em nuvem" -> R.string.certificate_type_e_cnpj
        else -> 0
    }
}
