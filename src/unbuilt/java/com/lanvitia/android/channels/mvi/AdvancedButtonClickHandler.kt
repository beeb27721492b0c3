/*
 * Advances the game through the repository when the state has game state. The async result becomes
 * a success banner, an error message event, and a loading flag in state.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.app.R
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import app.replay.ChannelState
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage

internal class AdvancedButtonClickHandler(private val model: ChannelViewModel) : (ChannelState) -> Unit {
    override fun invoke(state: ChannelState) {
        state.gameState?.let {
            with(model) {
                // execute runs the suspend call and calls the reducer for each async stage,
                // Loading first and then Success or Fail.
                suspend {
                    model.channelRepo.advanceGame(state.channelId)
                }.execute { request ->
                    if (request is Success) {
                        val string = model.resources.getString(R.string.advance_game_success_message)
                        model.emitEvent(ClubBannerSuccess(string))
                    }
                    if (request is Fail) {
                        val errorMessage = model.errorMessageFactory.create(request.error)
                        model.emitEvent(ErrorMessage(errorMessage))
                    }
                    // isLoading is true only during Loading and resets once the request settles
                    // either way.
                    copy(isLoading = request is Loading)
                }
            }
        }
    }
}
