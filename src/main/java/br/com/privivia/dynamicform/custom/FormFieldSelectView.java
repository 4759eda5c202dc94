/*
 * Form field rendered as a dropdown. initFromField puts the field title in the input layout's hint
 * and fills the CustomSpinnerView with the field's domain items. Because the spinner's list is
 * that same domain list, the spinner's selected index is also an index into the domain, and
 * getValue uses it to return the item's key. setValue finds the item by key and selects it through
 * the spinner. A validator is returned only for required fields, and regField is carried in the
 * saved-state bundle.
 */
package br.com.privivia.dynamicform.custom;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import br.com.privivia.R;
import br.com.privivia.dynamicform.model.FormDomainItem;
import br.com.privivia.dynamicform.model.FormField;
import br.com.privivia.validators.CustomSpinnerValidator;
import br.com.privivia.validators.FieldValidator;

import com.google.android.material.textfield.TextInputLayout;

public class FormFieldSelectView extends LinearLayout implements FormFieldView{
    View rootView;

    private CustomSpinnerView spinner;

    TextInputLayout textInputLayout;

    FormField regField;

    private static final String FORM_FIELD = "FORM_FIELD";

    public FormFieldSelectView(Context context) {
        super(context);
        init();
    }

    public FormFieldSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FormFieldSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        rootView = inflate(getContext(), R.layout.view_form_select, this);

        textInputLayout = rootView.findViewById(R.id.textInputLayout);
        // The spinner ID comes from br.com.privivia.sp.R, not from this package's R.
        spinner = rootView.findViewById(br.com.privivia.sp.R.id.spinner);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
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

        textInputLayout.setHint(regField.getTitle());
        // The domain list is passed as is. The spinner's ArrayAdapter shows each item through its
        // toString.
        spinner.init(regField.getSchema().getDomain());
    }

    @Override
    public FieldValidator getValidator() {
        // Optional fields return null, so no validation runs for this view.
        if (regField.getRequired())
            return new CustomSpinnerValidator(spinner);

        return null;
    }

    @Override
    public String getKey(){
        return regField.id;
    }

    @Override
    public String getValue(){
        // Guards against no selection (-1) and a missing domain before indexing.
        if (spinner.getSelectedIndex() < 0 || regField.getSchema().getDomain() == null)
            return null;

        // Relies on the spinner's list and the domain being the same list in the same order. For
        // example, selected index 2 returns the third domain item's key.
        FormDomainItem item = regField.getSchema().getDomain().get(spinner.getSelectedIndex());

        return item.key;
    }

    @Override
    public void setValue(String key) {
        if (regField.getSchema().getDomain() != null) {
            for (FormDomainItem item: regField.getSchema().getDomain()) {
                if (item.key.equals(key)) {
                    // Passes the domain item object itself, which the spinner finds by equals
                    // among its adapter items. A key that matches no item leaves the current
                    // selection unchanged.
                    spinner.setSelectedItem(item);
                    return;
                }
            }
        }
    }
}
