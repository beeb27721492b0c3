/*
 * Applies a self-mute change: unmuting in a just-listening audience when the state has no requests
 * becomes a speaker request, and every other case pushes updated call parameters.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState
import rtc.RtcParams

internal class SetSelfMuted(
    private val muted: Boolean,
    private val model: LiveControlModel,
): (LiveChannelState) -> Unit {
    override fun invoke(state: LiveChannelState) {
        // All three conditions must hold, so muting always takes the else branch.
        if (
            !muted
            && !state.hasRequests()
            && state.isJustListeningAudienceEnabled
        ) {
            model.withState(BecomeSpeaker(model))
        } else {
            with(model) {
                suspend {
                    // Builds the full parameter set, recomputing speaking rights from the current
                    // users, rather than changing only the mute flag.
                    model.rtcClient.updateParams(
                        RtcParams(
                            channelId = state.channelId,
                            userId = model.loggedInUserId,
                            canSpeak = model.canSpeak(state.users),
                            muted = muted,
                            audioProfile = state.audioSettings.profile,
                        ),
                    )
                }.execute { this }
            }
        }
    }
}
