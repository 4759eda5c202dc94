/*
 * Validates a dd/MM/yyyy date typed into a text field, with optional minDate and maxDate bounds. A
 * date equal to a bound is accepted. checkValidationDeeply parses the text, rejects dates the
 * parser rolled over, then checks the bounds, writing a message into error for each failure. An
 * empty field passes that check. checkValidation adds the rule that the field must not be empty.
 */
package br.com.privivia.validators

import android.widget.TextView

import br.com.privivia.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TextDateValidator(
    field: TextView?,
    private val minDate: Date?,
    private val maxDate: Date?
) : TextFieldValidator(field!!) {

    override fun checkValidation(): Boolean {
        // With &&, the deep check and the error it sets run only when the text is non-empty.
        return field.text.isNotEmpty() && checkValidationDeeply()
    }

    override fun checkValidationDeeply(): Boolean {
        if (field.text.isNotEmpty()) {
            val date = field.text.toString()
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            try {
                // Text the pattern cannot parse throws ParseException, which the catch below turns
                // into the invalid-date error.
                val newDate = dateFormat.parse(date)
                if (newDate != null) {
                    val calendar = Calendar.getInstance()
                    calendar.time = newDate

                    // the lenient parser rolls over values like 31/02, so compare the typed parts
                    val params = date.split("/")
                    // For "31/02" in a non-leap year, the parse lands on 3 March, so 31 != 3 and
                    // the date is rejected. Text after the year, which the parser ignores, makes
                    // toInt throw and is caught as invalid.
                    val day = params[0].toInt()
                    val month = params[1].toInt()
                    val year = params[2].toInt()

                    val dayCalendar = calendar.get(Calendar.DAY_OF_MONTH)
                    // Calendar.MONTH counts from zero, hence the + 1.
                    val monthCalendar = calendar.get(Calendar.MONTH) + 1
                    val yearCalendar = calendar.get(Calendar.YEAR)
                    if (day != dayCalendar || month != monthCalendar || year != yearCalendar) {
                        error = getString(R.string.error_invalid_date)
                        return false
                    } else if (minDate != null && minDate.after(newDate)) {
                        error = getString(R.string.error_min_date, dateFormat.format(minDate))
                        return false
                    } else if (maxDate != null && maxDate.before(newDate)) {
                        error = getString(R.string.error_max_date, dateFormat.format(maxDate))
                        return false
                    }
                } else {
                    error = getString(R.string.error_invalid_date)
                    return false
                }
            } catch (e: Exception) {
                error = getString(R.string.error_invalid_date)
                return false
            }
        }
        return true
    }
}
