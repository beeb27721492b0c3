/*
 * Decodes the state a replay chunk starts from: moderator, muted and in-call speaker profile ids,
 * an emoji per profile id, and an optional pinned link.
 */
package com.lanvitia.android.data.models.local.replay

import com.lanvitia.android.data.models.local.channel.PinnedLink
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Emoji map keys are strings because JSON object keys are strings; every field falls back to empty
 * or null when absent.
 */
@Serializable
data class ReplayChunkInitialState(
  @SerialName("moderator_user_profile_ids")
  val moderators: List<Int> = emptyList(),
  @SerialName("muted_user_profile_ids")
  val muted: List<Int> = emptyList(),
  @SerialName("speaker_in_call_user_profile_ids")
  val speakersInCall: List<Int> = emptyList(),
  @SerialName("emoji_by_user_profile_id")
  val userEmojis: Map<String, String> = emptyMap(),
  @SerialName("displayed_link")
  val pinnedLink: PinnedLink? = null,
)
