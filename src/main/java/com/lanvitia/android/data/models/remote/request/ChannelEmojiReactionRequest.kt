/*
 * Serializable request body naming a channel and an emoji reaction; either field may be null.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class ChannelEmojiReactionRequest(
  val channel: String?,
  val emoji: String?
)
