/*
 * Shows the third add-credential step and opens StepPasswordActivity when the action button is
 * pressed. onCreate sets the bound layout, makes this activity the button's listener and logs an
 * ADD_PWD event.
 */
package br.com.privivia.add

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.firebase.FirebaseEvents
import br.com.privivia.sp.R

class Step3Activity : BaseStepActivity(), OnSingleClickListener {

    /**
     * Uses the onClick body declared in OnSingleClickListener; the navigation itself is in
     * onSingleClick.
     */
    override fun onClick(v: View) {
        super<OnSingleClickListener>.onClick(v)
    }

    override fun onSingleClick(v: View) {
        if (v.id == R.id.action) {
            nextIntent(StepPasswordActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, br.com.privivia.R.layout.activity_step_3)
        findViewById<AppCompatButton>(br.com.privivia.R.id.action).setOnClickListener(this)
        // When type is null, null is logged as the uuid.
        FirebaseEvents.logTypedEvent(this, FirebaseEvents.PriviviaEvent.ADD_PWD, type?.uuid)
    }

}
