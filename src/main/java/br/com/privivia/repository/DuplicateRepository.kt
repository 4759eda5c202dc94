/*
 * Declares requesting a document duplicate and loading stations for a display ID, both answered
 * through RequestCallback.
 */
package br.com.privivia.repository

import br.com.privivia.model.DuplicateRequestDone
import br.com.privivia.model.DuplicateResponse
import br.com.privivia.network.RequestCallback
import br.com.privivia.network.request.Liveness

interface DuplicateRepository {
    /**
     * displayId and email may be null, while idStation and paymentType are integers.
     */
    fun postDuplicate(displayId: String?, idStation:Int, paymentType:Int, liveness:Liveness, email : String?, callback: RequestCallback<DuplicateRequestDone>)

    fun updateStations(displayId: String, callback: RequestCallback<DuplicateResponse>)
}
