/*
 * Validators for Brazilian CPF and CNPJ numbers and for dates. The number checks strip dots,
 * hyphens and slashes, reject a single digit repeated throughout, and recompute both check digits
 * from weighted sums modulo 11. A non-digit character or a too-short string throws inside the try,
 * and that yields false.
 */
package br.com.zenrovan.privivia.extension

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

fun String.isCpfValid(): Boolean {
    return try {
        val value = this.replace("-", "").replace("/", "").replace(".", "")
        if (!value.validateRepeatedNumbers(11)) return false

        // For example, 111.444.777-35 with weights 10 down to 2 sums to 162, and 162 % 11 = 8, so
        // 11 - 8 = 3 matches the tenth digit. The second pass with weights 11 down to 2 sums to
        // 204, remainder 6, giving digit 5.
        var verificationDigit = 10

        var sum = 0
        for (i in 0..8) {
            sum += value[i].toString().toInt() * verificationDigit--
        }

        verificationDigit = 11 - (sum.rem(11))
        if (verificationDigit > 9) {
            verificationDigit = 0
        }

        if (value[9].toString().toInt() == verificationDigit) {

            sum = 0
            verificationDigit = 11
            for (i in 0..9) {
                sum += value[i].toString().toInt() * verificationDigit--
            }
            verificationDigit = 11 - (sum % 11)
            if (verificationDigit > 9) {
                verificationDigit = 0
            }

            verificationDigit == value[10].toString().toInt()
        } else {
            false
        }
    } catch (e: Throwable) {
        false
    }
}

fun String.isCnpjValid(): Boolean {
    return try {
        val value = this.replace("-", "").replace("/", "").replace(".", "")

        (value.validateLength(14) &&
            value.validateRepeatedNumbers(14) &&
            value.validateCNPJVerificationDigit(true) &&
            value.validateCNPJVerificationDigit(false))

    } catch (e: Throwable) {
        false
    }
}

fun String.validateLength(n: Int) : Boolean {
    return this.length == n
}

fun String.validateRepeatedNumbers(n: Int): Boolean {
    val x = 0..9
    val digits = x.map { "$it".repeat(n) }
    val repeatedCheck = digits.map { this == it }.any { it }
    return !repeatedCheck
}

private fun String.validateCNPJVerificationDigit(firstDigit: Boolean): Boolean {
    val n = if (firstDigit) 11 else 12
    val m = if (firstDigit) 0 else 1
    var t = 0
    // Weights run 2..9 cyclically from the rightmost digit
    for (i in n downTo 0) {
        // For example, 11.222.333/0001-81 sums to 102 on the first pass, remainder 3, so the digit
        // is 11 - 3 = 8. Remainders 0 and 1 map to 0.
        val p = (m + 11 - i) % 8 + 2
        t += this[i].toString().toInt() * p
    }
    val y = t % 11
    val z = if (y == 0 || y == 1) 0 else 11 - y
    return z == this[n + 1].toString().toInt()
}

/**
 * ofPattern throws on a malformed pattern, so a bad pattern also returns false.
 */
fun String.isDateValid(pattern: String): Boolean {
    return try {
        val dateFormat = DateTimeFormatter.ofPattern(pattern)
        LocalDate.parse(this, dateFormat)
        true
    } catch (e: Exception) {
        false
    }
}
