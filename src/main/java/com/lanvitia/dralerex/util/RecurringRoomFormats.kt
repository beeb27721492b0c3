package com.lanvitia.dralerex.util

import android.content.Context
import java.time.OffsetDateTime
import java.time.ZoneId

/** The weekday of [dateTime] in the device zone, in plural ("Mondays"). */
fun formatDayOfWeek(dateTime: OffsetDateTime, context: Context): String = dateTime.dayOfWeekName(context)

/** The time of day of [dateTime] in the device zone, in the device's 12 or 24 hour form. */
fun formatTimeOfDay(dateTime: OffsetDateTime, context: Context): String =
    dateTime.atZoneSameInstant(ZoneId.systemDefault()).toLocalTime().formatTime(context)

/** A day of the month as an ordinal ("3rd"). */
fun formatDayOrdinal(day: Int): String = day.toOrdinalString()
