/*
 * Gathers the channel's details from its state and the view model's speaker timeline into
 * ShareChannelClipArgs. It stores them as the arguments bundle of a new
 * ShareChannelClipDialogFragment. It then shows that dialog on the fragment's child fragment
 * manager.
 */
package com.lanvitia.android.ui.channels

import app.replay.ChannelState
import l4.LiveChannelState
import com.lanvitia.android.clips.model.ClipAudioSource
import com.lanvitia.rooms.clips.ShareChannelClipArgs
import com.lanvitia.rooms.clips.ShareChannelClipDialogFragment
import fragmentargs.FragmentArgs

class ShowClipChannelLambda(
	private val fragment: ChannelFragment,
	private val source: ClipAudioSource
) : Function1<ChannelState, Unit> {
	override fun invoke(channelState: ChannelState) {
		val headerState = channelState.header

		// Inside with, unqualified names such as channelId, channel, clipsEnabled and
		// replaysEnabled resolve on channelState first.
		val args = with(channelState) {
			val speakers = channelState.status.getParticipantSummary().speakers
			val currentUser = channelState.status.getCurrentUser()
			val timeline = fragment.viewModel.speakerTimeline.get()

			// A null header count is passed as 0, and a missing club passes a null name.
			ShareChannelClipArgs(
				source,
				channelId,
				headerState.title,
				headerState.club?.name,
				headerState.count ?: 0,
				speakers,
				currentUser,
				timeline,
				channel?.topic,
				clipsEnabled,
				replaysEnabled,
				channelState.status is LiveChannelState && (channelState.status as LiveChannelState).users.let {
					// True only for a LiveChannelState whose users has a non-null userId that
					// hasUserId accepts; every other status gives false.
					it.userId != null && it.hasUserId(it.userId!!)
				}
			)
		}

		val dialog = ShareChannelClipDialogFragment()
		dialog.arguments = FragmentArgs.toBundle(args)
		dialog.show(fragment.childFragmentManager, null)
	}
}
