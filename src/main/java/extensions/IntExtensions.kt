package extensions

/** A missing count reads as 0. */
fun Int?.intOrZero(): Int = this ?: 0
