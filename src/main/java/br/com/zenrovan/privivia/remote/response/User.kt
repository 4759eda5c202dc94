/*
 * Holds a user's phone, document, name and email, each nullable.
 */
package br.com.zenrovan.privivia.remote.response

data class User(
    val phone: String? = null,
    val document: String? = null,
    val name: String? = null,
    val email: String? = null,
)
