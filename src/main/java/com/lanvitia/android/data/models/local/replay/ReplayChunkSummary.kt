/*
 * One replay chunk's JSON summary: its id plus start and end offsets in milliseconds.
 */
package com.lanvitia.android.data.models.local.replay

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReplayChunkSummary(
    @SerialName(value = "chunk_id") val id: String,
    @SerialName(value = "start_offset_ms") val startMilliseconds: Int,
    @SerialName(value = "end_offset_ms") val endMilliseconds: Int,
)
