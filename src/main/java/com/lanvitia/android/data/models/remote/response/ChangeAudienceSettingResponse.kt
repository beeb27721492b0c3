/*
 * Decodes a JSON reply of four feature-availability flags, mapping snake_case keys.
 */
package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No flag has a default, so a reply missing any key fails to decode.
 */
@Serializable
data class ChangeAudienceSettingResponse(
  @SerialName("is_handraise_available")
  val isHandraiseAvailable: Boolean,
  @SerialName("is_topics_available")
  val isTopicsAvailable: Boolean,
  @SerialName("is_automatic_speaker_approval_available")
  val isSpeakerApprovalAutomatic: Boolean,
  @SerialName("is_pinned_links_available")
  val isPinnedLinksAvailable: Boolean
)
