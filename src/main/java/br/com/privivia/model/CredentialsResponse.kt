/*
 * Serializable data holder for a credential's uuid, x509 value and type, each nullable.
 */
package br.com.privivia.model

import java.io.Serializable

data class CredentialsResponse (
        val uuid: String?,
        val x509: String?,
        val credentialType: String?
): Serializable
