/*
 * Serializable wrapper whose single reactions field holds the decoded payload.
 */
package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class EvneBexExpandedEmojisResponse(
    val reactions: ReactionResponse
)
