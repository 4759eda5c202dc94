/*
 * Lets the sharing list's owner receive update and revoke requests.
 */
package br.com.privivia.adapters

import br.com.privivia.model.SharingResponse

interface SharingAdapterCallback {
    fun onUpdate(response: SharingResponse)
    fun onRevoke(response: SharingResponse)
}
