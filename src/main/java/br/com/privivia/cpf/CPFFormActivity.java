/*
 * Base for CPF step screens that have a validated form. It builds a FormController on each start
 * and then lets the subclass register its validators. It forwards resume, pause and checkbox
 * changes to that controller.
 */
package br.com.privivia.cpf;

import android.view.View;
import android.widget.CompoundButton;

import br.com.privivia.validators.FormController;

/**
 * Form controller for screens related to
 * form activities
 */

public abstract class CPFFormActivity extends BaseCPFStepActivity implements FormController.ValidationListener, CompoundButton.OnCheckedChangeListener {

    protected FormController formController;

    @Override
    protected void onStart() {
        super.onStart();
        // A new controller replaces the old one on every onStart. initValidators runs after it, so
        // validators are registered again on each start, and getActionButton must already return a
        // view at this point.
        formController = new FormController(this, getActionButton());
        initValidators();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // formController is set here because Android calls onStart before onResume and onPause.
        formController.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        formController.onPause();
    }

    @Override
    public void onFieldsValidationStatus(boolean valid) {

    }

    @Override
    public void onFieldsValidationStatusChanged(boolean valid) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Any CompoundButton that uses this activity as its listener re-runs validation each time
        // it is toggled.
        formController.validate(false, false);
    }

    protected abstract void initValidators();
    protected abstract View getActionButton();
}
