/*
 * Receives the finished FaceTec session and either cancels it or hands the scan on. The status is
 * written to the managed session first. Any status other than a successful completion cancels the
 * SDK callback, and so does a successful session with an empty face scan. Otherwise the scan and
 * the first entry of each audit trail array are wrapped in a Liveness request, which is passed
 * with the SDK callback to managedSession.callback.
 */
package br.com.privivia.liveness

import br.com.privivia.network.request.Liveness

import com.facetec.sdk.FaceTecFaceScanProcessor
import com.facetec.sdk.FaceTecFaceScanResultCallback
import com.facetec.sdk.FaceTecSessionResult
import com.facetec.sdk.FaceTecSessionStatus

open class LivenessProcessor(var managedSession: FacetecManagedSession) :
    FaceTecFaceScanProcessor {
    override fun processSessionWhileFaceTecSDKWaits(
        faceTecSessionResult: FaceTecSessionResult,
        faceTecFaceScanResultCallback: FaceTecFaceScanResultCallback
    ) {
        this.managedSession.latestStatus = faceTecSessionResult.status
        if (faceTecSessionResult.status != FaceTecSessionStatus.SESSION_COMPLETED_SUCCESSFULLY) {
            faceTecFaceScanResultCallback.cancel()
            return
        }
        // From this point the status reads TIMEOUT unless something else changes it; this method
        // does not reset it after calling the callback.
        this.managedSession.latestStatus = FaceTecSessionStatus.TIMEOUT
        val faceScanBase64 = faceTecSessionResult.faceScanBase64
        // Only the first entry of each audit trail array is sent. An empty array would throw here.
        val auditTrailBase64 = faceTecSessionResult.auditTrailCompressedBase64[0]
        val lowQualityAuditTrailBase64 = faceTecSessionResult.lowQualityAuditTrailCompressedBase64[0]
        if (faceScanBase64.isEmpty()) {
            this.managedSession.latestStatus = FaceTecSessionStatus.UNKNOWN_INTERNAL_ERROR
            faceTecFaceScanResultCallback.cancel()
            return
        } else {
            val request = Liveness(
                faceScanBase64,
                auditTrailBase64,
                lowQualityAuditTrailBase64
            )
            this.managedSession.callback(request, faceTecFaceScanResultCallback)
        }
    }
}
