/*
 * Request body naming a link by link_id, plus a channel; both fields accept null.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoveLinkRequest(
    @SerialName("link_id") val linkId: String?,
    val channel: String?
)
