/*
 * Holds an authorization code, its type and the combined token string.
 */
package br.com.zenrovan.privivia.remote

data class Acknowledgment(
    val authorizationCode: String,
    val authorizationType: String,
    val token: String
)
