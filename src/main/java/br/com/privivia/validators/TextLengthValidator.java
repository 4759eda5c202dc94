/*
 * Checks text length against optional bounds, where zero or less means no bound; the factory
 * methods choose which bounds are set. The quick check enforces only the minimum, so a too-long
 * text passes quick passes and fails only on the deep pass.
 */
package br.com.privivia.validators;

import android.widget.TextView;

import br.com.privivia.R;

public class TextLengthValidator extends TextFieldValidator {
    private int minLength;

    private int maxLength;

    protected TextLengthValidator(TextView field, int min, int max) {
        super(field);

        this.minLength = min;
        this.maxLength = max;
    }

    public static TextLengthValidator minLength(TextView field, int min) {
        return new TextLengthValidator(field, min, -1);
    }

    public static TextLengthValidator maxLength(TextView field, int max) {
        return new TextLengthValidator(field, -1, max);
    }

    public static TextLengthValidator exactLength(TextView field, int exactLength) {
        return new TextLengthValidator(field, exactLength, exactLength);
    }

    public static TextLengthValidator rangeLength(TextView field, int min, int max) {
        return new TextLengthValidator(field, min, max);
    }

    @Override
    protected boolean checkValidation() {
        // For example, minLength 3 with "ab" gives 2 < 3, so false; the -1 set by maxLength()
        // always passes.
        boolean valid = minLength <= 0 || field.getText().toString().length() >= minLength;
        return valid;
    }

    @Override
    protected boolean checkValidationDeeply() {
        boolean valid = true;
        int length = field.getText().length();

        // Equal bounds mean an exact length and are tested first, so exactLength(field, 4) with
        // "123" gets the wrong-length message, not the too-short one.
        if (minLength == maxLength && length != minLength) {
            valid = false;
            setError(getString(R.string.error_invalid_wrong_length, minLength));
        } else if (minLength > 0 && length < minLength) {
            valid = false;
            setError(getString(R.string.error_invalid_too_short, minLength));
        } else if (maxLength > 0 && length > maxLength) {
            valid = false;
            setError(getString(R.string.error_invalid_too_long, maxLength));
        }

        return valid;
    }
}
