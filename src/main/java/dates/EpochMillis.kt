package dates

import java.time.OffsetDateTime

fun OffsetDateTime.toEpochMillis(): Long = toInstant().toEpochMilli()
