package dates

import android.content.res.Resources
import java.text.DateFormat
import java.time.OffsetDateTime
import java.util.Date

fun OffsetDateTime.toEpochMillis(): Long = toInstant().toEpochMilli()

/** A date given in epoch seconds, written as a medium date in the resources' locale (e.g. "Mar 4, 2026"). */
fun formatEpochDate(epochSeconds: Long, resources: Resources): String =
    DateFormat.getDateInstance(DateFormat.MEDIUM, resources.configuration.locales[0]).format(Date(epochSeconds * 1000))
