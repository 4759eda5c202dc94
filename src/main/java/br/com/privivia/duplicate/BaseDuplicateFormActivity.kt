/*
 * Base class for step screens that hold a form. Each onStart builds a new FormController bound to
 * the subclass's action button, applies the stored showError flag, and then lets the subclass
 * register its validators. The controller receives the resume and pause events, and a checked
 * change on any button this listener is attached to starts a new validation.
 */
package br.com.privivia.duplicate

import android.view.View
import android.widget.CompoundButton

import br.com.privivia.validators.FormController

abstract class BaseDuplicateFormActivity : BaseDuplicateStepActivity(),
    FormController.ValidationListener,
    CompoundButton.OnCheckedChangeListener {

    /**
     * This is null until the first onStart. The !! uses in onResume, onPause and onCheckedChanged
     * rely on onStart having run first, which the activity lifecycle ensures for onResume and
     * onPause.
     */
    protected var formController: FormController? = null

    private var showError = true

    protected abstract fun getActionButton(): View

    protected abstract fun initValidators()

    override fun onStart() {
        super.onStart()
        // A new controller is built on every onStart, so initValidators runs again each time the
        // screen comes back from the stopped state.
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

    /**
     * The value is only stored here; the controller reads it at the next onStart.
     */
    open fun setShowError(showError: Boolean) {
        this.showError = showError
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        formController!!.validate(true, true)
    }

    /**
     * These are empty defaults, so subclasses only override the callbacks they need.
     */
    override fun onFieldsValidationStatus(valid: Boolean) {}

    override fun onFieldsValidationStatusChanged(valid: Boolean) {}
}
