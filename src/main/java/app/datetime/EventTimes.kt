package app.datetime

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The time of day in the device's zone, short and localized (for example 7:30 PM). */
fun OffsetDateTime.formatTime(): String =
    format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withZone(ZoneId.systemDefault()))

/** Whether this falls on today's date in the device's zone. */
fun OffsetDateTime.isToday(): Boolean =
    atZoneSameInstant(ZoneId.systemDefault()).toLocalDate() == LocalDate.now(ZoneId.systemDefault())
