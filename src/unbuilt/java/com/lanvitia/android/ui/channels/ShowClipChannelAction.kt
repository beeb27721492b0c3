/*
 * Builds ShareChannelClipArgs from the channel state and the view model's current speaker
 * timeline. It then shows a ShareChannelClipDialogFragment, carrying those args as its bundle,
 * through the fragment's child fragment manager.
 */
package com.lanvitia.android.ui.channels

import app.replay.ChannelState
import l4.LiveChannelState
import bundles.toBundle
import com.lanvitia.android.clips.model.ClipAudioSource
import com.lanvitia.rooms.clips.ShareChannelClipArgs
import com.lanvitia.rooms.clips.ShareChannelClipDialogFragment

internal class ShowClipChannelAction(val fragment: ChannelFragment, val audioSource: ClipAudioSource) : (ChannelState) -> Unit {
    override fun invoke(state: ChannelState) {
        // A missing hereNow count becomes 0. isModerator is true only when the control state is a
        // LiveChannelState with a current user id whose isModerator check returns true. Any other
        // case yields null or false, and the == true comparison turns both into false.
        val args = ShareChannelClipArgs(
            audioSource = audioSource,
            channelId = state.channelId,
            channelName = state.headerViewState.title,
            speakingInClub = state.headerViewState.club?.name,
            usersInRoom = state.headerViewState.hereNow ?: 0,
            channelSpeakers = state.controlState.speakers.users,
            currentUser = state.controlState.currentUser,
            speakerTimeline = fragment.viewModel.speakerTimeline.value,
            channelUrl = state.channel?.url,
            isCreator = state.isSelfCreator,
            isSpeaker = state.isSelfSpeaker,
            isModerator = (state.controlState as? LiveChannelState)?.let { live ->
                live.users.currentUserId?.let { currentUserId ->
                    live.users.isModerator(currentUserId)
                }
            } == true
        )
        // The tag passed to show is null.
        ShareChannelClipDialogFragment().apply {
            arguments = args.toBundle()
        }.show(fragment.childFragmentManager, null)
    }
}
