/*
 * A single timed replay event, decoded only through ReplayEventEntryDeserializer.
 */
package com.lanvitia.android.data.models.local.replay

import kotlinx.serialization.Serializable

@Serializable(with = ReplayEventEntryDeserializer::class)
data class ReplayEventEntry(
    val time: Int,
    val event: ReplayEvent
)
