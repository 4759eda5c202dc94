/*
 * This wizard step shows the account information layout with the close button enabled. Its action
 * button moves to the password step. It inherits the shared step state and forwarding from
 * BaseCPFStepActivity.
 */
package br.com.privivia.cpf

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import br.com.privivia.R
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.di.Injectable

class CPFStepAccountInfoActivity : BaseCPFStepActivity(), OnSingleClickListener, Injectable {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_cpf_step_account_info)
        // This shows the close button from the start, so the home item can trigger the cancel
        // dialog in the base class.
        setShowCloseButtonAtStart(true)
        title = getString(R.string.page_title_cpf_step_account_info)
        findViewById<AppCompatButton>(R.id.action).setOnClickListener(this)
    }

    /**
     * Single clicks on the action view launch CPFStepPasswordActivity. nextIntent's default
     * finish=true closes this step.
     */
    override fun onSingleClick(v: View) {
        when (v!!.id) {
            br.com.privivia.sp.R.id.action -> {
                nextIntent(CPFStepPasswordActivity::class.java)
            }
        }
    }
}
