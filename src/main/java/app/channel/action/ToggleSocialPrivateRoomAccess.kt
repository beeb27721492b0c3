/*
 * Action with an optional source that defaults to null, unlike ChangeRoomAccess's CHANNEL default.
 */
package app.channel.action

import com.lanvitia.android.data.models.local.user.SourceLocation
import viewmodel.Action as ChannelAction

data class ToggleSocialPrivateRoomAccess(
  val source: SourceLocation? = null
) : ChannelAction
