/*
 * Holds one string, channel, keyed in JSON by its property name.
 */
package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class AcceptChannelInviteResponse(
    val channel: String
)
