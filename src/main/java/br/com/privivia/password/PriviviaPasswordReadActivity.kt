/*
 * Fills in the hooks of PasswordSingleActivity for a screen where the user types their password to
 * continue. It supplies the layout, a data binding that adds the show/hide toggle to the first
 * password field, and the button texts for valid and invalid input. The next step opens
 * MainActivity and finishes this screen. The forgot-password button opens LivenessInfoActivity and
 * leaves this screen on the back stack.
 */
package br.com.privivia.password

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import br.com.privivia.R
import br.com.privivia.activities.MainActivity
import br.com.privivia.custom.CustomPasswordMaterialView
import br.com.privivia.databinding.ActivityPriviviaPasswordReadBinding
import br.com.privivia.firebase.FirebaseEvents
import br.com.privivia.recovery.app.view.LivenessInfoActivity

import kotlinx.android.synthetic.main.activity_privivia_password_read.*

class PriviviaPasswordReadActivity : PasswordSingleActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.credentials)
        showBackArrow(false)
        btnForgot.setOnClickListener {
            startActivity(
                Intent(
                    this@PriviviaPasswordReadActivity,
                    LivenessInfoActivity::class.java
                )
            )
        }
        // Logged on every onCreate, so the event fires again each time the activity is recreated,
        // for example after a rotation.
        FirebaseEvents.logEvent(this, FirebaseEvents.PriviviaEvent.ENTER_PWD)
    }

    override fun getDataBinding(activity: Activity): ViewDataBinding {
        // Inflates getLayout() and sets it as the content view of the activity passed in, which
        // need not be this one.
        val binding: ActivityPriviviaPasswordReadBinding = DataBindingUtil.setContentView(activity, getLayout())
        val editText = binding.passFirst.editText
        CustomPasswordMaterialView.hideOrShowPassword(editText)
        return binding
    }

    override fun getValidButtonText(): String {
        return getString(R.string.password_continue)
    }

    override fun getInvalidButtonText(): String {
        return getString(R.string.type_password_to_continue)
    }

    override fun goToNextScreen() {
        val intent = Intent(baseContext, MainActivity::class.java)
        startActivity(intent)
        // Finishing removes the password screen, so pressing Back in MainActivity does not return
        // here.
        finish()
    }

    override fun getLayout(): Int = R.layout.activity_privivia_password_read

    // Returning true without inflating or calling super shows no items from this class or its
    // parents.
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }
}
