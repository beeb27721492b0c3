/*
 * Decodes a page of simple replays whose next_cursor is a number.
 */
package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.replay.SimpleReplay
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are mutable and become null when omitted.
 */
@Serializable
class GetReplaysPaginatedResponse(
    var replays: List<SimpleReplay>? = null,
    @SerialName("next_cursor")
    var nextCursor: Int? = null
)
