/*
 * Request body with a nullable channel and millisecond offset, serialized by
 * kotlinx.serialization.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property names differ from wire keys; offsetMs is sent as offset_ms.
 */
@Serializable
data class CreateClipRequest(
  @SerialName("channel")
  val channel: String?,
  @SerialName("offset_ms")
  val offsetMs: Long?,
)
