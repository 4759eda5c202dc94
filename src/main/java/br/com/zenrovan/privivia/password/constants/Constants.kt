/*
 * Holds two display labels and their two matching short password-type names as compile-time
 * constants.
 */
package br.com.zenrovan.privivia.password.constants

object Constants {
    const val E_CPF: String = "eCPF A3 em nuvem"
    const val E_CNPJ: String = "eCNPJ A3 em nuvem"
    const val PASSWORD_TYPE_E_CPF: String = "eCPF"
    const val PASSWORD_TYPE_E_CNPJ: String = "eCNPJ"
}
