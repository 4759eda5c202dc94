/*
 * Runs the liveness step of adding a credential. onCreate gets a LivenessViewModel and a
 * DocumentsViewModel, then initLiveness watches the biometrics info to start a Facetec session
 * with the received keys and shows the progress bar while loading. When a scan is delivered, the
 * liveness callback sends it with uuid and token to fetchDocument. On success it saves the
 * unfinished document and confirms the scan flow; on failure it cancels the flow and shows an
 * error. The livenessDone flag set there is what onActivityResult later reads to decide between
 * the next step and a generic error.
 */
package br.com.privivia.add

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import br.com.privivia.R
import br.com.privivia.di.Injectable
import br.com.privivia.firebase.FirebaseEvents
import br.com.privivia.liveness.FacetecManagedSession
import br.com.privivia.liveness.FacetecUsageType
import br.com.privivia.liveness.initializeFacetec
import br.com.privivia.liveness.model.BiometricsInfoState
import br.com.privivia.liveness.model.FacetecKeys
import br.com.privivia.liveness.viewmodel.LivenessViewModel
import br.com.privivia.model.Document
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.network.request.Liveness
import br.com.privivia.util.FilesServices
import br.com.privivia.util.ImageCacheServices
import br.com.privivia.viewmodel.DocumentsViewModel

import com.facetec.sdk.FaceTecFaceScanResultCallback

import javax.inject.Inject

import okhttp3.OkHttpClient

open class StepLivenessActivity : BaseStepActivity(), Injectable {

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var imageCacheServices: ImageCacheServices

    @Inject
    lateinit var filesServices: FilesServices

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: LivenessViewModel

    private lateinit var docVM: DocumentsViewModel

    var facetecManagedSession: FacetecManagedSession? = null

    /**
     * Set true only in the fetchDocument success handler and false on failure. onActivityResult
     * reads it, so a result that arrives before either handler runs is treated as a failure.
     */
    var livenessDone = false

    // Sends the scanned liveness data to fetch the document and reports the result back to the scan flow
    open fun getLivenessCallback() = livenessCallback

    private val livenessCallback: (liveness: Liveness?, flowCallback: FaceTecFaceScanResultCallback) -> Unit =
        callback@{ liveness, flowCallback ->
            liveness ?: run {
                // A null scan cancels flowCallback and ends the activity without calling
                // fetchDocument.
                flowCallback.cancel()
                showErrorDialogAndFinish(ValidError(getString(R.string.liveness_error)))
                return@callback
            }

            // uuid and token are force-unwrapped, so both must be set before a scan completes, or
            // this throws before any request is made.
            docVM.fetchDocument(uuid!!, token!!,
                liveness!!,
                object : RequestCallback<Document> {
                    override fun onSuccess(response: Document) {
                        // The document is saved before the flow is told to succeed, so the record
                        // exists by the time the scan flow reports success.
                        docVM.saveNotYetFinishedDocument(response)
                        flowCallback.succeed()
                        livenessDone = true
                    }

                    // This path logs the failure with the type's uuid, which may be null, and then
                    // cancels the flow. It sets the flag to false so a later activity result
                    // cannot advance.
                    override fun onFailure(error: ValidError) {
                        FirebaseEvents.logTypedEvent(
                            this@StepLivenessActivity,
                            FirebaseEvents.PriviviaEvent.ADD_DER_FAIL,
                            type?.uuid
                        )
                        flowCallback.cancel()
                        livenessDone = false
                        showErrorDialogAndFinish(error)
                    }
                })
        }

    /**
     * An error in the info state takes priority. If there is no error but the info is null, an
     * initialization error ends the activity, so the Facetec setup runs only when keys are
     * present.
     */
    open fun initLiveness() {
        viewModel.info.observe(this, Observer<BiometricsInfoState> { infoState ->
            if (infoState != null) {
                infoState!!.error?.let {
                    showErrorDialogAndFinish(it)
                    return@Observer
                }

                infoState!!.info ?: run {
                    showErrorDialogAndFinish(ValidError(getString(R.string.liveness_init_error)))
                    return@Observer
                }
                configureLiveness(FacetecUsageType.ADD_CREDENTIAL, infoState!!.info!!)
            }
        })

        viewModel.loadingState.observe(this, Observer { loading ->
            findViewById<ProgressBar>(R.id.progressBar).visibility = if (loading) {
                View.VISIBLE
            } else {
                View.GONE
            }
        })
    }

    /**
     * The callback comes through the open getLivenessCallback, so a subclass that overrides it
     * changes how scans are handled without touching the setup.
     */
    fun configureLiveness(
        usage: FacetecUsageType,
        keys: FacetecKeys
    ) {
        initializeFacetec(
            this,
            usage,
            okHttpClient,
            keys,
            getLivenessCallback()
        )
    }

    override fun goToPreviousStep() {
        nextIntent(Step2Activity::class.java)
    }

    /**
     * The resource string is parsed with toBoolean, so only "true" (in any case) enables the
     * check. For example, with "true" and no stored password the user goes to Step3Activity. Any
     * other value, or an existing password, logs the skip event and goes to the success step.
     */
    override fun goToNextStep() {
        if (getString(R.string.enable_wallet_password).toBoolean()) {
            if (!viewModel.hasPassword()) {
                nextIntent(Step3Activity::class.java)
                return
            }
        }
        FirebaseEvents.logTypedEvent(this, FirebaseEvents.PriviviaEvent.ADD_SKIP_PWD, type?.uuid)
        nextIntent(StepSuccessActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zoom)
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(LivenessViewModel::class.java)
        docVM = ViewModelProviders.of(this, viewModelFactory)
            .get(DocumentsViewModel::class.java)
        initLiveness()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every activity result is routed here. The outcome depends only on livenessDone, not on
        // requestCode or resultCode.
        if (livenessDone) goToNextStep()
        else showErrorDialogAndFinish(ValidError(getString(R.string.generic_error)))
    }
}
