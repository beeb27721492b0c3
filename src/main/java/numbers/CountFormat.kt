package numbers

import java.util.Locale

/** A count as shown beside members and listeners: 999, 1.2K, 3.4M. */
fun formatCount(count: Int): String = when {
    count < 1_000 -> count.toString()
    count < 1_000_000 -> compact(count / 1_000.0, "K")
    else -> compact(count / 1_000_000.0, "M")
}

private fun compact(value: Double, suffix: String): String =
    String.format(Locale.US, "%.1f", Math.floor(value * 10) / 10).removeSuffix(".0") + suffix
