/*
 * Runs the face liveness step of the recovery flow. On creation it observes the view model's
 * biometrics info and, once that info arrives without error, starts the FaceTec scan with the
 * injected HTTP client. The scan reports back through livenessCallback, which stores the face map
 * and sets livenessDone. onActivityResult then reads that flag to either advance to the success
 * screen or show an error dialog that leads back to the biometrics screen. The injected factory
 * and client must be set before onCreate and the observer read them.
 */
package br.com.privivia.recovery

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import br.com.privivia.R
import br.com.privivia.di.Injectable
import br.com.privivia.liveness.FacetecUsageType
import br.com.privivia.liveness.initializeFacetec
import br.com.privivia.liveness.model.BiometricsInfoState
import br.com.privivia.liveness.viewmodel.LivenessViewModel
import br.com.privivia.model.ValidError
import br.com.privivia.network.request.Liveness
import br.com.privivia.util.DialogUtil
import br.com.privivia.util.SecureStorage
import com.facetec.sdk.FaceTecFaceScanResultCallback
import javax.inject.Inject
import okhttp3.OkHttpClient

class PriviviaRecoveryLivenessActivity: BasePriviviaRecoveryActivity(), Injectable {

    lateinit var livenessViewModel: LivenessViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var okHttpClient: OkHttpClient
    @Inject
    lateinit var storage: SecureStorage

    /**
     * Written by the scan callback and read by onActivityResult; it stays false until a scan
     * returns a non-null liveness.
     */
    var livenessDone = false

    /**
     * On a null result an empty string is stored in place of a face map and the error dialog is
     * shown. succeed() is called on the SDK callback in both cases, so the outcome is decided only
     * through livenessDone.
     */
    private val livenessCallback: (Liveness?, FaceTecFaceScanResultCallback) -> Unit = { liveness: Liveness?, callback: FaceTecFaceScanResultCallback ->
        if (liveness == null)
            showErrorDialog()
        storage.saveLastMap3DFace(liveness?.faceScan ?: "")
        livenessDone = liveness != null
        callback.succeed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zoom)

        livenessViewModel = ViewModelProviders.of(this, viewModelFactory).get(LivenessViewModel::class.java)
        initLiveness()
    }

    fun initLiveness() {
        // Cases are checked in order: an error in the state wins, then missing info. Only a state
        // with info and no error starts the scan, and a null state is ignored.
        livenessViewModel.info.observe(this, object : Observer<BiometricsInfoState> {
            override fun onChanged(value: BiometricsInfoState?) {
                if (value != null) {
                    if (value.error != null) {
                        showErrorDialogAndFinish(value.error)
                    } else if (value.info == null) {
                        showErrorDialogAndFinish(ValidError(getString(R.string.liveness_init_error)))
                    } else
                        initializeFacetec(this@PriviviaRecoveryLivenessActivity, FacetecUsageType.ADD_CREDENTIAL, okHttpClient, value.info, livenessCallback)
                }
            }
        })
        // Shows the progress bar while loading is true and hides it otherwise.
        livenessViewModel.loadingState.observe(this, Observer { aBoolean -> findViewById<ProgressBar>(R.id.progressBar).visibility = if (aBoolean!!) View.VISIBLE else View.GONE })
    }

    override fun goToPreviousStep() {
        // Starts the biometrics screen again and finishes this one, so this step is not left on
        // the back stack.
        startActivity(Intent(baseContext, PriviviaRecoveryBiometricsActivity::class.java))
        finish()
    }

    override fun goToNextStep() {
        nextIntent(Intent(this, PriviviaRecoveryLivenessSuccessActivity::class.java))

    }

    /**
     * Neither requestCode nor resultCode is checked: the flow advances once the scan's callback
     * stored a face map, otherwise it shows the error.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (livenessDone) {
            goToNextStep()
        } else {
            showErrorDialog()
        }
    }

    private fun showErrorDialog() {
        DialogUtil.createMessageDialog(this, getString(R.string.warning), getString(R.string.biometrics_invalid), object : DialogUtil.Callback {
            override fun onDone() {
                goToPreviousStep()
            }
        }).show()
    }
}
