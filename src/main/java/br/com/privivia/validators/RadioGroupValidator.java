/*
 * Checks that a radio group has a selection, but only on the deep pass; the quick check always
 * passes, so an empty group never fails a quick pass. Selection changes notify the listener, and
 * errors appear on the group's first child.
 */
package br.com.privivia.validators;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import br.com.privivia.R;

import java.util.Set;

/**
 * Validador de um {@link RadioGroup}; verifica se um elemento (botao) foi selecionado ou nao.
 */
public class RadioGroupValidator extends FieldValidator<RadioGroup> {

    private RadioGroup field;

    public RadioGroupValidator(RadioGroup field) {
        this.field = field;
    }


    @Override
    protected boolean checkValidation() {
        return true;
    }

    @Override
    protected boolean checkValidationDeeply() {
        // -1 is the id reported when no button is checked.
        boolean valid = field.getCheckedRadioButtonId() != -1;

        if (!valid) {
            setError(field.getContext().getString(R.string.error_empty_selection));
        }

        return valid;
    }

    @Override
    protected void showError() {
        // Requires the group's first child to be a RadioButton, since the message is attached to
        // it.
        RadioButton radioTemp = ((RadioButton) field.getChildAt(0));
        radioTemp.setError(error);
    }

    @Override
    public void configFieldIfNecessary(Set<RadioGroup> viewsAlreadyConfigured,
                                       OnFieldContentChangedListener listener) {
        if (!viewsAlreadyConfigured.contains(field)) {
            field.setOnCheckedChangeListener((group, checkedId) ->
                    listener.onFieldContentChanged());

            viewsAlreadyConfigured.add(field);
        }
    }

    @Override
    public void requestFocus() {
        field.requestFocus();
    }
}
