package timeformat

import android.content.res.Resources
import android.text.format.DateUtils
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** A chat message's time of day in the device's zone (short style); [withDay] adds the date when it isn't today. */
@Suppress("UNUSED_PARAMETER")
fun formatTime(time: OffsetDateTime, resources: Resources, withDay: Boolean): String {
    val local = time.atZoneSameInstant(ZoneId.systemDefault())
    val today = local.toLocalDate() == java.time.LocalDate.now(ZoneId.systemDefault())
    val style = if (withDay && !today) DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT) else DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
    return local.format(style)
}

/** How far into a replay a message was written, as elapsed time from the room's start (e.g. 1:05:09). */
fun formatReplayTime(time: OffsetDateTime, start: OffsetDateTime): String =
    DateUtils.formatElapsedTime(Duration.between(start, time).seconds.coerceAtLeast(0))
