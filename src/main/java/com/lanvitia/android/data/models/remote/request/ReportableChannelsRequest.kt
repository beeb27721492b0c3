/*
 * Request body sending the reported user's integer id under the reported_user_id key.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReportableChannelsRequest(
    @SerialName("reported_user_id") val reportedUserId: Int
)
