/*
 * Reacts to the outcome of an Instagram connect. On Success it launches instagramConnectSuccess;
 * on Fail it clears the saving flag and sends an error event whose text errorMessageFactory
 * chooses, with the connect-error string given for both fallback arguments. The incoming state is
 * returned unchanged, so every change comes from separate setState calls.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.app.R
import viewmodel.ShowErrorEvent
import app.action3.HalfProfileState2 as HalfProfileState
import kotlinx.coroutines.launch

internal class UpdateInstagramProfileResultReducer(private val viewModel: HalfProfileViewModel) :
    (HalfProfileState, Async<*>) -> HalfProfileState {
    override fun invoke(
        oldState: HalfProfileState,
        result: Async<*>
    ): HalfProfileState {

        if (result is Success) {
            // This is launched because the success path suspends and invoke cannot.
            viewModel.viewModelScope.launch {
                viewModel.instagramConnectSuccess()
            }
        }

        if (result is Fail) {
            viewModel.setState(ClearInstagramSavingOnErrorState)
            viewModel.sendEvent(
                ShowErrorEvent(
                    errorMessage = viewModel.errorMessageFactory.chooseMessage(
                        result.error,
                        viewModel.resources.getString(R.string.instagram_connect_error),
                        viewModel.resources.getString(R.string.instagram_connect_error)
                    )
                )
            )
        }

        return oldState
    }
}
