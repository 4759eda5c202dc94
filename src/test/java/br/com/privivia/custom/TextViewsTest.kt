/*
 * Checks two custom text widgets. SimpleMaskTextWatcher is tested both through applyMask and by
 * typing key by key, where digits fill the pattern's slots. CustomHTMLTextView's text setter turns
 * markup into plain text with style spans.
 */
package br.com.privivia.custom

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.appcompat.widget.AppCompatEditText
import br.com.privivia.AppTest
import br.com.privivia.dynamicform.custom.SimpleMaskTextWatcher
import org.junit.Assert.assertEquals
import org.junit.Test

class TextViewsTest : AppTest() {

    @Test
    fun maskWatcherFormatsAsTheUserTypes() {
        // Thirteen digits go into a fourteen-digit pattern, so the output stops after the last
        // digit given and leaves a single check digit.
        assertEquals("12.345.678/0001-9", SimpleMaskTextWatcher("99.999.999/9999-99").applyMask("1234567800019"))
        val field = AppCompatEditText(app)
        field.addTextChangedListener(SimpleMaskTextWatcher("999.999.999-99"))
        "529982247250".forEach { field.append(it.toString()) }
        // Twelve digits are appended, but the mask has eleven slots, so the final 0 is dropped.
        assertEquals("529.982.247-25", field.text.toString())
    }

    @Test
    fun htmlTextViewShowsMarkupAsStyledText() {
        val view = CustomHTMLTextView(app)
        view.text = "Olá, <b>Ana</b>"
        assertEquals("Olá, Ana", view.text.toString())
        val bold = (view.text as Spanned).getSpans(0, view.text.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        // The span starts at index 5, right after the five characters that come before the bold
        // word.
        assertEquals(5, (view.text as Spanned).getSpanStart(bold))
    }
}
