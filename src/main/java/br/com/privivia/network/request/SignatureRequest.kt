/*
 * Signing request that pairs one certificate alias with all the items to sign.
 */
package br.com.privivia.network.request

class SignatureRequest(
    val certificate_alias: String,
    val hashes: List<SignatureItem>)
