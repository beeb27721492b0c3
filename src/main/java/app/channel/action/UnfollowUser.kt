/*
 * Action asking to unfollow the given user; it holds only that user.
 */
package app.channel.action

import com.lanvitia.android.user.model.User
import viewmodel.Action as ChannelAction

data class UnfollowUser(
  val user: User
) : ChannelAction
