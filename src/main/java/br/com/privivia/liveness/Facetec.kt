/*
 * Applies the FaceTec theme, initializes the FaceTec SDK in production mode with the given keys
 * and the key from string resources, and then starts a FacetecManagedSession, which launches the
 * face scan.
 */
package br.com.privivia.liveness

import android.content.Context

import br.com.privivia.R
import br.com.privivia.liveness.model.FacetecKeys
import br.com.privivia.network.request.Liveness

import com.facetec.sdk.FaceTecFaceScanResultCallback
import com.facetec.sdk.FaceTecSDK

import okhttp3.OkHttpClient

fun initializeFacetec(
    context: Context,
    usageType: FacetecUsageType,
    okHttpClient: OkHttpClient,
    facetecKeys: FacetecKeys,
    callback: (request: Liveness, responseCallback: FaceTecFaceScanResultCallback) -> Unit
) {

    FaceTecSDK.setCustomization(FacetecTheme.default())
    val baseUrl = context.getString(R.string.facetec_baseurl)
    val zoomKey = context.getString(R.string.facetec_key)
    // The production and face-scan keys are trimmed with trimIndent. The !! operators throw if
    // facetecKeys lacks either one.
    FaceTecSDK.initializeInProductionMode(
        context,
        facetecKeys.production!!.trimIndent(),
        zoomKey,
        facetecKeys.faceScan!!.trimIndent(),
        object : FaceTecSDK.InitializeCallback() {
            // The session starts whatever the value of successful is, and the usage type, client,
            // token and callback are passed on unchanged.
            override fun onCompletion(successful: Boolean) {
                FacetecManagedSession(
                    callback,
                    context,
                    zoomKey,
                    baseUrl,
                    usageType,
                    okHttpClient,
                    facetecKeys.sessionToken!!
                )
            }
        })

}
