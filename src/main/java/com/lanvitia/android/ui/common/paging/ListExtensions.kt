package com.lanvitia.android.ui.common.paging

/**
 * Replaces every item of the list that matches [predicate] with the result of [replace]; all other
 * items are kept as they are.
 */
fun <T> List<T>.replaceMatching(predicate: (T) -> Boolean, replace: (T) -> T): List<T> =
    map { if (predicate(it)) replace(it) else it }
