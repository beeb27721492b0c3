/*
 * Decodes one replay chunk from JSON: its id, millisecond start and end offsets, a required
 * initial state, sections and events.
 */
package com.lanvitia.android.data.models.local.replay

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent optional fields take their defaults, but an explicit JSON null still yields null.
 */
@Serializable
data class ReplayChunk(
  @SerialName("chunk_id")
  val id: String,
  @SerialName("start_offset_ms")
  val startMilliseconds: Int? = 0,
  @SerialName("end_offset_ms")
  val endMilliseconds: Int? = 0,
  @SerialName("initial_state")
  val initialState: ReplayChunkInitialState,
  val sections: List<ReplaySection>? = emptyList(),
  val events: List<ReplayEventEntry>? = emptyList(),
)
