/*
 * Serializable notification record whose derived properties come from status and createTimestamp.
 * The companion's status codes decide isOld, isActive and the title suffix, and hour reformats the
 * timestamp. Equality and hashing use only uuid, so two records with the same uuid but different
 * status are equal.
 */
package br.com.privivia.model

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.TimeZone

data class NotificationResponse(
    val device: NotificationDevice,
    val payload: NotificationPayload,
    var status: String,
    val type: String,
    val uuid: String,
    val createTimestamp: String
) : Serializable {

    /**
     * Every status other than pending counts as old, including unknown codes.
     */
    val isOld: Boolean
        get() = status != STATUS_PENDENT

    val isActive: Boolean
        get() = !isOld

    val hour: String
        get() = parseDate(createTimestamp)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as NotificationResponse
        return uuid == that.uuid
    }

    /**
     * A failed status, code 3, gets no suffix and shows the plain title.
     */
    val title: String
        get() = when (status) {
            STATUS_EXPIRED -> "${payload.notification.title} - Expirado"
            STATUS_SUCCESS -> "${payload.notification.title} - Autorizado"
            else ->  payload.notification.title
        }

    /**
     * The hash matches equals, so changing the var status leaves it unchanged and set membership
     * survives updates.
     */
    override fun hashCode(): Int {
        return Objects.hash(uuid)
    }

    /**
     * An empty or unparseable input comes back unchanged. For example,
     * "2020-01-02T13:45:00.000+0000" becomes "13:45" on a device in UTC.
     */
    private fun parseDate(date: String): String {
        return if (date.isNotEmpty()) {
            try {
                val dataInput = SimpleDateFormat(dateMaskInput, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
                // The input is read as UTC, but the output uses the device zone, so 13:45 UTC
                // shows as 10:45 on a UTC-3 device.
                val dataOutput = SimpleDateFormat("HH:mm", Locale.getDefault())
                val dateParsed = dataInput.parse(date)
                dataOutput.format(dateParsed as Date)
            } catch (e: Exception) {
                e.printStackTrace()
                date
            }
        } else {
            date
        }
    }

    companion object {
        const val STATUS_PENDENT = "1"
        const val STATUS_SUCCESS = "2"
        const val STATUS_FAIL = "3"
        const val STATUS_EXPIRED = "4"
        private const val dateMaskInput = "yyyy-MM-dd'T'HH:mm:ss.SSS+0000"
    }
}
