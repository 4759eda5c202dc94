/*
 * Serializable data holder for an optional agreement string, null when absent.
 */
package br.com.privivia.model

import java.io.Serializable

data class AgreementResponse(
        var agreement: String? = null
): Serializable
