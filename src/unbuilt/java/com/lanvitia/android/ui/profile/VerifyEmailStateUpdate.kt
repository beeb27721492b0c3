/*
 * Reducer that acts on the async result only by posting view-model events and returns the incoming
 * state unchanged.
 */
package com.lanvitia.android.ui.profile

import app.di2.ProfileState2 as ProfileState
import app.action3.ShowVerifyEmailSuccess
import s3.b0_2
import s3.b_2
import s3.c_2
import viewmodel.ErrorMessage

/**
 * Posts the verify email success event, or an error message on failure.
 */
class VerifyEmailStateUpdate(
    private val viewModel: ProfileViewModel,
    private val email: String
) : (ProfileState, b_2<Unit?>) -> ProfileState {
    override fun invoke(state: ProfileState, async: b_2<Unit?>): ProfileState {
        // b0_2 carries the email given at construction into the success event.
        if (async is b0_2) {
            viewModel.postEvent(ShowVerifyEmailSuccess(email))
        }
        // c_2 builds its message from async.c through the factory; any other async value posts
        // nothing.
        if (async is c_2) {
            viewModel.postEvent(ErrorMessage(viewModel.errorMessageFactory.errorMessage(async.c)))
        }
        return state
    }
}
