package formatting

import android.content.Context

/** A replay's or clip's length as the replay cards' descriptions speak it. */
object ClipTitleFormatter {
    /** [durationMs] as [formatDuration] writes it (seconds, minutes, or hours and minutes). */
    fun formattedTime(durationMs: Int, context: Context): String = durationMs.formatDuration(context)
}
