/*
 * On any result, whether success, failure or loading, hands HideLanguagesFeedItemState to setState
 * and returns this state unchanged.
 */
package com.lanvitia.android.ui.hallway.feed

import com.airbnb.mvrx.Async

class DismissLanguagesResultState(
    private val viewModel: FeedViewModel
) : (FeedState, Async<Unit?>) -> FeedState {
    override fun invoke(state: FeedState, result: Async<Unit?>): FeedState {
        viewModel.setState(HideLanguagesFeedItemState)

        return state
    }
}
