package datetime

import android.content.Context
import android.text.format.DateUtils
import java.time.OffsetDateTime
import app.datetime.formatTime as timeOfDay

/** The day an event starts on, as the room options' event row shows it before "at" (for example Wed, Dec 16). */
fun OffsetDateTime.formatTime(context: Context): String = DateUtils.formatDateTime(
    context,
    toInstant().toEpochMilli(),
    DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_ABBREV_ALL
)

/** The time of day an event starts, short and localized, after "at" in the same row. */
fun OffsetDateTime.readableTimeFormat(): String = timeOfDay()
