package br.com.privivia.dynamicform.custom;

import java.util.Collections;

/**
 * A MultipleMaskTextWatcher with a single mask, such as "999.999.999-99".
 */
public class SimpleMaskTextWatcher extends MultipleMaskTextWatcher {
    public SimpleMaskTextWatcher(String mask) {
        super(Collections.singletonList(mask));
    }
}
