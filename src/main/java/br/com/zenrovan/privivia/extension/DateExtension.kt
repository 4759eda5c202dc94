/*
 * Converts date strings from one pattern to another with threetenbp formatters. It also lets a
 * closed LocalDate range be iterated day by day, so a for loop over start..end works.
 */
package br.com.zenrovan.privivia.extension

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Parsing throws DateTimeParseException when the string does not match startPattern. The date-time
 * variant below needs patterns that have time fields.
 */
fun String.dateToFormattedDateString(startPattern: String, endPattern: String): String {
    val startFormatter = DateTimeFormatter.ofPattern(startPattern)
    val endFormatter = DateTimeFormatter.ofPattern(endPattern)
    val startDate = LocalDate.parse(this, startFormatter)
    return startDate.format(endFormatter)
}

fun String.dateToFormattedDateTimeString(startPattern: String, endPattern: String): String {
    val startFormatter = DateTimeFormatter.ofPattern(startPattern)
    val endFormatter = DateTimeFormatter.ofPattern(endPattern)
    val startLocalDate = LocalDateTime.parse(this, startFormatter)
    return startLocalDate.format(endFormatter)
}

operator fun ClosedRange<LocalDate>.iterator(): Iterator<LocalDate> =
    object : Iterator<LocalDate> {
        private var next = this@iterator.start
        private val finalElement = this@iterator.endInclusive
        // If start is after end, the iterator is empty. Otherwise next returns the current day and
        // moves forward one day, and stops after returning end, so a three-day range yields three
        // dates.
        private var more = next.isAfter(this@iterator.endInclusive).not()

        override fun hasNext() = more

        override fun next(): LocalDate {
            val value = next
            when {
                next == finalElement -> {
                    more = false
                }
                else -> {
                    next = next.plusDays(1)
                }
            }
            return value
        }
    }
