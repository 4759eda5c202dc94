/*
 * Carries a user code and a contract UUID as immutable constructor properties.
 */
package br.com.privivia.network.request

class PadCommercial(val usercode: String,
                    val contractUUID: String)
