/*
 * Reducer that reacts to an async result of the Instagram connection only through side effects and
 * always returns the state it was given unchanged.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.app.R
import kotlinx.coroutines.launch
import app.di2.ProfileState2 as ProfileState
import s3.b0_2
import s3.b_2
import s3.c_2
import viewmodel.ErrorMessage

class InstagramProfileExecute(private val viewModel: ProfileViewModel) : (ProfileState, b_2<Unit?>) -> ProfileState {

    override fun invoke(state: ProfileState, async: b_2<Unit?>): ProfileState {
        // On b0_2 the profile refresh runs in a coroutine on the view model scope, because this
        // reducer cannot suspend.
        if (async is b0_2) {
            viewModel.viewModelScope.launch { viewModel.instagramProfileRefreshAction() }
        }
        // On c_2 the connecting flag is cleared, and the error is built from async.c with the same
        // string as both text and fallback.
        if (async is c_2) {
            viewModel.setState { copy(isConnectingSocial = false) }
            val errorText = viewModel.resources.getString(R.string.instagram_connect_error)
            viewModel.postEvent(
                ErrorMessage(
                    viewModel.errorMessageFactory.errorMessageWithFallback(
                        async.c,
                        errorText,
                        errorText
                    )
                )
            )
        }
        return state
    }
}
