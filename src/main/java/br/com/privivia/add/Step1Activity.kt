/*
 * Shows the first screen of the add flow and logs that the QR step was reached. The main action
 * button continues to StepQRAddActivity. When isCfm() is true, a second button is shown that skips
 * the QR scan and goes to StepAddByNumber1Activity. Both routes use nextIntent, so all shared step
 * state goes with them.
 */
package br.com.privivia.add

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import br.com.privivia.R
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.firebase.FirebaseEvents

class Step1Activity : BaseStepActivity(), OnSingleClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_step_1)
        findViewById<AppCompatButton>(R.id.action).setOnClickListener(this)

        if (isCfm()) {
            val btnAddWithoutQR = findViewById<AppCompatButton>(R.id.btnAddWithoutQR)
            /* no CFM mostrar o Adicionar sem QR */
            btnAddWithoutQR.visibility = View.VISIBLE
            // Anchors the main button's bottom to the top of the extra button so the two stack
            // instead of overlapping. The params are changed before the first layout pass, so the
            // change takes effect.
            val btnLayoutParams = findViewById<AppCompatButton>(R.id.action).layoutParams as ConstraintLayout.LayoutParams
            btnLayoutParams.bottomToTop = findViewById<AppCompatButton>(R.id.btnAddWithoutQR).id

            findViewById<AppCompatButton>(R.id.btnAddWithoutQR).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    nextIntent(StepAddByNumber1Activity::class.java)
                }
            })
        }

        // type?.uuid is null when no document type was passed along.
        FirebaseEvents.logTypedEvent(this, FirebaseEvents.PriviviaEvent.ADD_STEP_QR, type?.uuid)
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.action -> {
                nextIntent(StepQRAddActivity::class.java)
            }
        }
    }


}
