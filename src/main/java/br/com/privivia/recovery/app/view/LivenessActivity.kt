/*
 * Runs the face liveness check for password recovery. initLiveness waits for the view model's info
 * before configuring the scan. The scan result then goes through livenessCallback to
 * viewModel.livenessPassword, and a successful response sets livenessDone. When control returns
 * through onActivityResult, that flag decides between opening ForgotPasswordActivity and showing a
 * generic error.
 */
package br.com.privivia.recovery.app.view

import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import br.com.privivia.R
import br.com.privivia.add.StepLivenessActivity
import br.com.privivia.liveness.FacetecUsageType
import br.com.privivia.model.PasswordResponse
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.network.request.Liveness
import com.facetec.sdk.FaceTecFaceScanResultCallback

class LivenessActivity : StepLivenessActivity() {

    private val livenessCallback: (Liveness?, FaceTecFaceScanResultCallback) -> Unit = callback@{ liveness, flowCallback ->

        if (liveness == null) {
            // The scan callback is cancelled on each error path, so the scan session is closed
            // before the error dialog finishes the activity.
            flowCallback.cancel()
            showErrorDialogAndFinish(ValidError(getString(R.string.liveness_error)))
            return@callback
        }

        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE

        viewModel.livenessPassword(liveness, object : RequestCallback<PasswordResponse> {
            override fun onSuccess(response: PasswordResponse) {

                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                // Set before succeed() because onActivityResult reads this flag when the scan
                // screen returns; left false, the user would get the generic error instead of the
                // password screen.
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

    override fun goToPreviousStep() {
        finish()
    }

    // The add-credential step that StepLivenessActivity.onActivityResult moves to is not this flow's.
    override fun goToNextStep() {}

    override fun getLivenessCallback() = livenessCallback

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // livenessDone only becomes true after a successful livenessPassword response, so a
        // cancelled scan, a null result or a failed request all take the error branch.
        if (livenessDone) {
            goToChangePassword()
        } else {
            showErrorDialogAndFinish(ValidError(getString(R.string.generic_error)))
        }
    }

    private fun goToChangePassword() {
        // Finishing here removes this screen from the back stack, so pressing back on the password
        // screen does not reopen the scan.
        startActivity(Intent(this, ForgotPasswordActivity::class.java))
        finish()
    }

    override fun initLiveness() {

        // A null emission is ignored; otherwise an error shows its own message, a missing info
        // shows the init error, and only a result carrying info configures the scan for
        // FORGOT_PASSWORD.
        viewModel.info.observe(this, {

            it?.let {
                if (it.error != null)
                    showErrorDialogAndFinish(it.error!!)
                else if (it.info == null)
                    showErrorDialogAndFinish(ValidError(getString(R.string.liveness_init_error)))
                else
                    configureLiveness(FacetecUsageType.FORGOT_PASSWORD, it.info)
            }
        })

        viewModel.loadingState.observe(this, { show ->
            findViewById<ProgressBar>(R.id.progressBar).visibility = if (show) View.VISIBLE else View.GONE
        })
    }

}
