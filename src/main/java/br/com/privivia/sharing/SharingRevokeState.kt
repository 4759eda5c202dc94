/*
 * Revoke outcome: failure flag plus an optional message.
 */
package br.com.privivia.sharing

data class SharingRevokeState(val hasError : Boolean = false, val message: String? = null)
