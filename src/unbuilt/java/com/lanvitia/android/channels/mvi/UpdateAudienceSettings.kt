/*
 * State reducer that writes audience settings onto both the channel and the state's own allow
 * flags. The audience type picks the channel's isPrivate and isPublicButJoinable pair: Public
 * gives false/false, Private gives true/false and PubliclyJoinable gives false/true. The four
 * allow values pass through unchanged in every case, and allowGuests lands on the channel as
 * allowMembers.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.local.channel.AudienceType
import l4.LiveChannelState

internal class UpdateAudienceSettings(private val model:LiveControlModel, private val audienceType:AudienceType, private val allowReplays:Boolean, private val allowChat:Boolean, private val allowGuests:Boolean, private val allowRaiseHand:Boolean) : Function1<LiveChannelState, LiveChannelState>{
	override operator fun invoke(state:LiveChannelState) = state.copy(
			channel = when(audienceType){

				AudienceType.Public -> state.channel.withAudienceSettings(isPrivate = false, isPublicButJoinable = false, replaysEnabled = allowReplays, chatEnabled = allowChat, allowMembers = allowGuests, allowRaiseHand = allowRaiseHand)
				AudienceType.Private -> state.channel.withAudienceSettings(isPrivate = true, isPublicButJoinable = false, replaysEnabled = allowReplays, chatEnabled = allowChat, allowMembers = allowGuests, allowRaiseHand = allowRaiseHand)
				AudienceType.PubliclyJoinable -> state.channel.withAudienceSettings(isPrivate = false, isPublicButJoinable = true, replaysEnabled = allowReplays, chatEnabled = allowChat, allowMembers = allowGuests, allowRaiseHand = allowRaiseHand)
				// PublicClubs and Unknown have no flag pair, so error() throws
				// IllegalStateException instead of returning a state, and callers must not pass
				// these types.
				AudienceType.PublicClubs -> { error("Unsupported audience type") }
				AudienceType.Unknown -> { error("Unsupported audience type") }

			},
			allowReplays = allowReplays,
			allowChat = allowChat,
			allowGuests = allowGuests,
			allowRaiseHand = allowRaiseHand
	)
}
