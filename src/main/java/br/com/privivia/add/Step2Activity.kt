/*
 * Shows the screen that starts the liveness check and logs the ADD_FACETEC_START event with the
 * document type's uuid. Its single action button opens StepLivenessActivity through nextIntent,
 * which passes along all shared step state.
 */
package br.com.privivia.add

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import br.com.privivia.R
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.firebase.FirebaseEvents

class Step2Activity : BaseStepActivity(), OnSingleClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_step_2)

        findViewById<AppCompatButton>(R.id.action).setOnClickListener(this)

        FirebaseEvents.logTypedEvent(this, FirebaseEvents.PriviviaEvent.ADD_FACETEC_START, type?.uuid)
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.action -> {
                nextIntent(StepLivenessActivity::class.java)
            }
        }
    }

}
