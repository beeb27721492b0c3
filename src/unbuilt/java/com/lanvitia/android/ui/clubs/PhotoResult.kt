package com.lanvitia.android.ui.clubs

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import viewmodel.ShowErrorEvent
import app.club.action.ClubState

/**
 * Only reports failures; success keeps the locally set photo.
 */
internal class PhotoResult(
    private val viewModel: ClubViewModel
) : (ClubState, Async<Unit?>) -> ClubState {
    override fun invoke(currentState: ClubState, result: Async<Unit?>): ClubState {
        if (result is Fail) {
            val formattedMessage = viewModel.errorFormatter.format(result.error)
            viewModel.postEvent(ShowErrorEvent(formattedMessage))
        }
        return currentState
    }
}
