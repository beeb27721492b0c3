/*
 * Builds and sends a ShowInviteMessage event for a speaker invite from userInChannel. It picks a
 * message template from the channel state and fills it with the inviter's mention-formatted name.
 * It then chooses the accept button label from whether the listener is just listening.
 */
package com.lanvitia.android.channels.mvi

import android.text.TextUtils
import app.action2.ShowInviteMessage
import app.replay.ChannelState
import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.app.R
import com.lanvitia.android.text.mention

class ShowInviteMessageHandler(
    private val viewModel: ChannelViewModel,
    private val userInChannel: UserInChannel
) : (ChannelState) -> Unit {
    override fun invoke(state: ChannelState) {
        // Branches are checked in order, so isJustListening wins over replay and replay wins over
        // clips; for example, a just-listening user in a replay-enabled channel gets the
        // just-listening text.
        val speakerInviteTemplate = when {
            state.isJustListening -> viewModel.resources.getString(
                R.string.received_speaker_invite_just_listening
            )

            (state.channel as? com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel)?.isReplayEnabled == true -> viewModel.resources.getString(
                R.string.received_speaker_invite_replay_enabled_message
            )

            // Reached only when the channel is not a LocalWithAccessChannel with replay enabled.
            state.isClipsEnabled -> viewModel.resources.getString(
                R.string.received_speaker_invite_clips_enabled_message
            )

            else -> viewModel.resources.getString(R.string.received_speaker_invite_message)
        }

        // Empty when the inviting user has no name; the template is then expanded with that empty
        // argument.
        val invitingSpeakerName = userInChannel.name?.mention(viewModel.appContext) ?: ""

        // Uses the same isJustListening test as the template choice, so the button label matches
        // the message variant.
        val speakerText = if (state.isJustListening) {
            viewModel.resources.getString(R.string.join)
        } else {
            viewModel.resources.getString(R.string.received_speaker_invite_accept)
        }

        // expandTemplate puts the name in place of the ^1 placeholder in the chosen template.
        viewModel.sendEvent(
            ShowInviteMessage(
                message = TextUtils.expandTemplate(
                    speakerInviteTemplate,
                    invitingSpeakerName
                ),
                positiveButtonText = speakerText,
                fromUserId = userInChannel.id
            )
        )
    }
}
