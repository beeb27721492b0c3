/*
 * Helpers that turn recurrence types, weekdays, times and ordinals into display strings. The
 * OffsetDateTime helpers first move the instant into the device's default time zone. The time
 * helpers pick the 24-hour or 12-hour formatter from the device setting, read through the given
 * Context. Each formatter is built once, on first use.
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
import kotlin.LazyThreadSafetyMode

/**
 * Created lazily without locking. The 12-hour pattern zero-pads the hour, so 9:05 in the evening
 * prints as 09:05 PM.
 */
private val timeFormat12Hour by lazy(LazyThreadSafetyMode.NONE) {
  DateTimeFormatter.ofPattern("hh:mm a")
}
private val timeFormat24Hour by lazy(LazyThreadSafetyMode.NONE) {
  DateTimeFormatter.ofPattern("HH:mm")
}
private val timeFormat12HourWithZone by lazy(LazyThreadSafetyMode.NONE) {
  DateTimeFormatter.ofPattern("hh:mm a z")
}
private val timeFormat24HourWithZone by lazy(LazyThreadSafetyMode.NONE) {
  DateTimeFormatter.ofPattern("HH:mm z")
}

fun RecurrenceType.recurrenceTypeLabel(context: Context): String = when (this) {
  RecurrenceType.DAILY -> "Daily"
  RecurrenceType.MONTHLY -> "Monthly"
  RecurrenceType.WEEKLY -> "Weekly"
  RecurrenceType.BIWEEKLY -> "Biweekly"
  RecurrenceType.UNKNOWN -> ""
}

fun DayOfWeek.dayOfWeekPluralName(context: Context): String = when (this) {
  DayOfWeek.MONDAY -> context.getString(R.string.day_of_week_mondays)
  DayOfWeek.TUESDAY -> context.getString(R.string.day_of_week_tuesdays)
  DayOfWeek.WEDNESDAY -> context.getString(R.string.day_of_week_wednesdays)
  DayOfWeek.THURSDAY -> context.getString(R.string.day_of_week_thursdays)
  DayOfWeek.FRIDAY -> context.getString(R.string.day_of_week_fridays)
  DayOfWeek.SATURDAY -> context.getString(R.string.day_of_week_saturdays)
  DayOfWeek.SUNDAY -> context.getString(R.string.day_of_week_sundays)
}

/**
 * The weekday is taken in the device zone, so an instant at 23:00 on a Sunday at offset +00:00
 * yields Mondays in a +02:00 zone.
 */
fun OffsetDateTime.dayOfWeekName(context: Context): String =
  atZoneSameInstant(ZoneId.systemDefault())
    .dayOfWeek
    .dayOfWeekPluralName(context)

fun LocalTime.formatTime(context: Context): String = if (DateFormat.is24HourFormat(context)) {
  format(timeFormat24Hour)
} else {
  format(timeFormat12Hour)
}

/**
 * Prints only the local time followed by the zone name, with no date.
 */
fun OffsetDateTime.formatDateTimeWithZone(context: Context): String =
  atZoneSameInstant(ZoneId.systemDefault())
    .let {
      if (DateFormat.is24HourFormat(context)) {
        it.format(timeFormat24HourWithZone)
      } else {
        it.format(timeFormat12HourWithZone)
      }
    }

/**
 * Any index of 4 or more becomes the "last" string. Lower values become locale ordinals, so 2
 * gives 2nd in English.
 */
fun formatWeekOrdinal(index: Int, context: Context): String =
  if (index >= 4) context.getString(R.string.recurring_room_last) else index.toOrdinalString()

fun Int.toOrdinalString(): String =
  MessageFormat(
    "{0,ordinal}",
    Locale.getDefault(),
  ).format(arrayOf(this))
