/*
 * Formats times, recurrence labels, plural weekday names and ordinal numbers for display. The two
 * time functions pick a 12- or 24-hour pattern from the device's clock setting and read one of
 * four shared formatters. Each formatter is built once, the first time its value is read, and is
 * then reused by every later call. formatTimeWithZone first moves the time into the system default
 * zone, so the shown clock time and zone name are local to the device.
 */
package com.lanvitia.dralerex.util

import android.content.Context
import android.icu.text.MessageFormat
import android.text.format.DateFormat
import com.lanvitia.android.data.models.local.social_club.RecurrenceType
import com.lanvitia.app.R
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * hh pads the 12-hour clock to two digits, so 9:05 in the evening shows as 09:05 PM, while HH
 * shows 21:05.
 */
val timeFormat12Hour = lazy(LazyThreadSafetyMode.NONE) {
    DateTimeFormatter.ofPattern("hh:mm a")
}
val timeFormat24Hour = lazy(LazyThreadSafetyMode.NONE) {
    DateTimeFormatter.ofPattern("HH:mm")
}

/**
 * The trailing z adds the zone's short name after the time.
 */
val timeFormat12HourWithZone = lazy(LazyThreadSafetyMode.NONE) {
    DateTimeFormatter.ofPattern("hh:mm a z")
}
val timeFormat24HourWithZone = lazy(LazyThreadSafetyMode.NONE) {
    DateTimeFormatter.ofPattern("HH:mm z")
}

/**
 * NONE gives an empty string, and context is not read by any branch.
 */
fun RecurrenceType.recurrenceLabel(context: Context): String {
    return when (this) {
        RecurrenceType.WEEKLY -> "Weekly"
        RecurrenceType.DAILY -> "Daily"
        RecurrenceType.BIWEEKLY -> "Biweekly"
        RecurrenceType.MONTHLY -> "Monthly"
        RecurrenceType.NONE -> ""
    }
}

fun DayOfWeek.pluralDayOfWeek(context: Context): String {
    return when (this) {
        DayOfWeek.MONDAY -> context.getString(R.string.day_of_week_mondays)
        DayOfWeek.TUESDAY -> context.getString(R.string.day_of_week_tuesdays)
        DayOfWeek.WEDNESDAY -> context.getString(R.string.day_of_week_wednesdays)
        DayOfWeek.THURSDAY -> context.getString(R.string.day_of_week_thursdays)
        DayOfWeek.FRIDAY -> context.getString(R.string.day_of_week_fridays)
        DayOfWeek.SATURDAY -> context.getString(R.string.day_of_week_saturdays)
        DayOfWeek.SUNDAY -> context.getString(R.string.day_of_week_sundays)
    }
}

fun LocalTime.formatTime(context: Context):String{
    // Reads the device's 24-hour setting on every call, so a changed setting shows up on the next
    // call.
    return if (DateFormat.is24HourFormat(context)){
        format(timeFormat24Hour.value)
    }else{
        format(timeFormat12Hour.value)
    }
}

fun OffsetDateTime.formatTimeWithZone(context: Context):String{
    // Keeps the same instant, so 10:00+00:00 viewed on a device in a +02:00 zone formats as 12:00.
    val zonedTime = atZoneSameInstant(ZoneId.systemDefault())
    return if (DateFormat.is24HourFormat(context)){
        zonedTime.format(timeFormat24HourWithZone.value)
    }else{
        zonedTime.format(timeFormat12HourWithZone.value)
    }
}

fun Int.formatOrdinal(): String {
    // Uses ICU's ordinal rule for the default locale, so in English 3 becomes 3rd and 11 becomes
    // 11th.
    val formatter = MessageFormat("{0,ordinal}", Locale.getDefault())
    return formatter.format(arrayOf(this))
}
