package time

import android.content.res.Resources
import android.text.format.DateUtils
import java.time.OffsetDateTime

/** How long ago [time] was, as the app's lists show it ("5 minutes ago"). */
@Suppress("UNUSED_PARAMETER")
fun formatRelativeTime(time: OffsetDateTime, resources: Resources): CharSequence =
    DateUtils.getRelativeTimeSpanString(time.toInstant().toEpochMilli(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
