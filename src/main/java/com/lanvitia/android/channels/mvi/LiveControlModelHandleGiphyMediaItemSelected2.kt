/*
 * Reduces the result of a GIF-send request, taken as channel state plus an Async result, into new
 * state. On success it records the logged-in user's GIF reaction, and on failure it emits an error
 * event. In every case it sets the loading flag from the request's progress.
 */
package com.lanvitia.android.channels.mvi

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import app.format.GifReaction
import l4.LiveChannelState
import viewmodel.ErrorMessage
import java.time.Clock
import java.time.Duration

internal class LiveControlModelHandleGiphyMediaItemSelected2(
  private val model: LiveControlModel,
  private val mediaId: String
) : Function2<LiveChannelState, Async<Int>, LiveChannelState> {
  override fun invoke(state: LiveChannelState, response: Async<Int>): LiveChannelState =
    when (response) {
      is Success -> {
        // The response value is the number of seconds the GIF stays visible
        val newGifReactions = state.channelGifReactions.toMutableMap().apply {
          val selfId = model.loggedInUserId
          this[selfId] = GifReaction(
            from = selfId,
            giphyId = mediaId,
            sentAt = Clock.systemUTC().instant(),
            duration = Duration.ofSeconds(response().toLong())
          )
        }
        state.copy(channelGifReactions = newGifReactions, loading = false)
      }
      is Fail -> {
        val errorMessage = model.errorMessageFactory(response.error)
        model.sendEvent(ErrorMessage(errorMessage))
        state.copy(loading = false)
      }
      else -> {
        // Covers every other Async value: Loading sets the flag, and any other value, such as
        // Uninitialized, clears it.
        state.copy(loading = response is Loading)
      }
    }
}
