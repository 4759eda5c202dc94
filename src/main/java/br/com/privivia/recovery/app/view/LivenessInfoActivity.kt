/*
 * Shows the introduction screen for the password-recovery liveness step and logs the face-scan
 * start event when it is created; its action button opens LivenessActivity through nextIntent.
 */
package br.com.privivia.recovery.app.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import br.com.privivia.R
import br.com.privivia.add.BaseStepActivity
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.firebase.FirebaseEvents

class LivenessInfoActivity : BaseStepActivity(), OnSingleClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_recovery_app_liveness_info)
        // The activity itself is the listener, so clicks arrive in onSingleClick.
        findViewById<AppCompatButton>(R.id.action).setOnClickListener(this)

        // If type is null, the event is logged with a null uuid.
        FirebaseEvents.logTypedEvent(this, FirebaseEvents.PriviviaEvent.ADD_FACETEC_START, type?.uuid)

        title = getString(R.string.recovery_app_password_title)

    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            br.com.privivia.sp.R.id.action -> nextIntent(LivenessActivity::class.java)
        }
    }
}
