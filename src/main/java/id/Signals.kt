package id

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** A signal carries a state's changes: a repeat of the last value is dropped. */
fun <T> Flow<T>.asSignal(): Flow<T> = distinctUntilChanged()
