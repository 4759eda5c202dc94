/*
 * Requires a text field to be non-empty on the quick check and, on the deep check, to match a
 * caller-supplied regular expression, overriding both length checks of its parent.
 */
package br.com.privivia.validators;

import android.text.TextUtils;
import android.widget.EditText;

import br.com.privivia.R;

import java.util.regex.Pattern;

public class RegexValidator extends TextLengthValidator {
    private String regex;

    public RegexValidator(EditText field, String regex) {
        super(field, 0 , 99);

        this.regex = regex;
    }

    @Override
    protected boolean checkValidation() {
        boolean valid = true;

        if (TextUtils.isEmpty(field.getText())) {
            setError(field.getContext().getResources().getString(R.string.error_field_required));
            valid = false;
        }

        return valid;
    }

    @Override
    protected boolean checkValidationDeeply() {
        // matches() demands that the whole text fit the pattern, and the pattern is compiled again
        // on each deep pass.
        boolean valid = Pattern.compile(regex)
                .matcher(field.getText().toString())
                .matches();

        if (!valid) {
            setError(field.getContext().getResources().getString(R.string.error_invalid_regex));
        }

        return valid;
    }
}
