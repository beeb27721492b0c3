/*
 * Serializable request body pairing a channel with a chunk id; chunkId is written under the JSON
 * key chunk_id.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetReplayChunkRequest(
    val channel: String,
    @SerialName("chunk_id")
    val chunkId: String
)
