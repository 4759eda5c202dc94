/*
 * Builds a form screen at runtime from a JSON definition. The text from mockFields2 is parsed with
 * Gson into FormResponse. Its fields become FormFieldView instances stacked in fieldsContainer,
 * and its actions reveal and label the back and next buttons. The views created are kept in
 * fieldsView, which later feeds two methods: initValidators registers each view's validator with
 * formController, and onActionButtonClicked gathers each view's key and value into a JSON object
 * shown as a toast. Both therefore see only the views built in onCreate.
 */
package br.com.privivia.dynamicform

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import br.com.privivia.R
import br.com.privivia.activities.FormActivity
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.di.Injectable
import br.com.privivia.dynamicform.custom.FormFieldRadioView
import br.com.privivia.dynamicform.custom.FormFieldSelectView
import br.com.privivia.dynamicform.custom.FormFieldTextView
import br.com.privivia.dynamicform.custom.FormFieldView
import br.com.privivia.dynamicform.model.FormAction
import br.com.privivia.dynamicform.model.FormResponse
import br.com.privivia.dynamicform.model.FormSchema
import com.google.gson.Gson
import com.google.gson.JsonObject

class DynamicFormActivity : FormActivity(), OnSingleClickListener, Injectable {

    /**
     * Holds the views in the order their fields appear in the JSON; the same list drives both
     * validation and result collection, so a view not added here is neither validated nor
     * submitted.
     */
    private val fieldsView = ArrayList<FormFieldView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_form)

        // Gson fills the model classes by reflection, so a lateinit property absent from the JSON,
        // such as a field without a schema, stays uninitialized and throws when it is read below.
        val formResponse = Gson().fromJson(mockFields2(), FormResponse::class.java)
        setTitle(formResponse.title)
        findViewById<TextView>(R.id.txtDesc).text = formResponse.description

        for (field in formResponse.fields) {

            // Stays null for a select whose domain is null, so such a field gets no view and is
            // skipped below.
            var formFieldView:FormFieldView? = null

            if (field.schema.type == FormSchema.FormType.input) {
                formFieldView = FormFieldTextView(this)
            } else if (field.schema.type == FormSchema.FormType.select && field.schema.domain != null){

                // Two options are shown as radio buttons, more as a dropdown
                if(field.schema.domain!!.size == 2){
                    // The sample gender field has two options and gets FormFieldRadioView, while
                    // state has three and gets FormFieldSelectView; an empty domain also falls to
                    // the dropdown, because 0 is not 2.
                    formFieldView = FormFieldRadioView(this)
                }else {
                    formFieldView = FormFieldSelectView(this)
                }
            }

            if(formFieldView != null){
                formFieldView.initFromField(field)
                findViewById<LinearLayout>(R.id.fieldsContainer).addView(formFieldView as View)
                fieldsView.add(formFieldView)
                // The cast relies on running after addView, because LinearLayout replaces missing
                // or foreign layout params with its own LinearLayout.LayoutParams while adding the
                // child; moving these lines above addView could throw.
                val layoutParams = (formFieldView.layoutParams as LinearLayout.LayoutParams)
                layoutParams.topMargin =  (resources.getDimensionPixelSize(R.dimen.margin))
                formFieldView.layoutParams = layoutParams
            }
        }

        // Each recognised opcode makes its button visible, labels it and wires the click listener;
        // if an opcode appears twice the later title wins, and a button with no matching action
        // keeps the visibility the layout gives it.
        for (action in formResponse.actions) {
            if (action.opcode == FormAction.FormActionCode.back) {
                findViewById<Button>(R.id.btnBack).visibility = View.VISIBLE
                findViewById<Button>(R.id.btnBack).text = action.title
                findViewById<Button>(R.id.btnBack).setOnClickListener(this)
            } else if (action.opcode == FormAction.FormActionCode.next) {
                findViewById<Button>(R.id.btnNext).visibility = View.VISIBLE
                findViewById<Button>(R.id.btnNext).text = action.title
                findViewById<Button>(R.id.btnNext).setOnClickListener(this)
            }
        }

    }

    /**
     * Only btnBack from the br.com.privivia.sp resources has a branch, which closes the activity;
     * any other id does nothing here.
     */
    override fun onSingleClick(v: View) {
        when (v.id) {
            br.com.privivia.sp.R.id.btnBack -> {
                finish()
            }
        }
    }

    /**
     * Exposes the next button to the FormActivity base class as its action button.
     */
    override fun getActionButton(): View {
        return findViewById<Button>(R.id.btnNext)
    }

    /**
     * Adds the non-null validator of each built view to formController, in field order; a view
     * that returns no validator adds nothing.
     */
    override fun initValidators() {
        for (formFieldView in fieldsView) {
            val validator = formFieldView.getValidator()
            if(validator != null) {
                formController.addValidator(validator)
            }
        }
    }

    /**
     * Collects each view's key and value into one JsonObject and shows it as a long toast; if two
     * views share a key, JsonObject keeps only the later value.
     */
    override fun onActionButtonClicked() {
        val result = JsonObject()
        for (formFieldView in fieldsView) {
            result.addProperty(formFieldView.key,formFieldView.value)
        }
        Toast.makeText(this,result.toString(),Toast.LENGTH_LONG).show()
    }


    // Sample form definition used to build the screen
    private fun mockFields2():String {
        // The regex text reaches Gson as \\. and decodes to \., a literal dot in the pattern. Of
        // the five fields, cpf, first-name and middle-name are inputs, gender has two options and
        // state has three.
        return "{\n" +
                "  \"title\": \"Create user\",\n" +
                "  \"description\": \"Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.\",\n" +
                "  \"fields\": [\n" +
                "    {\n" +
                "      \"id\": \"cpf\",\n" +
                "      \"schema\": {\n" +
                "        \"type\": \"input\",\n" +
                "        \"regex\": \"[0-9]{3}\\\\.[0-9]{3}\\\\.[0-9]{3}-[0-9]{2}\",\n" +
                "        \"mask\": \"999.999.999-99\",\n" +
                "        \"style\": \"numeric\",\n" +
                "        \"placeholder\": \"123.456.789-00\"\n" +
                "      },\n" +
                "      \"title\": \"CPF\",\n" +
                "      \"required\": true\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": \"first-name\",\n" +
                "      \"schema\": {\n" +
                "        \"type\": \"input\",\n" +
                "        \"style\": \"text\",\n" +
                "        \"placeholder\": \"Primeiro nome\"\n" +
                "      },\n" +
                "      \"title\": \"Nome Completo\",\n" +
                "      \"required\": true\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": \"middle-name\",\n" +
                "      \"schema\": {\n" +
                "        \"type\": \"input\",\n" +
                "        \"style\": \"text\",\n" +
                "        \"placeholder\": \"Nome Completo\"\n" +
                "      },\n" +
                "      \"title\": \"Nome do meio\",\n" +
                "      \"required\": false\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": \"gender\",\n" +
                "      \"schema\": {\n" +
                "        \"type\": \"select\",\n" +
                "        \"domain\": [\n" +
                "          {\n" +
                "            \"key\": \"male\",\n" +
                "            \"value\": \"Masculino\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"key\": \"female\",\n" +
                "            \"value\": \"Feminino\"\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      \"title\": \"Gênero\",\n" +
                "      \"required\": true\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": \"state\",\n" +
                "      \"schema\": {\n" +
                "        \"type\": \"select\",\n" +
                "        \"domain\": [\n" +
                "          {\n" +
                "            \"key\": \"sp\",\n" +
                "            \"value\": \"São Paulo\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"key\": \"mg\",\n" +
                "            \"value\": \"Minas Gerais\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"key\": \"rj\",\n" +
                "            \"value\": \"Rio de Janeiro\"\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      \"title\": \"Estado\",\n" +
                "      \"required\": true\n" +
                "    }\n" +
                "  ],\n" +
                "  \"actions\": [\n" +
                "    {\n" +
                "      \"title\": \"Voltar\",\n" +
                "      \"opcode\": \"back\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"title\": \"Próximo\",\n" +
                "      \"opcode\": \"next\"\n" +
                "    }\n" +
                "  ]\n" +
                "}"
    }
}
