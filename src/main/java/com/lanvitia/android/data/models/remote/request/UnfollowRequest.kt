/*
 * Serializable request body that carries the user_id of the user to unfollow.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UnfollowRequest(
  @SerialName("user_id")
  val userId: Int
)
