/*
 * Reducer for the replace-pinned-message request: success sends the same pinned-to-top banner as a
 * first pin, failure sends an error event, and other phases send nothing.
 */
package com.lanvitia.dralerex.ui

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.app.R
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage

internal class ReplacingPinnedMessageResultHandler(private val viewModel: EvneBexWallViewModel): (EvneBexWallViewState, Async<*>) -> EvneBexWallViewState{
    override fun invoke(state: EvneBexWallViewState, result: Async<*>): EvneBexWallViewState {
        if(result is Success){
            viewModel.sendEvent(
                ClubBannerSuccess(viewModel.applicationContext.getString(R.string.message_pinned_to_top))
            )
        }
        if(result is Fail){
            viewModel.sendEvent(
                ErrorMessage(viewModel.errorMessageFactory.create(result.error))
            )
        }
        // The wall state is returned untouched, so no loading flag is set for this request.
        return state
    }
}
