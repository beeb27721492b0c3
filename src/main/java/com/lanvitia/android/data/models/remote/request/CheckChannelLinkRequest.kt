/*
 * Serializable payload with one required link string; decoding fails if the link key is absent.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class CheckChannelLinkRequest(
  val link: String
)
