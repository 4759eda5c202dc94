/*
 * Runs the face liveness step of a duplicate request, then sends the request and reports the
 * outcome to the next screen. onCreate gets four view models from the injected factory and calls
 * initLiveness. initLiveness watches the liveness info and starts the Facetec session with
 * livenessCallback. The callback chains three requests: postDuplicate, then termsViewModel.agree,
 * then sometimes fetchDocumentPending. Each branch stores a result in duplicateSuccess before it
 * calls succeed or cancel, and onActivityResult reads that value to choose the next screen.
 */
package br.com.privivia.duplicate

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import br.com.privivia.R
import br.com.privivia.activities.BaseActivity
import br.com.privivia.di.Injectable
import br.com.privivia.firebase.FirebaseEvents
import br.com.privivia.liveness.FacetecManagedSession
import br.com.privivia.liveness.FacetecUsageType
import br.com.privivia.liveness.initializeFacetec
import br.com.privivia.liveness.viewmodel.LivenessViewModel
import br.com.privivia.model.Document
import br.com.privivia.model.DuplicateRequestDone
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.network.request.Liveness
import br.com.privivia.util.ImageCacheServices
import br.com.privivia.util.SecureStorage
import br.com.privivia.viewmodel.DocumentsViewModel
import br.com.privivia.viewmodel.DuplicateViewModel
import br.com.privivia.viewmodel.TermsViewModel

import com.facetec.sdk.FaceTecFaceScanResultCallback

import javax.inject.Inject

import okhttp3.OkHttpClient

open class DuplicateLivenessActivity : BaseDuplicateActivity(), Injectable {

    /**
     * Holds three states read by onActivityResult: true opens the success screen, false means a
     * request is already pending, and null means failure or no result yet.
     */
    var duplicateSuccess: Boolean? = null
    var facetecManagedSession: FacetecManagedSession? = null
    lateinit var livenessViewModel: LivenessViewModel
    lateinit var duplicateViewModel: DuplicateViewModel
    lateinit var termsViewModel: TermsViewModel
    lateinit var documentsViewModel: DocumentsViewModel

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var storage: SecureStorage

    @Inject
    lateinit var imageCacheServices: ImageCacheServices

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_zoom)
        duplicateViewModel = ViewModelProviders.of(this, viewModelFactory).get(DuplicateViewModel::class.java)
        livenessViewModel = ViewModelProviders.of(this, viewModelFactory).get(LivenessViewModel::class.java)
        termsViewModel = ViewModelProviders.of(this, viewModelFactory).get(TermsViewModel::class.java)
        documentsViewModel = ViewModelProviders.of(this, viewModelFactory).get(DocumentsViewModel::class.java)
        // Runs after all four view models are assigned, because the observers and livenessCallback
        // use them.
        initLiveness()

        FirebaseEvents.logEvent(this, FirebaseEvents.PriviviaEvent.DUPLICATE_STEP_LIVENESS)
    }

    open fun initLiveness() {

        livenessViewModel.info.observe(this, Observer {

            // Null emissions are ignored. An error takes priority over info, info missing without
            // an error counts as an init failure, and only valid info starts Facetec.
            if (it != null) {

                if (it.error != null) {
                    showErrorDialogAndFinish(it.error!!)
                } else if (it.info == null) {
                    showErrorDialogAndFinish(ValidError(getString(R.string.liveness_init_error)))
                } else {
                    initializeFacetec(this, FacetecUsageType.ADD_CREDENTIAL, okHttpClient, it.info!!, livenessCallback)
                }
            }
        })

        livenessViewModel.loadingState.observe(this, Observer {
            // The view is looked up again on each loading change, so the activity_zoom layout must
            // contain progressBar.
            val progressBar: ProgressBar = findViewById(R.id.progressBar)
            progressBar.visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    /**
     * Declared as a function value so that it can be passed to initializeFacetec. Every path ends
     * in exactly one succeed or cancel on flowCallback.
     */
    private val livenessCallback = fun(liveness: Liveness?, flowCallback: FaceTecFaceScanResultCallback) {

        // A null liveness result is rejected before any network call is made.
        if (liveness == null) { // Erro no laudo
            duplicateSuccess = null
            flowCallback.cancel()
            showErrorDialogAndFinish(ValidError(getString(R.string.biometrics_invalid)))
            return
        }

        // station?.id!! throws if station or its id is null, so a station must already be chosen
        // in an earlier step.
        duplicateViewModel.postDuplicate(
            (this as BaseActivity),
            displayId,
            station?.id!!,
            paymentType,
            liveness!!,
            email,
            object : RequestCallback<DuplicateRequestDone> {
                override fun onSuccess(response: DuplicateRequestDone) {

                    // Stored on the activity because fetchDocumentPending below needs it.
                    this@DuplicateLivenessActivity.uuid = response.uuid!!

                    // Aceita o termo
                    termsViewModel.agree(response.agreementId!!, object : RequestCallback<String> {
                        override fun onSuccess(response: String) {

                            // Caso esteja no COP, tem que verificar
                            // se já existe pré-autorizado
                            if (userCop && !documentsViewModel.containsDisplayId(displayId!!)) {
                                duplicateSuccess = true
                                flowCallback.succeed()
                            } else {

                                // Here response is the String returned by the terms agreement, and
                                // it is forwarded along with liveness.
                                documentsViewModel.fetchDocumentPending(uuid!!, displayId!!, response, liveness, object : RequestCallback<Document> {
                                    override fun onSuccess(response: Document) {
                                        response.displayId = displayId!!
                                        // If hasAlreadyPending is true, duplicateSuccess becomes
                                        // false, which routes to DuplicateErrorActivity with error
                                        // "waiting_request".
                                        duplicateSuccess = !response.hasAlreadyPending
                                        flowCallback.succeed()
                                    }

                                    override fun onFailure(error: ValidError) {
                                        duplicateSuccess = null
                                        flowCallback.cancel()
                                        showErrorDialogAndFinish(error)
                                    }
                                })
                            }
                        }

                        // Failures at every stage follow the same pattern: clear the result,
                        // cancel the scan, and show the server error.
                        override fun onFailure(error: ValidError) {
                            duplicateSuccess = null
                            flowCallback.cancel()
                            showErrorDialogAndFinish(error)
                        }
                    })
                }

                override fun onFailure(error: ValidError) {
                    duplicateSuccess = null
                    flowCallback.cancel()
                    showErrorDialogAndFinish(error)
                }
            })

    }

    override fun goToPreviousStep() {
        // Going back returns to step 3, not to the stage before liveness.
        nextIntent(DuplicateStep3Activity::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Example: duplicateSuccess false sets error to "waiting_request" and opens the error
        // screen. A null value, including when no scan finished, shows the biometrics error
        // instead.
        when {
            duplicateSuccess != null -> {
                if (duplicateSuccess!!) {

                    nextIntent(Intent(this, DuplicateSuccessActivity::class.java))
                } else {
                    error = "waiting_request"
                    nextIntent(DuplicateErrorActivity::class.java)
                }
            }
            else -> showErrorDialogAndFinish(ValidError(getString(R.string.biometrics_invalid)))
        }
    }
}
