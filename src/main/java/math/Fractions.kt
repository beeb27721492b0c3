package math

/** [value] held within 0..1. */
fun clampFraction(value: Float): Float = value.coerceIn(0f, 1f)
