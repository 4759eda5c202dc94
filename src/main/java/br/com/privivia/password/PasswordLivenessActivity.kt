/*
 * Runs a face-liveness check in the forgot-password flow and opens the password change screen only
 * if the server accepts the scan. onCreate builds the view model and initLiveness observes it.
 * Once keys arrive, configureLiveness starts the Facetec session with livenessCallback, which
 * posts the scan to the server and sets livenessDone on success. When a result reaches
 * onActivityResult, that flag alone picks the next screen or the error dialog. The progress bar is
 * toggled both by loadingState and by the server request inside the callback.
 */
package br.com.privivia.password

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import br.com.privivia.R
import br.com.privivia.add.BaseStepActivity
import br.com.privivia.di.Injectable
import br.com.privivia.liveness.FacetecUsageType
import br.com.privivia.liveness.initializeFacetec
import br.com.privivia.liveness.model.FacetecKeys
import br.com.privivia.liveness.viewmodel.LivenessViewModel
import br.com.privivia.model.PasswordResponse
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.network.request.Liveness
import com.facetec.sdk.FaceTecFaceScanResultCallback
import javax.inject.Inject
import okhttp3.OkHttpClient

class PasswordLivenessActivity : BaseStepActivity(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var okHttpClient: OkHttpClient

    lateinit var viewModel: LivenessViewModel

    /**
     * A null scan result cancels flowCallback and ends the screen with an error; any other
     * result is sent to the server while the progress bar shows.
     */
    val livenessCallback = callback@{ liveness: Liveness?, flowCallback: FaceTecFaceScanResultCallback ->
        if (liveness == null) {
            // Cancels the scan flow before closing the screen, so it is not left waiting for an
            // answer for this scan.
            flowCallback.cancel()
            showErrorDialogAndFinish(ValidError(getString(R.string.liveness_error)))
            return@callback
        }
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE

        viewModel.livenessPassword(liveness, object : RequestCallback<PasswordResponse> {
            override fun onSuccess(response: PasswordResponse) {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                // onActivityResult reads this flag later, so it must be set before the flow is
                // told to succeed.
                livenessDone = true
                flowCallback.succeed()
            }

            override fun onFailure(error: ValidError) {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                flowCallback.cancel()
                showErrorDialogAndFinish(error)
            }
        })
    }

    /**
     * Stays false until the server accepts a scan, so any result that reaches onActivityResult
     * before then ends in the liveness error.
     */
    var livenessDone = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zoom)

        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(LivenessViewModel::class.java)

        initLiveness()
    }

    override fun goToPreviousStep() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode and data are ignored, so even an OK result without an accepted scan shows the
        // error.
        if (livenessDone) {
            goToChangePassword()
        } else {
            showErrorDialogAndFinish(ValidError(getString(R.string.liveness_error)))
        }
    }

    private fun goToChangePassword() {
        startActivity(Intent(this, PasswordChange2Activity::class.java))
        // Finishing removes this screen from the back stack, so Back from the change screen does
        // not return to the scan.
        finish()
    }

    /**
     * Passes the injected client and livenessCallback, so every scan from this session goes
     * through the server check above.
     */
    fun configureLiveness(usage: FacetecUsageType, keys: FacetecKeys) {
        initializeFacetec(this, usage, okHttpClient, keys, livenessCallback)
    }

    fun initLiveness() {
        // A null value is skipped. An error ends the screen. Missing keys end it with the init
        // error. Only a value with keys and no error starts the session.
        viewModel.info.observe(this, Observer {
            if(it == null) return@Observer
            if(it.error != null) {
                showErrorDialogAndFinish(it.error)
                return@Observer
            }
            if(it.info == null) {
                showErrorDialogAndFinish(ValidError(getString(R.string.liveness_init_error)))
                return@Observer
            }
            configureLiveness(FacetecUsageType.FORGOT_PASSWORD, it.info)
        })

        // Follows loadingState for the info request, showing the bar while it is true and hiding
        // it when it is false.
        viewModel.loadingState.observe(this, Observer { findViewById<ProgressBar>(R.id.progressBar).visibility = if (it) View.VISIBLE else View.GONE })
    }
}
