/*
 * One replay section's key, display name, users and sizes. Absent list and size fields take their
 * defaults, but an explicit JSON null decodes as null.
 */
package com.lanvitia.android.data.models.local.replay

import com.lanvitia.android.data.models.local.channel.UserInChannel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReplaySection(
    val key: ReplaySectionKey,
    @SerialName(value = "display_name")
    val displayName: String,
    @SerialName(value = "user_profiles")
    val users: List<UserInChannel>? = emptyList(),
    @SerialName(value = "truncated_size")
    val truncatedSize: Int? = 0,
    @SerialName(value = "total_size")
    val totalSize: Int? = 0,
)
