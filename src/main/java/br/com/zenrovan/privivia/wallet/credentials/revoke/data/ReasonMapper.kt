/*
 * Converts a reason from the remote response into ReasonData, copying the id and text unchanged.
 */
package br.com.zenrovan.privivia.wallet.credentials.revoke.data

import br.com.zenrovan.privivia.wallet.credentials.revoke.remote.response.ReasonResponse

fun ReasonResponse.toReasonData(): ReasonData {
    return ReasonData(
        id = id,
        reason = reason
    )
}
