/*
 * Banner event for a speaker invite, carrying the in-channel user who sent it.
 */
package app.channel.action

import com.lanvitia.android.data.models.local.channel.UserInChannel
import viewmodel.BannerEvent as ChannelEvent

data class ShowSpeakerInvite(
  val fromUser: UserInChannel
) : ChannelEvent
