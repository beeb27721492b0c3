package com.lanvitia.android.ui.profile

import app.di2.EmptyActionAlt

/**
 * Dismiss handler for the name warning; dispatches an action carrying no data.
 */
internal class ClearNameWarningAction(private val fragment: ProfileFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.dispatch(EmptyActionAlt)
    }
}
