/*
 * Shows the confirmation screen that ForgotPasswordActivity opens after passwordValidation emits
 * true; its finish button closes it, and because the form already finished itself, the user lands
 * on the activity below.
 */
package br.com.privivia.recovery.app.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import br.com.privivia.R
import br.com.privivia.databinding.ActivityForgotPasswordSuccessBinding

class ForgotPasswordSuccessActivity : AppCompatActivity() {

    private lateinit var binding: ActivityForgotPasswordSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_forgot_password_success)

        binding.finishButton.setOnClickListener {
            finish()
        }
    }
}
