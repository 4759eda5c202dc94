package br.com.privivia.validators;

import android.content.Context;
import android.view.View;

import br.com.privivia.activities.BaseActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Classe que gerencia dinamicamente os campos da UI de um formulario, permitindo valida-los
 * conforme o usuario digita informacoes no <em>smartphone</em>. Tambem permite informar,
 * em tempo de execucao, que o botao que ativa as funcoes de salvamento/submissao do formulario
 * deve ser habilitado ou desabilitado, conforme os dados digitados.
 * <p>
 * A entidade que instancia a classe deve implementar a interface
 * {@link ValidationListener}, que e' responsavel por notificar essa entidade
 * sobre dois eventos:
 * <ul>
 * <li>Mudanca global sobre o status dos campos do formulario: todos sao validos ou nao?</li>
 * <li>Clique no botao de salvamento do formulario.</li>
 * </ul>
 */
public class FormController implements FieldValidator.OnFieldContentChangedListener, View.OnClickListener {
    ValidationListener listener;
    /**
     * Views that already have a change listener. A view shared by several validators is hooked up
     * only once.
     */
    private Set<View> viewsAlreadyConfigured = new HashSet<>();
    private List<FieldValidator> validators = new ArrayList<>();
    private View actionButton;
    private boolean valid = false;
    private boolean validationEnabled;
    private boolean showError = true;

    public interface ValidationListener {
        void onFieldsValidationStatus(boolean allValid);

        void onFieldsValidationStatusChanged(boolean allValid);

        void onActionButtonClicked();
    }

    public InvalidListener failureListener;

    public interface InvalidListener {
        void onFail();
    }

    public FormController(ValidationListener listener, View actionButton) {
        this.listener = listener;
        if (actionButton != null) {
            this.actionButton = actionButton;
            this.actionButton.setOnClickListener(this);
        }
        // Validation stays off until onResume, so validators added before then trigger no
        // callbacks.
        this.validationEnabled = false;
    }

    public void onResume() {
        this.validationEnabled = true;
        validate(false, false);
    }

    public void onPause() {
        this.validationEnabled = false;
    }

    /**
     * Metodo que itera sobre todos os campos do formulario, verificando se cada um eh valido ou nao.
     *
     * @param showError <code>true</code> se o aplicativo deve mostrar erros de validacao ao usuario.
     */
    public void validate(boolean showError, boolean deep) {
        // While disabled (before onResume or after onPause) nothing runs, and neither the button
        // nor the listener is updated.
        if (validationEnabled) {
            for (FieldValidator validator : this.validators) {
                // Old messages are cleared first, so a field that is now valid stops showing its
                // error.
                validator.clearErrorMessages();
                validator.validate(showError, deep);
            }

            // deep doubles as the focus flag, so only deep runs move focus to the first invalid
            // field.
            notifyListenerAboutStatus(deep);
        }
    }

    public void notifyListenerAboutStatus(boolean showError) {
        boolean valid = isValid(showError);

        if (actionButton != null) {
            actionButton.setEnabled(valid);
        }

        if (listener != null) {
            // The changed callback fires only on a transition, while the status callback fires
            // every time. this.valid starts false, so a first all-valid run reports a change.
            if (this.valid != valid) {
                listener.onFieldsValidationStatusChanged(valid);
            }
            listener.onFieldsValidationStatus(valid);
        }

        this.valid = valid;
    }

    /**
     * Gets a global result about the validation state of this form.
     *
     * @return <code>true</code> if every field is valid
     */
    public boolean isValid() {
        return isValid(false);
    }

    /**
     * Gets a global result about the validation state of this form
     *
     * @param showErrors <code>true</code> if the first invalid field should request focus
     * @return <code>true</code> if every field is valid
     */
    private boolean isValid(boolean showErrors) {
        // Stops at the first invalid field. With no validators the form counts as valid.
        for (FieldValidator validator : this.validators) {
            if (!validator.isValid()) {
                if (showErrors) {
                    validator.requestFocus();
                }

                return false;
            }
        }

        return true;
    }

    /**
     * Adiciona um novo validador a lista de campos que serao validados, configurando o campo
     * para notificar esta classe quando seu conteudo mudar.
     *
     * @param validator um validador de um campo da UI.
     */
    public final void addValidator(FieldValidator validator) {
        validator.configFieldIfNecessary(viewsAlreadyConfigured, this);
        validators.add(validator);
    }

    public final void removeAllValidators() {
        // Fresh collections are used here. Watchers already attached to views stay, so those views
        // still call onFieldContentChanged.
        viewsAlreadyConfigured = new HashSet<>();
        validators = new ArrayList<>();

        validate(false, false);
    }

    public void setValidationEnabled(Boolean value) {
        this.validationEnabled = value;
    }

    @Override
    public void onFieldContentChanged() {
        validate(false, false);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == actionButton.getId()) {
            // A click runs the deep checks and shows errors unless setShowError(false) was called.
            // The listener hears about the click only if every field passes.
            validate(showError, true);
            if (listener != null) {
                if (isValid()) {
                    Context ctx = actionButton.getContext();
                    if (ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideKeyboard();
                    }

                    listener.onActionButtonClicked();
                }
            }
            // The failure callback fires whether or not a ValidationListener is set.
            if (failureListener != null && !isValid())
                failureListener.onFail();

        }
    }

    public void setShowError(boolean showError) {
        this.showError = showError;
    }
}
