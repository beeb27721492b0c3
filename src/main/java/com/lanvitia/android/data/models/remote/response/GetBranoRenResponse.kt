/*
 * Decodes a page of saved replays; a response without next_cursor leaves the cursor null.
 */
package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.replay.SavedReplay
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GetBranoRenResponse(
    val replays: List<SavedReplay>,
    @SerialName("next_cursor")
    val nextCursor: String? = null
)
