/*
 * Plain holder for the five user-entered fields of the scheduling form.
 */
package br.com.zenrovan.privivia.scheduling.feature.userinfo.viewmodel

data class UserInfo(
    val ticket: String,
    val cpf: String,
    val name: String,
    val email: String,
    val phone: String
)
