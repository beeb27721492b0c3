/*
 * Reducer that sets both ctaPromptShown and ctaPromptDismissed back to false.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState

object StopCtaPromptsReducer : (ChannelState) -> ChannelState {
    override fun invoke(state: ChannelState): ChannelState {
        return state.copy(ctaPromptShown = false, ctaPromptDismissed = false)
    }
}
