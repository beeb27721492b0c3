/*
 * Banner event carrying the in-channel user for a social-room moderator confirmation.
 */
package app.channel.action

import com.lanvitia.android.data.models.local.channel.UserInChannel
import viewmodel.BannerEvent as ChannelEvent

data class ConfirmModeratorSocialRoom(
  val user: UserInChannel
) : ChannelEvent
