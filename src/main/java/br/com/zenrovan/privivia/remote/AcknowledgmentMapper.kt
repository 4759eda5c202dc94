/*
 * Maps a response to an Acknowledgment and builds the token as type, a space, then code; for
 * example, type T and code 42 give "T 42".
 */
package br.com.zenrovan.privivia.remote

import br.com.zenrovan.privivia.remote.response.AcknowledgmentResponse

fun AcknowledgmentResponse.toAcknowledgment() = Acknowledgment(
    authorizationCode,
    authorizationType,
    "$authorizationType $authorizationCode"
)
