/*
 * Serializable recovery request: current wallet password and document, optionally a face map and
 * new password.
 */
package br.com.privivia.network.request

import java.io.Serializable

data class RecoveryRequest(
    val currentWalletPassword: String,
    val document: String,
    val map3DFace: String? = null,
    val newWalletPassword: String? = null
) : Serializable
