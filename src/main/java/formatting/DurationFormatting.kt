package formatting

import android.content.Context
import com.lanvitia.app.R

/**
 * A millisecond count as seconds, minutes, or hours and minutes, each step truncated: 3725000 ms
 * gives 1 hour 2 min, 59999 ms gives 59 sec.
 */
fun Int.formatDuration(context: Context): String {
    val timeInSec = this / 1000
    return if (timeInSec < 60) {
        context.resources.getString(R.string.sec, timeInSec)
    } else if (timeInSec < 3600) {
        context.resources.getString(R.string.min, timeInSec / 60)
    } else {
        val hours = timeInSec / 3600
        context.resources.getString(R.string.hour_min, hours, timeInSec / 60 - hours * 60)
    }
}
