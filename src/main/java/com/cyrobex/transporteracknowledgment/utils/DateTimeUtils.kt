package com.cyrobex.transporteracknowledgment.utils

import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

object DateTimeUtils {

    /**
     * The server's entry_date format, in the device's local time with no zone.
     */
    private val ENTRY_DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS")

    /**
     * "just now" under a minute, then whole minutes, hours or days. A time in the future also
     * reads "just now". Text in any other format is returned as given.
     */
    fun getTimeAgo(entryDate: String): String {
        val entryTime = try {
            LocalDateTime.parse(entryDate, ENTRY_DATE_FORMAT)
        } catch (e: DateTimeParseException) {
            return entryDate
        }
        val elapsed = Duration.between(entryTime, LocalDateTime.now())
        return when {
            elapsed.toMinutes() < 1 -> "just now"
            elapsed.toHours() < 1 -> ago(elapsed.toMinutes(), "minute")
            elapsed.toDays() < 1 -> ago(elapsed.toHours(), "hour")
            else -> ago(elapsed.toDays(), "day")
        }
    }

    private fun ago(count: Long, unit: String): String {
        return if (count == 1L) "1 $unit ago" else "$count ${unit}s ago"
    }
}
