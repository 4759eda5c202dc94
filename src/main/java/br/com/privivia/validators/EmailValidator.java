/*
 * Checks an e-mail field in two stages: the quick check only requires some text and sets no
 * message, while the deep check matches the text against the platform e-mail pattern.
 */
package br.com.privivia.validators;

import android.util.Patterns;
import android.widget.TextView;

import br.com.privivia.R;

public class EmailValidator extends TextFieldValidator {
    public EmailValidator(TextView field) {
        super(field);
    }

    /**
     * A null target returns false before the matcher is built.
     */
    public static boolean isValidEmail(CharSequence target) {
        return (target != null && Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

    @Override
    protected boolean checkValidation() {
        return field.getText().toString().length() > 0;
    }

    protected boolean checkValidationDeeply() {
        boolean valid = isValidEmail(field.getText().toString());

        if (!valid) {
            setError(field.getContext().getResources().getString(R.string.error_invalid_email));
        }

        return valid;
    }
}
