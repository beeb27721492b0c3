/*
 * Banner event asking to confirm a moderator pick, carrying the in-channel user.
 */
package app.channel.action

import com.lanvitia.android.data.models.local.channel.UserInChannel
import viewmodel.BannerEvent as ChannelEvent

data class ConfirmModeratorNotFollowing(
  val user: UserInChannel
) : ChannelEvent
