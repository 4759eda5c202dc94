/*
 * Request body that holds a single immutable sourceFaceMap string.
 */
package br.com.privivia.network.request

class PasswordRequest(
    val sourceFaceMap: String
)
