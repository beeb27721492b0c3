/*
 * Request body that sends the id as social_club_id, with an optional source and an optional
 * logging_context map.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.AnyValueSerializer

/**
 * The map values are typed Any, so each one is encoded through AnyValueSerializer rather than a
 * generated serializer.
 */
@Serializable
class EvneBexRequest(
  @SerialName("social_club_id")
  val evneBexId: Long,
  @SerialName("source")
  val source: SourceLocation? = null,
  @SerialName("logging_context")
  val loggingContext: Map<String, @Serializable(with = AnyValueSerializer::class) Any>? = null
)
