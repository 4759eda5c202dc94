package br.com.privivia.dynamicform.custom;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Collections;
import java.util.List;

/**
 * Reformats text against whichever of several masks best fits the current text length.
 */
public class MultipleMaskTextWatcher implements TextWatcher {

    private final char GenericChar = '?';
    private List<String> masks;
    private boolean editing;


    /**
     * Creates an instance of the MultipleMaskTextWatcher class
     *
     * @param masks one or more mask patterns that will be used to format the text
     */
    public MultipleMaskTextWatcher(List<String> masks) {
        if(masks.size() > 1) {
            // Sorted shortest first because findBestMaskForText stops at the first mask with
            // enough slots for the text. The caller's list is sorted in place.
            Collections.sort(masks, (o1, o2) -> Integer.compare(o1.length(), o2.length())); // sort by size
        }
        this.masks = masks;
        editing = false;
    }

    /**
     * Converts a mask into its respective array of chars. This method replaces alphanumeric characters
     * on the mask with a question mark ('?').
     *
     * @param mask the mask pattern
     * @return an array representation of the respective mask
     */
    private char[] getCharsFromMask(String mask) {
        // Every ASCII letter or digit in the mask becomes a slot. Any other character is a literal
        // separator.
        return mask.replaceAll("[0-9a-zA-Z]", "?").toCharArray();
    }

    /**
     * Adds a mask to the respective String contained on the Editable
     *
     * @param editable the object representing the text with the mask applied to it
     */
    private void fixTextWithMask(Editable editable) {
        String stringWithMask = applyMask(editable.toString());
        editable.replace(0, editable.length(), stringWithMask);
    }

    /**
     * Removes the mask from the text. In other words, generates a new String containing only
     * alphanumeric characters without any additional symbol.
     *
     * @param editableText the string contained in the Editable object created by the TextWatcher
     * @return the plain text without the masking symbols
     */
    private String extractTextFromEditableWithoutSpecialChars(String editableText) {
       return removeMask(editableText);
    }

    /**
     * Removes the mask from the text. In other words, generates a new String containing only
     * alphanumeric characters without any additional symbol.
     *
     * @param editableText the string contained in the Editable object created by the TextWatcher
     * @return the plain text without the masking symbols
     */
    public String removeMask(String editableText) {
        return editableText.replaceAll("[^0-9a-zA-Z]", "");
    }

    /**
     * Selects the mask that best represents the text using the given list of masks. In other words,
     * this method picks the shortest mask whose slots can hold every character of the given
     * text, falling back to the longest mask.
     *
     * @param editableText the string contained in the Editable object created by the TextWatcher
     * @return an optimal mask that best fits the given text
     */
    private String findBestMaskForText(String editableText) {
        // The list must be non-empty, since get(0) throws otherwise. Text shorter than every mask
        // falls back to the shortest one.
        String mask = masks.get(0);
        // This length ignores the separators already in the text and is compared with the
        // number of slots in each mask.
        int size = removeMask(editableText).length();
        for(String maskTmp : masks) {
            mask = maskTmp;
            if (size <= removeMask(maskTmp).length()) {
                break;
            }
        }
        return mask;
    }

    /**
     * Adds a mask to the respective text
     *
     * @param editableText the string contained in the Editable object created by the TextWatcher
     * @return a string that represents a masked text
     */
    public String applyMask(String editableText) {
        String maskCurrentText = findBestMaskForText(editableText);
        char[] charMask = getCharsFromMask(maskCurrentText);
        char[] editableCharSequence = extractTextFromEditableWithoutSpecialChars(editableText).toCharArray();

        int i = 0;
        int j = 0;
        String maskedText = "";

        // Stops when either the mask or the input runs out. Trailing separators are never added,
        // and input beyond the slots is dropped: "??-??" with "123" gives "12-3".
        while (i < charMask.length && j < editableCharSequence.length) {
            char c = charMask[i];

            if (c==GenericChar) {
                maskedText = maskedText + editableCharSequence[j];
                j++;
            } else {
                maskedText = maskedText + c;
            }
            i++;
        }
        return maskedText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!editing) {
            // editable.replace triggers afterTextChanged again. The flag makes that nested call do
            // nothing, which stops endless recursion.
            editing = true;
            fixTextWithMask(editable);
            editing = false;
        }
    }
}
