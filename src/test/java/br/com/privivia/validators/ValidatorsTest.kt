/*
 * Checks each field validator on its own, on a plain edit text made in the app context. The
 * validators cover CPF and CNPJ check digits, email form, a password against a stored hash,
 * equality of two fields and a length range. deep runs a validation and then reads the validator's
 * isValid state. Failure messages are compared with the app's string resources.
 */
package br.com.privivia.validators

import androidx.appcompat.widget.AppCompatEditText
import br.com.privivia.AppTest
import br.com.privivia.R
import br.com.privivia.util.sha256
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Locale

/** The field rules that the add, CPF and password screens rest on. */
class ValidatorsTest : AppTest() {
    private val context get() = app

    private fun field(text: String) = AppCompatEditText(context).apply { setText(text) }

    /**
     * Calls validate(false, true), ignores its return value and reads isValid, so the result is
     * whatever state that call leaves on the validator.
     */
    private fun FieldValidator<*>.deep(): Boolean = validate(false, true).let { isValid }

    @Test
    fun cpfChecksDigitsAndRejectsRepeatedOnes() {
        assertTrue(CPFValidator.isCPF("52998224725"))
        // Changing either of the two final check digits makes the number fail.
        assertFalse(CPFValidator.isCPF("52998224715"))
        assertFalse(CPFValidator.isCPF("52998224724"))
        // A number made of one repeated digit is rejected on its own account.
        assertFalse(CPFValidator.isCPF("11111111111"))
        // Ten digits are one short, so the number fails.
        assertFalse(CPFValidator.isCPF("5299822472"))
        // A masked number with a wrong last digit fails when read from the field and sets the
        // cpf_invalid message.
        val masked = CPFValidator(field("529.982.247-24"))
        assertFalse(masked.deep())
        assertEquals(context.getString(R.string.cpf_invalid), masked.error)
    }

    @Test
    fun documentFieldTellsCpfFromCnpjByLength() {
        // Both a masked CPF and a masked CNPJ pass the same validator. A CNPJ with a wrong last
        // digit reports the CNPJ message rather than the CPF one.
        assertTrue(DocumentValidator(field("529.982.247-25")).deep())
        assertTrue(DocumentValidator(field("11.222.333/0001-81")).deep())
        val cnpj = DocumentValidator(field("11.222.333/0001-80"))
        assertFalse(cnpj.deep())
        assertEquals(context.getString(R.string.cnpj_invalid), cnpj.error)
    }

    @Test
    fun emailNeedsAnAddressOnDeepCheck() {
        assertTrue(EmailValidator(field("ana@example.com")).deep())
        assertFalse(EmailValidator(field("ana@")).deep())
        // Null input is invalid rather than throwing.
        assertFalse(EmailValidator.isValidEmail(null))
    }

    @Test
    fun passwordMatchesTheStoredUppercaseHash() {
        // The stored value is the SHA-256 of the password, uppercased, and the typed text is
        // compared against that form.
        val stored = "1234".sha256().uppercase(Locale.getDefault())
        assertTrue(PasswordValidator(field("1234"), stored).deep())
        val wrong = PasswordValidator(field("4321"), stored)
        assertFalse(wrong.deep())
        assertEquals(context.getString(R.string.password_invalid), wrong.error)
    }

    @Test
    fun passwordConfirmationMustBeEqualAndLengthBounded() {
        val equal = EqualFieldsValidator(field("abcd"), field("abcd"))
        assertTrue(equal.deep())
        val different = EqualFieldsValidator(field("abcd"), field("abce"))
        assertFalse(different.deep())
        assertEquals(context.getString(R.string.password_do_not_match), different.error)
        // The range 4..15 is inclusive at both ends: 3 characters fail, 16 fail and 4 pass.
        assertFalse(TextLengthValidator.rangeLength(field("abc"), 4, 15).deep())
        assertFalse(TextLengthValidator.rangeLength(field("a".repeat(16)), 4, 15).deep())
        assertTrue(TextLengthValidator.rangeLength(field("abcd"), 4, 15).deep())
    }
}
