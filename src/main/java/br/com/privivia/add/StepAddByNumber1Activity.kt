/*
 * Shows the first add-by-number step and forwards to StepAddByNumber1FormActivity when the action
 * button is pressed. onCreate sets the layout, logs the step event with the type's uuid (null when
 * there is no type) and registers this activity as the button's listener. onStart swaps in the
 * ecif card picture when the intent asks for it.
 */
package br.com.privivia.add

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import br.com.privivia.R
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.firebase.FirebaseEvents

import com.bumptech.glide.Glide

class StepAddByNumber1Activity : BaseStepActivity(), OnSingleClickListener {

    /**
     * Uses the default onClick from OnSingleClickListener; the navigation lives in onSingleClick.
     */
    override fun onClick(v: View) {
        super<OnSingleClickListener>.onClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_step_add_by_number_1)

        FirebaseEvents.logTypedEvent(this, FirebaseEvents.PriviviaEvent.ADD_BY_NUMBER_STEP_1, type?.uuid)
        findViewById<AppCompatButton>(R.id.action).setOnClickListener(this)

        setTitle(getString(R.string.credential_spaces))
    }

    override fun onStart() {
        super.onStart()
        // A missing extra counts as false, which leaves the layout's own image in place.
        val isEcif = intent.getBooleanExtra("isEcif", false)
        if(isEcif) Glide.with(this).load(R.drawable.ecif_card).into(findViewById<ImageView>(R.id.image))
    }

    override fun onSingleClick(v: View) {
        if (v.id == br.com.privivia.sp.R.id.action) {
            nextIntent(StepAddByNumber1FormActivity::class.java)
        }
    }

}
