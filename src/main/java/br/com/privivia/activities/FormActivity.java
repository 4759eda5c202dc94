/*
 * Base for step screens whose action button depends on field validation. onStart builds a new
 * FormController around the subclass's action button, applies the stored showError value, then
 * calls initValidators. onResume, onPause and every checked change are forwarded to that
 * controller.
 */
package br.com.privivia.activities;

import android.view.View;
import android.widget.CompoundButton;

import br.com.privivia.add.BaseStepActivity;
import br.com.privivia.validators.FormController;

public abstract class FormActivity extends BaseStepActivity implements FormController.ValidationListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Read only in onStart, so setShowError affects the next controller built, not the current
     * one.
     */
    private boolean showError = true;
    protected FormController formController;

    @Override
    protected void onStart() {
        super.onStart();
        formController = new FormController(this, getActionButton());
        formController.setShowError(showError);
        initValidators();
    }

    @Override
    public void onFieldsValidationStatus(boolean fieldsValid) {
    }

    @Override
    public void onFieldsValidationStatusChanged(boolean fieldsValid) {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // formController exists only after the first onStart.
        formController.validate(false, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        formController.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        formController.onPause();
    }

    protected abstract void initValidators();

    protected abstract View getActionButton();

    public void setShowError(boolean showError) {
        this.showError = showError;
    }
}
