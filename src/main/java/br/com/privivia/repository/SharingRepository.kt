package br.com.privivia.repository

import br.com.privivia.model.SharingResponse
import br.com.privivia.network.RequestCallback

/**
 * Results come back only through the callbacks. Neither method returns a value directly.
 */
interface SharingRepository {

    /**
     * Returns the list of all sharing
     * @param callback to handle the result of the request
     */
    fun getList(callback: RequestCallback<List<SharingResponse>>)

    /**
     * Revoke sharing
     * @param sharingItem to be revoked
     * @param callback to handle the result of the request
     */
    fun revokeSharing(sharingItem: SharingResponse, callback: RequestCallback<String>)
}
