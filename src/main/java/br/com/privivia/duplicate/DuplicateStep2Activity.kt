/*
 * Collects how the user will handle the duplicate request, exemption or payment, and the e-mail
 * for payment, then either moves on to DuplicateStationsActivity or, in resend mode, ends the
 * flow. onCreate adapts texts and layout to the resendEmail and userCop flags and wires the two
 * radio buttons so they stay mutually exclusive and keep paymentType in step. The action button
 * validates the form before onActionButtonClicked swaps the form for a loading view and stores
 * email.
 */
package br.com.privivia.duplicate

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import br.com.privivia.R
import br.com.privivia.databinding.ActivityDuplicateStep2Binding
import br.com.privivia.di.Injectable
import br.com.privivia.firebase.FirebaseEvents
import br.com.privivia.util.DialogUtil
import br.com.privivia.validators.EmailValidator

import com.santalu.maskedittext.MaskEditText

class DuplicateStep2Activity : BaseDuplicateActivity(), Injectable {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityDuplicateStep2Binding =
            DataBindingUtil.setContentView(this, R.layout.activity_duplicate_step_2)
        showBackArrow(true)
        setTitle(getString(R.string.duplicate_title))
        if (resendEmail) {
            findViewById<TextView>(R.id.txtTitle).text = getString(R.string.duplicate_resend_title)
            findViewById<TextView>(R.id.txtExplain).text = getString(R.string.duplicate_resend_explain)
        }
        if (userCop) {
            findViewById<TextView>(R.id.txtExplain).text = getString(R.string.duplicate_step3_explain_cop)
            findViewById<TextView>(R.id.txtPaymentType).visibility = View.VISIBLE
            // The flag is a string resource: toBoolean gives true only for "true" in any letter
            // case, and any other text keeps the exemption option hidden.
            if (getString(R.string.cop_version_with_exemption).toBoolean())
                findViewById<RadioButton>(R.id.rbExemption).visibility = View.VISIBLE
            findViewById<RadioButton>(R.id.rbPayment).visibility = View.VISIBLE
            // Re-anchors the first e-mail field below rbPayment so it sits under the payment
            // options shown only in this mode.
            val params = findViewById<View>(R.id.tilEmail1).layoutParams as ConstraintLayout.LayoutParams
            params.topToBottom = findViewById<RadioButton>(R.id.rbPayment).id
            params.topMargin = resources.getDimension(R.dimen.margin).toInt()
            binding.tilEmail1Title = getString(R.string.duplicate_email_title_cop)
        } else {
            binding.tilEmail1Title = getString(R.string.duplicate_email)
        }
        // Payment is the default until the user picks an option, matching the e-mail fields being
        // visible at start.
        paymentType = Constants.PAYMENT_VALUE
        // The buttons are not grouped, so each checked-change handler unchecks the other one.
        // Clicking exemption triggers a nested onPaymentChecked that briefly sets PAYMENT_VALUE
        // and shows the e-mail fields, but the outer onExemptionChecked then resets paymentType
        // and hides them, so its statement order matters.
        findViewById<RadioButton>(R.id.rbExemption).setOnCheckedChangeListener { buttonView, isChecked ->
            onExemptionChecked()
        }
        findViewById<RadioButton>(R.id.rbPayment).setOnCheckedChangeListener { buttonView, isChecked ->
            onPaymentChecked()
        }
        // The click handler runs the same logic again, so the final state holds even when
        // isChecked did not change and no checked-change event fired.
        findViewById<RadioButton>(R.id.rbExemption).setOnClickListener {
            findViewById<RadioButton>(R.id.rbExemption).isChecked = true
            onExemptionChecked()
        }
        findViewById<RadioButton>(R.id.rbPayment).setOnClickListener {
            findViewById<RadioButton>(R.id.rbPayment).isChecked = true
            onPaymentChecked()
        }
        findViewById<AppCompatButton>(R.id.action).text = getString(R.string.proceed)
        // Because && binds tighter than ||, exemption alone passes. With neither button checked,
        // the warning dialog appears. The two e-mails must match exactly, letter case included.
        findViewById<AppCompatButton>(R.id.action).setOnClickListener {
            // Exemption needs no e-mail; payment requires both e-mail fields to be valid
            if (findViewById<RadioButton>(R.id.rbExemption).isChecked
                || findViewById<RadioButton>(R.id.rbPayment).isChecked && EmailValidator.isValidEmail(findViewById<View>(R.id.tilEmail1).findViewById<MaskEditText>(R.id.editText).text) && EmailValidator.isValidEmail(
                    findViewById<View>(R.id.tilEmail2).findViewById<MaskEditText>(R.id.editText).text
                ) && findViewById<View>(R.id.tilEmail1).findViewById<MaskEditText>(R.id.editText).text.toString() == findViewById<View>(R.id.tilEmail2).findViewById<MaskEditText>(R.id.editText).text.toString()
            ) {
                onActionButtonClicked()
            } else {
                DialogUtil.createMessageDialog(
                    this@DuplicateStep2Activity,
                    getString(R.string.warning),
                    getString(R.string.emails_invalid),
                    null
                ).show()
            }
        }
        FirebaseEvents.logEvent(this, FirebaseEvents.PriviviaEvent.DUPLICATE_STEP_2)
    }

    /**
     * Hides the form first so that nothing can be edited or clicked again while the next step
     * starts.
     */
    fun onActionButtonClicked() {
        showLoading()

        // Only the first field is read, since validation already required both to be equal.
        email = findViewById<View>(R.id.tilEmail1).findViewById<MaskEditText>(R.id.editText).text.toString()
        // Resend mode never opens the stations screen and ends this activity instead.
        if (resendEmail) onResendEmail()
        else nextIntent(Intent(this, DuplicateStationsActivity::class.java))
    }

    private fun showLoading() {
        supportActionBar?.hide()
        findViewById<TextView>(R.id.txtTitle).visibility = View.GONE
        findViewById<TextView>(R.id.txtExplain).visibility = View.GONE
        findViewById<View>(R.id.tilEmail1).visibility = View.GONE
        findViewById<View>(R.id.tilEmail2).visibility = View.GONE
        findViewById<TextView>(R.id.txtPaymentType).visibility = View.GONE
        findViewById<RadioButton>(R.id.rbExemption).visibility = View.GONE
        findViewById<RadioButton>(R.id.rbPayment).visibility = View.GONE
        findViewById<AppCompatButton>(R.id.action).visibility = View.GONE
        findViewById<ImageView>(R.id.logoImageView).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.lytProgress).visibility = View.VISIBLE
    }

    /**
     * Reverses showLoading. The exemption button comes back only under the same resource flag that
     * onCreate checks.
     */
    private fun hideLoading() {
        supportActionBar?.show()
        findViewById<TextView>(R.id.txtTitle).visibility = View.VISIBLE
        findViewById<TextView>(R.id.txtExplain).visibility = View.VISIBLE
        findViewById<View>(R.id.tilEmail1).visibility = View.VISIBLE
        findViewById<View>(R.id.tilEmail2).visibility = View.VISIBLE
        findViewById<TextView>(R.id.txtPaymentType).visibility = View.VISIBLE
        if (getString(R.string.cop_version_with_exemption).toBoolean())
            findViewById<RadioButton>(R.id.rbExemption).visibility = View.VISIBLE
        findViewById<RadioButton>(R.id.rbPayment).visibility = View.VISIBLE
        findViewById<AppCompatButton>(R.id.action).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.logoImageView).visibility = View.GONE
        findViewById<LinearLayout>(R.id.lytProgress).visibility = View.GONE
    }

    /**
     * Shows the comingSoon notice and then closes the screen.
     */
    private fun onResendEmail() {
        comingSoon()
        finish()
    }

    private fun onExemptionChecked() {
        findViewById<RadioButton>(R.id.rbPayment).isChecked = !findViewById<RadioButton>(R.id.rbExemption).isChecked
        paymentType = Constants.EXEMPTION_VALUE
        findViewById<View>(R.id.tilEmail1).visibility = View.GONE
        findViewById<View>(R.id.tilEmail2).visibility = View.GONE
        // Setting bottomToTop to -1 removes rbPayment's bottom constraint. Assigning the params
        // back applies it while the e-mail fields are gone.
        val params = findViewById<RadioButton>(R.id.rbPayment).layoutParams as ConstraintLayout.LayoutParams
        params.bottomToTop = -1
        findViewById<RadioButton>(R.id.rbPayment).layoutParams = params
    }

    private fun onPaymentChecked() {
        findViewById<RadioButton>(R.id.rbExemption).isChecked = !findViewById<RadioButton>(R.id.rbPayment).isChecked
        paymentType = Constants.PAYMENT_VALUE
        findViewById<View>(R.id.tilEmail1).visibility = View.VISIBLE
        findViewById<View>(R.id.tilEmail2).visibility = View.VISIBLE
    }

    /**
     * Codes stored in paymentType: 1 for exemption, 2 for payment.
     */
    object Constants {
        const val EXEMPTION_VALUE = 1
        const val PAYMENT_VALUE = 2
    }

}
