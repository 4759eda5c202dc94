/*
 * Describes one sharing authorization that carries an expire timestamp string. isExpired parses
 * expire in UTC and compares it with the current time, while getExpirationDate reformats the same
 * string as dd/MM/yyyy for display. Equality and hashing use only applicationUuid, so two
 * responses for the same application count as duplicates in sets and maps.
 */
package br.com.privivia.model

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Objects
import java.util.TimeZone

data class SharingResponse(
	val application: String,
	val expire: String,
	val authenticationUuid: String,
	val authorizationUuid: String,
	val applicationUuid: String,
	val document: String,
	val denied: Boolean
): Serializable {
	companion object {
		/**
		 * +0000 is matched as literal text, not an offset, so times are read with the parser in UTC.
		 */
		private const val dateMaskInput = "yyyy-MM-dd'T'HH:mm:ss.SSS+0000"
	}

	val isExpired get() = calendarDate.time < Calendar.getInstance().time

	val isActive get() = !denied

	/**
	 * Parses on every access; an expire string not matching the mask makes parse throw
	 * ParseException, so isExpired throws too.
	 */
	private val calendarDate: Calendar
		get() {
			val date = Calendar.getInstance()
			val inputFormat = SimpleDateFormat(dateMaskInput, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
			date.time = inputFormat.parse(expire)!!
			return date
		}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other == null || javaClass != other.javaClass) {
			return false
		}
		return applicationUuid == (other as SharingResponse).applicationUuid
	}

	override fun hashCode(): Int {
		return Objects.hash(applicationUuid)
	}

	fun getExpirationDate() = parseDate(expire)

	/**
	 * On empty or unparseable input it returns the input unchanged instead of throwing.
	 */
	private fun parseDate(date: String): String {
		if (date.isNotEmpty()) {
			try {
				val sdf = SimpleDateFormat(dateMaskInput, Locale.getDefault())
				val convertedDate = sdf.parse(date)
				val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
				return dateFormat.format(convertedDate!!)
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
		return date
	}
}
