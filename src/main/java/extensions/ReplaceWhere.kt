package extensions

/** A copy of this list where each item that [predicate] matches is replaced by [mutation] applied to it. */
fun <T> List<T>.replaceWhere(predicate: (T) -> Boolean, mutation: T.() -> T): List<T> =
    map { if (predicate(it)) it.mutation() else it }
