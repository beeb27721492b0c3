/*
 * Turns the chosen audience type and four toggles into a new state without sending any request.
 * The audience type sets only the self-nomination and just-listening flags. The toggles go to
 * withFlags unchanged and are also copied onto the state's own fields.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState
import com.lanvitia.android.data.models.local.channel.AudienceType

internal class UpdateAudienceSettingsAction(
    private val model: LiveControlModel,
    private val audienceType: AudienceType,
    private val allowSpeakerInvites: Boolean,
    private val allowRequests: Boolean,
    private val allowChat: Boolean,
    private val isDiscoverable: Boolean,
) : (LiveChannelState) -> LiveChannelState {
    override fun invoke(state: LiveChannelState): LiveChannelState {
        // Only three types are accepted. AllowOpenRoom clears both mode flags, AudienceListen sets
        // only self-nomination, and JustListen sets only just-listening.
        val newChannel = when (audienceType) {
            AudienceType.AllowOpenRoom -> {
                // For example, allowChat true with AllowOpenRoom gives tOpenToChat true and leaves
                // both mode flags false; isDiscoverable goes in as tStartAudioOnly.
                state.channel.withFlags(
                    tAllowSelfNomination = false,
                    tJustListening = false,
                    tSpeakerInvite = allowSpeakerInvites,
                    tOpenToWaitlist = allowRequests,
                    tOpenToChat = allowChat,
                    tStartAudioOnly = isDiscoverable,
                )
            }
            AudienceType.AudienceListen -> {
                state.channel.withFlags(
                    tAllowSelfNomination = true,
                    tJustListening = false,
                    tSpeakerInvite = allowSpeakerInvites,
                    tOpenToWaitlist = allowRequests,
                    tOpenToChat = allowChat,
                    tStartAudioOnly = isDiscoverable,
                )
            }
            AudienceType.JustListen -> {
                state.channel.withFlags(
                    tAllowSelfNomination = false,
                    tJustListening = true,
                    tSpeakerInvite = allowSpeakerInvites,
                    tOpenToWaitlist = allowRequests,
                    tOpenToChat = allowChat,
                    tStartAudioOnly = isDiscoverable,
                )
            }
            // OnStage and Audience reach error, which throws IllegalStateException, so callers may
            // pass only the three room types above.
            AudienceType.OnStage, AudienceType.Audience -> error("Unsupported audience type")
        }
        // The state-level fields repeat the toggles so that they match the flags just written to
        // the channel.
        return state.copy(
            channel = newChannel,
            isSpeakerInviteEnabled = allowSpeakerInvites,
            isOpenToWaitlistEnabled = allowRequests,
            isOpenToChatEnabled = allowChat,
            isDiscoverable = isDiscoverable,
        )
    }
}
