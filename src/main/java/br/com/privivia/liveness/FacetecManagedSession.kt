/*
 * Holds the state of one FaceTec face scan and launches the scan as soon as it is constructed. The
 * init block sets the shared OkHttp client and opens the session activity with a LivenessProcessor
 * bound to this object. That processor records the session status here and hands the scan to
 * callback.
 */
package br.com.privivia.liveness

import android.content.Context

import br.com.privivia.network.request.Liveness

import com.facetec.sdk.FaceTecFaceScanResultCallback
import com.facetec.sdk.FaceTecSessionActivity
import com.facetec.sdk.FaceTecSessionStatus

import okhttp3.Call
import okhttp3.OkHttpClient

class FacetecManagedSession(
    var callback: (request: Liveness, responseCallback: FaceTecFaceScanResultCallback) -> Unit,
    context: Context,
    var deviceLicenseKeyIdentifier: String,
    var baseURL: String,
    var usageType: FacetecUsageType,
    okHttpClient: OkHttpClient?,
    var sessionToken: String
) {
    /**
     * LivenessProcessor sets this field; reading it before that happens throws.
     */
    lateinit var latestStatus: FaceTecSessionStatus
    var latestAuditTrail: String? = null
    var latestLowQualityAuditTrail: String? = null
    var latestFaceScan: String? = null
    var faceTecAPIResponseString: String? = null

    init {
        // apiClient lives in the companion, so each new session replaces the client that all
        // sessions and cancelPendingRequests share.
        apiClient = okHttpClient ?: OkHttpClient()
        FaceTecSessionActivity.createAndLaunchSession(
            context,
            LivenessProcessor(this),
            sessionToken
        )
    }

    companion object {
        var apiClient = OkHttpClient()
        /**
         * Cancels both queued and running calls tagged zoomAPIRequest on the shared client and
         * leaves every other call alone.
         */
        fun cancelPendingRequests() {
            for (call in apiClient.dispatcher.queuedCalls()) {
                if (call.request().tag() == "zoomAPIRequest") {
                    call.cancel()
                }
            }
            for (call in apiClient.dispatcher.runningCalls()) {
                if (call.request().tag() == "zoomAPIRequest") {
                    call.cancel()
                }
            }
        }
    }
}
