/*
 * Reducer for the photo upload that only posts a formatted error on failure. Every result returns
 * the state unchanged, so the photo that PhotoStateUpdate set earlier is kept either way.
 */
package com.lanvitia.android.ui.clubs

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import viewmodel.ShowErrorEvent
import app.club.ui.ClubViewState

internal class PhotoResult(
    private val viewModel: ClubViewModel
) : (ClubViewState, Async<Unit?>) -> ClubViewState {
    override fun invoke(currentState: ClubViewState, result: Async<Unit?>): ClubViewState {
        if (result is Fail) {
            val formattedMessage = viewModel.errorFormatter.create(result.error)
            viewModel.postEvent(ShowErrorEvent(formattedMessage))
        }
        return currentState
    }
}
