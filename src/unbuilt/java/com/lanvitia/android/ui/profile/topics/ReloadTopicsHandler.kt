/*
 * Runs ReloadTopicsAction for the current state inside with(viewModel), which puts the view
 * model's members in scope for execute, and feeds results to ReloadTopicsResultReducer.
 */
package com.lanvitia.android.ui.profile.topics

import app.topics.UserTopicsViewState

class ReloadTopicsHandler(
    private val viewModel: UserTopicsViewModel,
) : (UserTopicsViewState) -> Unit {

    override fun invoke(state: UserTopicsViewState) {
        with(viewModel) {
            ReloadTopicsAction(viewModel, state).execute(null, null, ReloadTopicsResultReducer(viewModel))
        }
    }
}
