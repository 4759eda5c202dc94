/*
 * Base for recovery steps that contain a form. On each onStart it creates a FormController bound
 * to the subclass's action button, applies showError, and then lets the subclass register
 * validators. Resume and pause are forwarded to the controller, and checking or unchecking any
 * CompoundButton wired to this listener triggers revalidation.
 */
package br.com.privivia.recovery

import android.view.View
import android.widget.CompoundButton

import br.com.privivia.validators.FormController

abstract class BasePriviviaRecoveryFormActivity : BasePriviviaRecoveryStepActivity(), FormController.ValidationListener, CompoundButton.OnCheckedChangeListener {

    protected var formController: FormController? = null
    private var showError = true

    override fun onStart() {
        super.onStart()
        // A new controller is built on every onStart, so initValidators runs again each time. The
        // !! calls in onResume and onPause rely on onStart having already run.
        formController = FormController(this, getActionButton())
        formController!!.setShowError(showError)
        initValidators()
    }

    override fun onResume() {
        super.onResume()
        formController!!.onResume()
    }

    override fun onPause() {
        super.onPause()
        formController!!.onPause()
    }

    protected abstract fun initValidators()
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        formController!!.validate(false, false)
    }

    /**
     * The flag is read only in onStart, so a change takes effect the next time the activity
     * starts.
     */
    open fun setShowError(show: Boolean) {
        showError = show
    }

    protected abstract fun getActionButton(): View?

    override fun onFieldsValidationStatus(valid: Boolean) {}

    override fun onFieldsValidationStatusChanged(valid: Boolean) {}
}
