/*
 * Request body for a paged fetch that sends the id as social_club_id, along with optional source,
 * next_cursor and page_size fields.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only evneBexId has no default; pageSize defaults to 0.
 */
@Serializable
class EvneBexPagedRequest(
  @SerialName("social_club_id")
  val evneBexId: Long,
  @SerialName("source")
  val source: SourceLocation? = null,
  @SerialName("next_cursor")
  val nextCursor: String? = null,
  @SerialName("page_size")
  val pageSize: Int = 0
)
