package xm

/** The list with every element that matches [condition] replaced by [transform] of it; order kept. */
fun <T> List<T>.mapCondition(condition: (T) -> Boolean, transform: (T) -> T): List<T> =
    map { if (condition(it)) transform(it) else it }
