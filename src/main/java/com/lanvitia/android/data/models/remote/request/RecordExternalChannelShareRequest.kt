/*
 * Serializable request body for recording an external channel share; callers may omit
 * destinationType, which then defaults to null.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecordExternalChannelShareRequest(
    val channel: String?,
    @SerialName("share_type") val shareType: Int,
    @SerialName("destination_type") val destinationType: String? = null
)
