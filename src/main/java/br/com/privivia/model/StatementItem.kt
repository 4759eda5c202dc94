/*
 * Holds one statement entry whose identity rests only on its uuid. Its date property reformats the
 * raw creation timestamp for display and falls back to the raw text when it cannot be parsed.
 */
package br.com.privivia.model

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.TimeZone

data class StatementItem(val createTimestamp:String, val data:String, val signature:String,
                         val name:String, val format:String, val uuid:String,val timestamp:String):Serializable{
    /**
     * Recomputed on every read, because parseDate runs each time the property is accessed.
     */
    val date:String
        get() = parseDate(createTimestamp)
    val title:String
        get() = name

    /**
     * Unlike the generated data-class equality, two items with the same uuid are equal even when
     * every other field differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val item = other as StatementItem
        return uuid == item.uuid
    }
    override fun hashCode(): Int {
        return Objects.hash(uuid)
    }
    private fun parseDate(date:String):String{
        // An empty string skips parsing and is returned unchanged.
        if(date.isNotEmpty())
        try {
            // A new formatter is built on each call, so no formatter instance is shared between
            // threads.
            val inputDateFormatter = SimpleDateFormat(dateMaskInput, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
            val parsedDate: Date? = inputDateFormatter.parse(date)
            // No time zone is set here, so the UTC instant is printed in the device's default
            // zone.
            val outputDateFormatter = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
            return outputDateFormatter.format(parsedDate!!)
        }catch (e:Exception){
            e.printStackTrace()
        }
        // This is also reached after a parse failure, so malformed input is shown as is.
        return date
    }
    companion object{
        /**
         * The "+0000" here is matched as literal text, not parsed as an offset, so the parser's
         * time zone is set to UTC to read the time.
         */
        private const val dateMaskInput = "yyyy-MM-dd'T'HH:mm:ss.SSS+0000"
    }
}
