/*
 * Serializable request body that carries the new bio text under the bio key.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateBioRequest(
  @SerialName("bio")
  val bio: String
)
