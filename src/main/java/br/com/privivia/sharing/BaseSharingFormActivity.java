/*
 * Base for sharing screens with a validated form: it creates a FormController in onStart tied to
 * the subclass's action button, has the subclass register its validators, passes resume and pause
 * on to the controller, and re-validates whenever a checkable view it listens to changes.
 */
package br.com.privivia.sharing;

import android.view.View;
import android.widget.CompoundButton;

import br.com.privivia.validators.FormController;

public abstract class BaseSharingFormActivity extends BaseSharingActivity
        implements FormController.ValidationListener, CompoundButton.OnCheckedChangeListener {

    protected FormController formController;

    private boolean showError = true;

    @Override
    protected void onStart() {
        super.onStart();

        // A new controller is made on every start, so setShowError only takes effect if it is
        // called before the next onStart; initValidators runs after this so subclasses can attach
        // validators to the new controller.
        formController = new FormController(this, getActionButton());
        formController.setShowError(showError);
        initValidators();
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

    @Override
    public void onFieldsValidationStatus(boolean status) {

    }

    @Override
    public void onFieldsValidationStatusChanged(boolean status) {

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        formController.validate(false, false);
    }

    public void setShowError(boolean showError) {
        this.showError = showError;
    }

    protected abstract View getActionButton();

    protected abstract void initValidators();
}
