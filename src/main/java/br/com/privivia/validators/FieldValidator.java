/*
 * Defines the flow shared by every field validator: validate runs the quick or deep check, stores
 * the outcome, and shows the recorded error only when asked and the check failed. isValid reports
 * the last run and is false before the first one.
 */
package br.com.privivia.validators;

import java.util.Set;

/**
 * Classe abstrata que valida um campo da UI.
 *
 * @param <View> classe do campo que sera validado. Por exemplo, {@link android.widget.TextView} ou
 *               {@link android.widget.RadioGroup}
 */
public abstract class FieldValidator<View> {
    protected boolean valid = false;
    protected String error = null;

    protected abstract boolean checkValidation();

    protected abstract void showError();

    public abstract void configFieldIfNecessary(Set<View> viewsAlreadyConfigured,
                                                OnFieldContentChangedListener listener);

    public abstract void requestFocus();

    public void validate(boolean showError) {
        validate(showError, false);
    }

    public void validate(boolean showError, boolean deep) {
        // A deep pass runs only checkValidationDeeply and never the quick check too, unless a
        // subclass keeps this default.
        this.valid = deep ? checkValidationDeeply() : checkValidation();

        if (!valid && showError) {
            showError();
        }
    }

    protected boolean checkValidationDeeply() {
        return checkValidation();
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * validate never clears an earlier message, so this null reset runs before each form-wide
     * pass.
     */
    void clearErrorMessages() {
        setError(null);
        showError();
    }

    public interface OnFieldContentChangedListener {
        void onFieldContentChanged();
    }


    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return super.toString() + ": " + isValid() + " | ";
    }
}
