/*
 * Intro screen for the biometric check in the recovery flow. It sets the title from the carried
 * flow mode and shows the instruction text. Its action button moves on to
 * PriviviaRecoveryLivenessActivity, passing the flow state along through nextIntent.
 */
package br.com.privivia.recovery

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import br.com.privivia.R
import br.com.privivia.custom.OnSingleClickListener

class PriviviaRecoveryBiometricsActivity : BasePriviviaRecoveryActivity(), OnSingleClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_privivia_recovery_biometrics)
        // Clicks on the action button are delivered to onSingleClick through
        // OnSingleClickListener.
        findViewById<AppCompatButton>(R.id.action).setOnClickListener(this)
        showBackArrow(true)
        // INTENT_PARAM_FIRST_ACCESS and -1 have no branch, so those modes keep the default title.
        when (param) {
            BasePriviviaRecoveryActivity.Constants.INTENT_PARAM_FORGOT_PASSWORD -> title = getString(R.string.forgot_password)
            BasePriviviaRecoveryActivity.Constants.INTENT_PARAM_IMPORT_CREDENTIAL -> title = getString(R.string.import_credential)
            BasePriviviaRecoveryActivity.Constants.INTENT_PARAM_CHANGE_PASSWORD -> title = getString(R.string.change_password)
        }
        val instruction = findViewById<TextView>(R.id.txtTitle)
        instruction.text = getString(R.string.biometrics_title)
    }

    override fun onSingleClick(v: View) {
        if (v.id == br.com.privivia.sp.R.id.action) {
            // nextIntent forwards the mode and strings and finishes this screen, so Back from the
            // liveness step does not return here.
            nextIntent(PriviviaRecoveryLivenessActivity::class.java)
        }
    }
}
