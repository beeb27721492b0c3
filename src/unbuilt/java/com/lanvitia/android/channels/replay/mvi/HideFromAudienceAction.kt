/*
 * Runs HideFromAudienceRequest through execute, reached via with(model), so
 * HideFromAudienceReducer applies its outcome to state.
 */
package com.lanvitia.android.channels.replay.mvi

import app.replay.ReplayChannelState

class HideFromAudienceAction(
    private val model: ReplayControlModel
) : (ReplayChannelState) -> Unit {
    override operator fun invoke(state: ReplayChannelState) {
        with(model) {
            HideFromAudienceRequest(model, state).execute(
                reducer = HideFromAudienceReducer(model)
            )
        }
    }
}
