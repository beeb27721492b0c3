/*
 * Server reply to adding a link: a success flag plus the resulting pinned links.
 */
package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.channel.PinnedLink
import kotlinx.serialization.Serializable

@Serializable
data class AddLinkResponse(
    val success: Boolean,
    val links: List<PinnedLink>
)
