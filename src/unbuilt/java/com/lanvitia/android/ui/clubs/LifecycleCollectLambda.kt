/*
 * Collects the banner event flow only while the owner's lifecycle is at least the given state;
 * repeatOnLifecycle cancels collection when the lifecycle drops below it and starts a fresh
 * collector when it returns.
 */
package com.lanvitia.android.ui.clubs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import viewmodel.BannerEvent
import kotlinx.coroutines.flow.Flow

class LifecycleCollectLambda(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<BannerEvent>,
    private val fragment: ClubFragment,
) {
    suspend fun invoke() {
        owner.repeatOnLifecycle(
            state,
        ) {
            EventsCollectLambda(flow, fragment).invoke(this)
        }
    }
}
