/*
 * Shows the third duplicate step's title and logs its analytics event. The action button, routed
 * through onSingleClick, then opens DuplicateLivenessActivity.
 */
package br.com.privivia.duplicate

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import br.com.privivia.R
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.firebase.FirebaseEvents

class DuplicateStep3Activity : BaseDuplicateActivity(), OnSingleClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ViewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_duplicate_step_3 )

        // The activity itself is the listener, so clicks arrive in onSingleClick below.
        binding.root.findViewById<AppCompatButton>(R.id.action).setOnClickListener(this)

        showBackArrow(true)
        findViewById<TextView>(R.id.txtTitle).setText(getString(R.string.step3_title))
        setTitle(getString(R.string.duplicate_title))
        FirebaseEvents.logEvent(this, FirebaseEvents.PriviviaEvent.DUPLICATE_STEP_3)
    }

    override fun onSingleClick(v: View) {
        // Only the action id from br.com.privivia.sp.R leads on. Any other view id is ignored.
        when(v.id){
            br.com.privivia.sp.R.id.action -> nextIntent(DuplicateLivenessActivity::class.java)
        }
    }

}
