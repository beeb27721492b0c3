package com.lanvitia.android.ui.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] with [collect] while [lifecycleOwner] is at least in the given [state].
 */
private suspend fun CoroutineScope.launchAndCollectInLifecycle(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Any>,
    collect: suspend Any.() -> Unit
) {
    // Collection is cancelled whenever the owner drops below state, then restarted from the start
    // when it returns.
    lifecycleOwner.repeatOnLifecycle(state = state) { flow.collect { collect(it) } }
}
