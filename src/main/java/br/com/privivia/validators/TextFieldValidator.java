/*
 * Shares the handling of text-view validators: the view is kept, message strings come from its
 * context, errors use the view's own error indicator and focus goes to the view. Edits reach the
 * listener through a TextWatcher attached at most once per view.
 */
package br.com.privivia.validators;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.Set;

/**
 * Classe abstrata que valida um campo do tipo texto ({@link TextView}).
 */
public abstract class TextFieldValidator extends FieldValidator<TextView> {
    protected TextView field;

    public TextFieldValidator(TextView field) {
        this.field = field;
    }

    protected TextWatcher createTextWatcher(final OnFieldContentChangedListener listener) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only afterTextChanged reports, giving one notification per edit once the text is
                // final; with a null listener the watcher does nothing.
                if (listener != null) {
                    listener.onFieldContentChanged();
                }
            }
        };
    }

    protected Context getContext() {
        return this.field.getContext();
    }

    protected String getString(int resId) {
        return getContext().getString(resId);
    }

    protected String getString(int resId, Object... formatArgs) {
        return getContext().getString(resId, formatArgs);
    }

    /**
     * Mostra a mensagem de erro ao usuario no proprio campo, caso o campo seja invalido.
     */
    @Override
    protected void showError() {
        // A null error removes the indicator, which clearErrorMessages relies on.
        field.setError(error);
    }

    public void configFieldIfNecessary(Set<TextView> viewsAlreadyConfigured,
                                       OnFieldContentChangedListener listener) {
        // The set is shared across one form's validators, so a second validator on the same view
        // adds no second watcher.
        if (!viewsAlreadyConfigured.contains(field)) {
            field.addTextChangedListener(createTextWatcher(listener));

            viewsAlreadyConfigured.add(field);
        }
    }

    @Override
    public void requestFocus() {
        field.requestFocus();
    }
}
