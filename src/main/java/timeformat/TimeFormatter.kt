package timeformat

import java.util.Formatter
import java.util.Locale

/** The builder and formatter ExoPlayer's Util.getStringForTime writes a time into, reused between calls. */
class TimeFormatter {
    val formatBuilder = StringBuilder()
    val formatter = Formatter(formatBuilder, Locale.getDefault())
}
