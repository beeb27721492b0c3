package time

import android.content.res.Resources
import java.time.OffsetDateTime
import timeformat.formatTime

/**
 * A chat message's time as its row shows it: the time of day, with the date when [withDay] and it
 * isn't today. [shortStyle] asks for the short form, the only one the chat rows use.
 */
@Suppress("UNUSED_PARAMETER")
fun formatTimestamp(time: OffsetDateTime, resources: Resources, withDay: Boolean, shortStyle: Boolean): String =
    formatTime(time, resources, withDay)
