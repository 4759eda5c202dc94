/*
 * Wraps one access token as an immutable property with a default value.
 */
package br.com.privivia.network.request

class PadOAuth(
    val accessToken: String = ""
)
