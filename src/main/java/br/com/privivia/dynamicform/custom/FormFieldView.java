/*
 * Contract for each dynamic form input: configure it from a FormField, then read its validator,
 * key and string value.
 */
package br.com.privivia.dynamicform.custom;

import br.com.privivia.dynamicform.model.FormField;
import br.com.privivia.validators.FieldValidator;

public interface FormFieldView {
    public void initFromField(FormField field);

    public FieldValidator getValidator();

    public String getKey();

    public String getValue();

    public void setValue(String value);
}
