/*
 * Decodes a required list of channels; a response lacking channels fails to deserialize.
 */
package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoom
import kotlinx.serialization.Serializable

@Serializable
data class GetReportableChannelsResponse(
    val channels: List<RemoteChannelInRoom>,
)
