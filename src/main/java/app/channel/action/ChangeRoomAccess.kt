/*
 * Action requesting a new audience type; source defaults to CHANNEL, yet callers may pass null
 * explicitly.
 */
package app.channel.action

import com.lanvitia.android.data.models.local.channel.AudienceType
import com.lanvitia.android.data.models.local.user.SourceLocation
import viewmodel.Action as ChannelAction

data class ChangeRoomAccess(
  val audienceType: AudienceType,
  val source: SourceLocation? = SourceLocation.CHANNEL
) : ChannelAction
