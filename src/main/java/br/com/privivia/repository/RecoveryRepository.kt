/*
 * Declares the two recovery requests, each taking the current wallet password and a document and
 * reporting results asynchronously through a RequestCallback.
 */
package br.com.privivia.repository

import br.com.privivia.model.RecoveryDeviceResponse
import br.com.privivia.network.RequestCallback

interface RecoveryRepository {

    fun requestImportCredential(
        currentWalletPassword: String, document: String,
        callback: RequestCallback<List<RecoveryDeviceResponse>>
    )

    fun requestNewPassword(
        currentWalletPassword: String,
        newWalletPassword: String,
        document: String,
        callback: RequestCallback<Void?>
    )
}
