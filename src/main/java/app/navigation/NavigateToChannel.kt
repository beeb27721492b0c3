/*
 * Describes a request to open a channel, sent as a ChannelEvent, with the channel id, an optional
 * loaded channel, the source location and flags for new, replay or hidden-by-default display. The
 * companion factories fill these fields from a channel, a room channel, a replay or a bare id.
 */
package app.navigation

import com.lanvitia.android.data.models.local.channel.Channel
import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoomWithAccess
import com.lanvitia.android.data.models.local.replay.Replay
import com.lanvitia.android.data.models.local.user.SourceLocation
import viewmodel.BannerEvent as ChannelEvent

data class NavigateToChannel(
  val channelId: String,
  val channel: Channel? = null,
  val sourceLocation: SourceLocation,
  val newlyCreated: Boolean = false,
  val timestampSec: Long? = null,
  val isReplay: Boolean = false,
  val loggingContext: Map<String, Any>? = null,
  val isHiddenByDefault: Boolean = false,
  val wavingUserName: String? = null,
) : ChannelEvent {

  companion object {
    fun fromChannel(
      channel: Channel,
      location: SourceLocation,
      loggingContext: Map<String, Any>? = null,
      isHiddenByDefault: Boolean = false,
    ): NavigateToChannel {
      // channelId is taken from the channel id field, as in the other factories.
      return NavigateToChannel(
        channelId = channel.channel,
        channel = channel,
        sourceLocation = location,
        loggingContext = loggingContext,
        isHiddenByDefault = isHiddenByDefault
      )
    }

    /**
     * Always marks the channel as newly created, and hides it by default when the room has at most
     * one user: one user gives true, two give false.
     */
    fun forRoomChannel(
      channel: RemoteChannelInRoomWithAccess,
      sourceLocation: SourceLocation,
      wavingUserName: String?
    ) = NavigateToChannel(
      channelId = channel.channel,
      channel = channel,
      sourceLocation = sourceLocation,
      newlyCreated = true,
      loggingContext = channel.loggingContext,
      isHiddenByDefault = channel.users.size <= 1,
      wavingUserName = wavingUserName
    )

    /**
     * The replay's channel supplies both the id and the channel, isReplay is set, and timestampSec
     * stays null.
     */
    fun forReplay(
      replay: Replay,
      location: SourceLocation,
    ) = NavigateToChannel(
      channelId = replay.channel.channel,
      channel = replay.channel,
      sourceLocation = location,
      isReplay = true,
      loggingContext = replay.loggingContext
    )

    /**
     * Only the id is known, so channel stays null and every flag keeps its default.
     */
    fun forChannelId(channelId: String, sourceLocation: SourceLocation) =
      NavigateToChannel(
        channelId = channelId,
        sourceLocation = sourceLocation
      )
  }
}
