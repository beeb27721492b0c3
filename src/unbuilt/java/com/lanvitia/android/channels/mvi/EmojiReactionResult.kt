/*
 * Reducer for the async result of sending an emoji reaction. Loading raises the loading flag,
 * Success records the user's reaction with its lifetime, and Fail shows the error through the
 * model. Every other outcome just clears the flag.
 */
package com.lanvitia.android.channels.mvi

import viewmodel.ErrorMessage
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import app.format.EmojiReaction
import l4.LiveChannelState
import java.time.Clock
import java.time.Duration

internal class EmojiReactionResult(private val model: LiveControlModel, private val emoji: String) : Function2<LiveChannelState, Async<Int>, LiveChannelState> {
    override fun invoke(
        state: LiveChannelState,
        response: Async<Int>
    ): LiveChannelState = when (response) {
        is Loading -> state.copy(isSubscriptionsLoading = true)
        is Success -> {
            val emojiReactions = state.channelEmojiReactions.toMutableMap()
            val loggedInUserId = model.loggedInUserId
            // A null current user id throws IllegalStateException and aborts the update.
            val currentUserId = model.userManager.currentUserId() ?: error("Required value was null.")
            // The response value is the lifetime in seconds, so 30 gives a 30-second ttl counted
            // from the current UTC instant.
            val emojiReaction = EmojiReaction(
                dropId = currentUserId.toInt(),
                emoji = emoji,
                date = Clock.systemUTC().instant(),
                ttl = Duration.ofSeconds(response().toLong())
            )

            // Keyed by the logged-in user, so a newer reaction replaces that user's earlier one.
            emojiReactions[loggedInUserId] = emojiReaction

            state.copy(
                isSubscriptionsLoading = false,
                channelEmojiReactions = emojiReactions
            )
        }
        is Fail -> {
            val errorMsg = model.errorMessageFactory.create(response.error)
            model.showError(ErrorMessage(errorMsg))
            state.copy(isSubscriptionsLoading = false)
        }
        else -> state.copy(isSubscriptionsLoading = false)
    }
}
