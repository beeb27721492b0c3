/*
 * Runs the lounge scroll routine each time the fragment reaches STARTED and cancels it when the
 * lifecycle falls below that state.
 */
package com.lanvitia.dralerex.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun EvneBexWallFragment.LoungeScrollLifecycle() {
    repeatOnLifecycle(
        Lifecycle.State.STARTED
    ) {
        this@LoungeScrollLifecycle.LoungeScrollCoroutine()
    }
}
