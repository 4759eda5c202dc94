/*
 * Form field rendered as a radio group. initFromField shows the field title and adds one radio
 * button per domain item, labelled with the item's value. getValue maps the checked button's label
 * back to the domain item's key, and setValue goes the other way, from key to value to the button
 * with that text. A validator is returned only for required fields. regField is kept in the
 * saved-state bundle, but the buttons are created only by initFromField.
 */
package br.com.privivia.dynamicform.custom;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import br.com.privivia.R;
import br.com.privivia.dynamicform.model.FormDomainItem;
import br.com.privivia.dynamicform.model.FormField;
import br.com.privivia.validators.FieldValidator;
import br.com.privivia.validators.RadioGroupValidator;

import java.util.ArrayList;
import java.util.List;

public class FormFieldRadioView extends LinearLayout implements FormFieldView {
    View rootView;

    RadioGroup radioGroup;

    TextView txtLabel;

    FormField regField;

    /**
     * Buttons in creation order. setValue searches them by label.
     */
    List<RadioButton> radioButtonList;

    private static final String FORM_FIELD = "FORM_FIELD";

    public FormFieldRadioView(Context context) {
        super(context);
        init();
    }

    public FormFieldRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FormFieldRadioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        rootView = inflate(getContext(), R.layout.view_form_radio, this);

        radioGroup = rootView.findViewById(R.id.radioGroup);
        txtLabel = rootView.findViewById(R.id.txtLabel);

        radioButtonList = new ArrayList<>();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        // The field definition goes into the bundle as a Serializable, beside the nested
        // superclass state.
        bundle.putSerializable(FORM_FIELD, regField);

        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) { // implicit null check
            Bundle bundle = (Bundle) state;
            regField = (FormField) bundle.getSerializable(FORM_FIELD);
            super.onRestoreInstanceState(bundle.getParcelable("instanceState"));
            return;
        }

        super.onRestoreInstanceState(state);
    }

    @Override
    public void initFromField(FormField regField){
        this.regField = regField;

        txtLabel.setText(regField.getTitle());

        // A null domain leaves the group empty, and getValue then always returns null.
        if (regField.getSchema().getDomain() != null) {
            for (FormDomainItem item: regField.getSchema().getDomain()) {
                RadioButton button = new RadioButton(getContext());
                // A button holds only the display value, not the key. The key is found later by
                // comparing labels, so two items with the same value both map to the first item's
                // key.
                button.setText(item.value);

                radioButtonList.add(button);
                radioGroup.addView(button);
            }
        }
    }

    @Override
    public FieldValidator getValidator() {
        // Optional fields return null, meaning this view has no validation.
        if (regField.getRequired())
            return new RadioGroupValidator(radioGroup);

        return null;
    }

    @Override
    public String getKey(){
        return regField.id;
    }

    @Override
    public String getValue(){
        int id = radioGroup.getCheckedRadioButtonId();

        // RadioGroup reports -1 when no button is checked.
        if (id < 0)
            return null;

        // The buttons were created without ids. RadioGroup gives them generated ids as they are
        // added, which lets this lookup find the checked one.
        View rb = rootView.findViewById(id);
        if (rb == null)
            return null;

        String txt = ((RadioButton)rb).getText().toString();

        if (regField.getSchema().getDomain() != null) {
            for (FormDomainItem item: regField.getSchema().getDomain()) {
                if (item.value.equals(txt))
                    return item.key;
            }
        }

        return null;
    }

    @Override
    public void setValue(String key) {
        if (regField.getSchema().getDomain() != null) {
            for (FormDomainItem item: regField.getSchema().getDomain()) {
                // Finds the domain item for the key, then checks the first button whose label
                // equals that item's value. An unknown or null key leaves the current selection as
                // it is.
                if (item.key.equals(key)) {
                    for (RadioButton button : radioButtonList){
                        if (button.getText().toString().equals(item.value)) {
                            button.setChecked(true);
                            return;
                        }
                    }
                }
            }
        }
    }
}
