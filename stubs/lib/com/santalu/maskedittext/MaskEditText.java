// Stand-in for santalu MaskEditText (not served): an EditText that formats its text with a mask as the user types.
// In the mask '#' takes one digit and every other character is written as is (e.g. "###.###.###-##"), past the field's input filters (digits).
package com.santalu.maskedittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskEditText extends AppCompatEditText {
    private String mask;
    private boolean formatting;

    public MaskEditText(Context context) {
        super(context);
        init();
    }

    public MaskEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaskEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                if (formatting || mask == null) return;
                String masked = format(mask, s.toString());
                if (masked.contentEquals(s)) return;
                formatting = true;
                InputFilter[] filters = s.getFilters();
                s.setFilters(new InputFilter[0]);
                s.replace(0, s.length(), masked);
                s.setFilters(filters);
                Selection.setSelection(s, s.length());
                formatting = false;
            }
        });
    }

    public String getMask() {
        return mask;
    }

    /** null turns masking off and leaves the text as it is; a new mask reformats the current text. */
    public void setMask(String mask) {
        this.mask = mask;
        Editable text = getText();
        if (mask != null && text != null && text.length() > 0) setText(text.toString());
    }

    /** The typed text without the mask's literals; the text as it is when no mask is set. */
    public String getRawText() {
        Editable text = getText();
        if (text == null) return null;
        return mask == null ? text.toString() : digits(text);
    }

    /** Places the digits of text into the mask's '#' slots; literals are written only when a digit follows them. */
    private static String format(String mask, CharSequence text) {
        String digits = digits(text);
        StringBuilder out = new StringBuilder();
        int d = 0;
        for (int i = 0; i < mask.length() && d < digits.length(); i++) {
            char m = mask.charAt(i);
            out.append(m == '#' ? digits.charAt(d++) : m);
        }
        return out.toString();
    }

    private static String digits(CharSequence text) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) out.append(text.charAt(i));
        }
        return out.toString();
    }
}
