/*
 * Runs the string extensions for CPF, CNPJ and dates as plain JUnit, with no app needed. Masked
 * and bare CPFs pass. Wrong check digits, missing digits and repeated digits fail. A date is
 * checked against the given pattern, so day 32 is refused.
 */
package br.com.zenrovan.privivia.extension

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidationExtensionTest {

    @Test
    fun documentsAndDatesAreChecked() {
        assertTrue("111.444.777-35".isCpfValid())
        assertTrue("11144477735".isCpfValid())
        assertFalse("111.444.777-36".isCpfValid())
        assertFalse("111.444.777".isCpfValid())
        assertFalse("111.111.111-11".isCpfValid())
        assertTrue("11.222.333/0001-81".isCnpjValid())
        assertFalse("11.222.333/0001-82".isCnpjValid())
        assertFalse("00.000.000/0000-00".isCnpjValid())
        assertTrue("31/12/1990".isDateValid("dd/MM/yyyy"))
        assertFalse("32/12/1990".isDateValid("dd/MM/yyyy"))
    }
}
