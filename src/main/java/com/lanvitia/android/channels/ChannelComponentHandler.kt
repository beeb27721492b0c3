/*
 * Tracks the current channel component state and releases it when the user scope's release
 * completable finishes or when the channel it was built for is left. Releasing means completing
 * the state holder's completable. On user-scope release, the repo's channel is also cleared and
 * the state is reset to null.
 */
package com.lanvitia.android.channels

import app.di.ChannelComponentBuilder
import app.clip.ChannelHolder as ChannelState
import com.lanvitia.android.data.repos.ChannelRepo
import com.lanvitia.android.extensions.withPreviousNullable
import release.ReleaseCompletable as ChannelStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChannelComponentHandler constructor(
    val component: ChannelComponentBuilder,
    val channelRepo: ChannelRepo,
    coroutineScope: CoroutineScope,
    userScopeReleaseCompletable: ChannelStateHolder,
) {
    /**
     * Mutable backing for componentFlow, which exposes it read-only.
     */
    val componentState = MutableStateFlow<ChannelState?>(null)
    val componentFlow: StateFlow<ChannelState?> = componentState

    init {
        // Attach to the user scope's release completable so we can clean up the channel component when the user scope is released
        userScopeReleaseCompletable.completable
            .invokeOnCompletion {
                // Release runs before the state is set to null, because releaseComponent reads
                // componentFlow.value and would do nothing once it is null.
                releaseComponent()

                channelRepo.clearChannel(null)

                componentState.value = null
            }

        // Release the component once the channel it was built for is left
        channelRepo.channelFlow
            .withPreviousNullable()
            .filter { (channel, current) ->
                componentFlow.value != null && current == null && channel?.channel != null && channel.channel == componentFlow.value?.channelArgs?.channel
            }
            .onEach {
                // For example, a previous channel equal to the component's channelArgs channel,
                // followed by null, releases the component, while a switch straight to another
                // channel does not.
                releaseComponent()
            }
            .launchIn(coroutineScope)
    }

    /**
     * Completes the current state's holder completable and does nothing when no state is held; it
     * does not reset componentState.
     */
    fun releaseComponent() {
        componentFlow.value?.stateHolder
            ?.completable?.let {
                it.complete()
            }
    }
}
