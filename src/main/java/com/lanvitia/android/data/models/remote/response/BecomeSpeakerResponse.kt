/*
 * Decodes a JSON reply, with snake_case keys, that carries a token and PubNub connection,
 * heartbeat and timing settings.
 */
package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.channel.UserInChannel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the last three fields have defaults: a missing time token becomes null, blocked users an
 * empty list, and join-muted true; any other missing key fails decoding.
 */
@Serializable
data class BecomeSpeakerResponse(
  val token: String,
  @SerialName("pubnub_token")
  val pubnubToken: String,
  @SerialName("pubnub_origin")
  val pubnubOrigin: String,
  @SerialName("pubnub_heartbeat_value")
  val pubnubHeartbeatValue: Int,
  @SerialName("pubnub_heartbeat_interval")
  val pubnubHeartbeatInterval: Int,
  @SerialName("pubnub_time_token")
  val pubnubTimeToken: Long? = null,
  @SerialName("blocked_user_profiles")
  val blockedUsers: List<UserInChannel> = emptyList(),
  @SerialName("should_join_muted")
  val shouldJoinMuted: Boolean = true
)
