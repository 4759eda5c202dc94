/*
 * Request body for DocumentApi.authentication. Only the nullable alias and password have no
 * defaults. The client fields default to the DocumentApi companion constants, and deny starts as
 * false.
 */
package br.com.privivia.network.request

import br.com.privivia.network.api.DocumentApi

class AuthenticationRequest(val certificate_alias: String?, val password: String?,
                            val authorization_id: String? = null, val deny: Boolean? = false,
                            val client_id: String = DocumentApi.CLIENT_ID, val client_secret: String = DocumentApi.CLIENT_SECRET,
                            val lifetime: Long? = null)
