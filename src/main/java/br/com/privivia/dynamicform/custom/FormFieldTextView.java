/*
 * Shows one text field of a dynamic form as an inflated layout holding a labelled text input, set
 * up from a FormField. initFromField must run before getValidator or getKey, because both read the
 * stored field. It sets the hint and the input type from the schema style, and it adds a length
 * limit and a mask watcher when the schema has a mask. The stored field is packed into a Bundle
 * next to the parent's view state on save and unpacked on restore.
 */
package br.com.privivia.dynamicform.custom;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import br.com.privivia.R;
import br.com.privivia.dynamicform.model.FormField;
import br.com.privivia.dynamicform.model.FormSchema;
import br.com.privivia.validators.FieldValidator;
import br.com.privivia.validators.RegexValidator;
import br.com.privivia.validators.TextLengthValidator;

import com.google.android.material.textfield.TextInputLayout;

public class FormFieldTextView extends LinearLayout implements FormFieldView {


    AppCompatEditText edtText;
    TextInputLayout textInputLayout;

    FormField formField;

    View rootView;
    /**
     * Bundle key for the FormField, shared by onSaveInstanceState and onRestoreInstanceState so
     * the two stay matched.
     */
    private static final String FORM_FIELD = "FORM_FIELD";

    public FormFieldTextView(Context context) {
        super(context);
        init();
    }

    public FormFieldTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FormFieldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Passing this as the root attaches the inflated layout as children of this view, so the
        // lookups below find the inner widgets.
        rootView = inflate(getContext(), R.layout.view_form_text, this);
        textInputLayout = rootView.findViewById(R.id.textInputLayout);
        edtText = rootView.findViewById(R.id.edtText);

    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        //lets parent classes save their state
        Parcelable superState = super.onSaveInstanceState();

        // The Bundle carries the parent's state and the FormField together; restore reads them
        // back under the same two keys.
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", superState);
        bundle.putSerializable(FORM_FIELD, formField);
        return bundle;
    }

    public void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle made by onSaveInstanceState holds the field; any other state object goes
        // straight to the parent.
        if (state instanceof Bundle) { // implicit null check
            Bundle bundle = ((Bundle) state);
            formField = (FormField) bundle.getSerializable(FORM_FIELD);
            // The parent gets back its own saved state, not the wrapping Bundle.
            super.onRestoreInstanceState(bundle.getParcelable("instanceState"));
            return;
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public void initFromField(FormField field) {
        formField = field;
        //set title
        textInputLayout.setHint(field.getTitle());

        // A null style leaves the input type set by the layout, and any style other than numeric
        // or text changes nothing.
        if(field.getSchema().getStyle() != null){
            FormSchema.FormStyle style = field.getSchema().getStyle();
            if(style == FormSchema.FormStyle.numeric){
                // The phone class accepts digits plus phone symbols, so mask separators can still
                // be typed.
                edtText.setInputType(InputType.TYPE_CLASS_PHONE);
            }
            else if(style == FormSchema.FormStyle.text){
                edtText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            }
        }

        String mask = formField.getSchema().getMask();
        if(mask != null){
            // The cap is the full mask length, separators included; for example a five-character
            // mask allows five characters.
            edtText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mask.length())});
            edtText.addTextChangedListener(new SimpleMaskTextWatcher(mask));
        }
    }

    @Override
    public FieldValidator getValidator() {
        // An optional field returns null, meaning no validator. A required field uses the schema
        // regex when one is set, and otherwise needs at least one character.
        if(formField.getRequired()){
            if (formField.getSchema().getRegex() != null){
                return new RegexValidator(edtText, formField.getSchema().getRegex());
            }
            return TextLengthValidator.minLength(edtText, 1);
        }
        return null;
    }

    @Override
    public String getKey() {
        return formField.id;
    }

    @Override
    public String getValue() {
        // getText can return null, and getValue then returns null instead of an empty string.
        if(edtText != null && edtText.getText() != null)
            return edtText.getText().toString();
        return null;
    }

    @Override
    public void setValue(String value) {
        edtText.setText(value);
    }
}
