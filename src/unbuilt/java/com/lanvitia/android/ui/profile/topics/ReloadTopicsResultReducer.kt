/*
 * Folds each reload response into the view state by type: b0_2 replaces the topic list and ends
 * loading, e_2 sets loading, c_2 ends loading, other types change nothing.
 */
package com.lanvitia.android.ui.profile.topics

import app.topics.TopicItemState
import app.topics.UserTopicsViewState
import s3.b0_2
import s3.b_2
import s3.c_2
import s3.e_2
import viewmodel.ErrorMessage

class ReloadTopicsResultReducer(
    private val viewModel: UserTopicsViewModel,
) : (UserTopicsViewState, b_2<List<TopicItemState>>) -> UserTopicsViewState {

    override fun invoke(
        state: UserTopicsViewState,
        response: b_2<List<TopicItemState>>,
    ): UserTopicsViewState =
        when (response) {
            is b0_2 -> state.copy(
                userTopics = response.c,
                isLoading = false,
            )
            is e_2 -> state.copy(isLoading = true)
            is c_2 -> {
                // The error event is emitted as a side effect; its text comes from the view
                // model's error factory applied to response.c.
                viewModel.emitEvent(
                    ErrorMessage(viewModel.errorMessageFactory.getErrorMessage(response.c))
                )
                state.copy(isLoading = false)
            }
            else -> state
        }
}
