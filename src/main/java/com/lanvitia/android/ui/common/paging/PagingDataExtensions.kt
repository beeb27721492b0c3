package com.lanvitia.android.ui.common.paging

import androidx.paging.PagingData
import androidx.paging.map

/**
 * Replaces every item that matches [predicate] with the result of [replace];
 * all other items are kept as they are.
 */
fun <T : Any> PagingData<T>.replace(
    predicate: (T) -> Boolean,
    replace: (T) -> T
): PagingData<T> {
    // The mapping is applied to each page as it loads, so both lambdas run once per loaded item.
    return this.map { original ->
        if (predicate(original)) {
            replace(original)
        } else {
            original
        }
    }
}
