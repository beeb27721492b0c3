/*
 * Holds a decoded JSON response in which the url key maps to link and num_invites maps to
 * numInvites.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class EvneBexLinkResponse(
  @SerialName("url")
  val link: String,
  @SerialName("num_invites")
  val numInvites: Int
)
