/*
 * Pairs each emitted item with the one emitted before it, using null for the first.
 */
package com.lanvitia.android.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningFold

/**
 * runningFold emits its seed before any item, so drop(1) discards the (null, null) pair.
 */
fun <T : Any> Flow<T?>.withPreviousNullable(): Flow<Pair<T?, T?>> =
    runningFold(Pair<T?, T?>(null, null)) { previous, current -> previous.second to current }
        .drop(1)

fun <T : Any> Flow<T>.withPrevious(): Flow<Pair<T?, T>> =
    withPreviousNullable().map { (previousItem, item) ->
        previousItem to item!!
    }
