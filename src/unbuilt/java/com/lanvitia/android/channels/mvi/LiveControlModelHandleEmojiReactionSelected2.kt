/*
 * Reducer for the async result of choosing an emoji. It maps each Async stage onto the loading
 * flag and, on success, records the current user's reaction.
 */
package com.lanvitia.android.channels.mvi

import channelstate.EmojiReaction
import l4.LiveChannelState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import viewmodel.ShowErrorEvent
import java.time.Clock
import java.time.Duration
import java.time.Instant
import kotlin.jvm.functions.Function2

class LiveControlModelHandleEmojiReactionSelected2(
    private val model: LiveControlModel,
    private val emoji: String
) : Function2<LiveChannelState, Async<Int>, LiveChannelState> {
    override fun invoke(state: LiveChannelState, reaction: Async<Int>): LiveChannelState {
        return when (reaction) {
            is Success -> {
                // The map key is model.currentUserId, while the reaction's userId comes from
                // userManager, and checkNotNull throws if that is null. A result of 5 gives a
                // 5-second reaction starting now in UTC.
                val reactions = state.channelEmojiReactions.toMutableMap().apply { put(this@LiveControlModelHandleEmojiReactionSelected2.model.currentUserId, EmojiReaction(
                    userId= checkNotNull(this@LiveControlModelHandleEmojiReactionSelected2.model.userManager.getCurrentUserId()),
                    emoji= emoji,
                    startedAt= Instant.now(Clock.systemUTC()),
                    duration= Duration.ofSeconds(reaction.value.toLong()),
                )
                ) }
                state.copy(loading = false, channelEmojiReactions = reactions)
            }
            is Fail -> {
                // A failure also sends a ShowErrorEvent built from the error before loading is
                // cleared.
                this.model.sendEvent(ShowErrorEvent(this.model.errorMessageFactory.toMessage(reaction.error)))
                state.copy(loading = false)
            }
            is Loading -> {
                state.copy(loading = true)
            }
            else -> {
                // Any other stage, such as not yet started, only clears loading.
                state.copy(loading = false)
            }
        }
    }
}
