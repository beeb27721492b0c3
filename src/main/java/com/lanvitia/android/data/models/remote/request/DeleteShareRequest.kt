/*
 * Serializable payload holding a nullable share ID under the key share_id.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteShareRequest(
  @SerialName("share_id") val id: String?,
)
