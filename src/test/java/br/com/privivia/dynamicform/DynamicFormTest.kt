/*
 * Checks the dynamic form built into fieldsContainer. It has five fields in a fixed key order, and
 * next is disabled until values are set. The CPF is masked as it is set. Submitting shows the
 * collected values as a JSON toast. A second submit with a partial CPF must show no new toast and
 * must put the regex error on the first field's text box.
 */
package br.com.privivia.dynamicform

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import br.com.privivia.AppTest
import br.com.privivia.R
import br.com.privivia.click
import br.com.privivia.dynamicform.custom.FormFieldView
import br.com.privivia.dynamicform.custom.FormFieldTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

class DynamicFormTest : AppTest() {

    @Test
    fun formReportsItsValues() {
        val form = Robolectric.buildActivity(DynamicFormActivity::class.java).setup().get()
        val container = form.findViewById<LinearLayout>(R.id.fieldsContainer)
        val fields = (0 until container.childCount).map { container.getChildAt(it) as FormFieldView }
        // middle-name is never set yet next enables, and it still appears in the JSON as an empty
        // string.
        assertEquals(listOf("cpf", "first-name", "middle-name", "gender", "state"), fields.map { it.key })
        val next = form.findViewById<View>(R.id.btnNext)
        assertFalse(next.isEnabled)

        fields[0].setValue("52998224725")
        fields[1].setValue("Ana")
        fields[3].setValue("female")
        fields[4].setValue("mg")
        ShadowLooper.idleMainLooper()
        // Eleven plain digits come back masked as 529.982.247-25.
        assertEquals("529.982.247-25", fields[0].value)
        assertTrue(next.isEnabled)
        click(next)
        assertEquals("{\"cpf\":\"529.982.247-25\",\"first-name\":\"Ana\",\"middle-name\":\"\",\"gender\":\"female\",\"state\":\"mg\"}",
            ShadowToast.getTextOfLatestToast())

        fields[0].setValue("529.982")
        click(next)
        // The count stays at 1, so the invalid CPF blocked the second toast.
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(form.getString(R.string.error_invalid_regex), (container.getChildAt(0) as FormFieldTextView).findViewById<EditText>(R.id.edtText).error?.toString())
    }
}
