package extensions

/** A copy of this list where each item that [predicate] matches is replaced by [mapper] of it. */
fun <T> List<T>.updateWhere(predicate: (T) -> Boolean, mapper: (T) -> T): List<T> =
    map { if (predicate(it)) mapper(it) else it }
