/*
 * Declares fetching the keys needed for the liveness check, delivered asynchronously.
 */
package br.com.privivia.repository

import br.com.privivia.liveness.model.FacetecKeys
import br.com.privivia.network.RequestCallback

interface BiometricsRepository {
    fun getInfo(callback: RequestCallback<FacetecKeys>)
}
