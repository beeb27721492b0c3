/*
 * Serializable payload naming a channel and an attribute, both required non-null strings.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class RemoveChannelAttributeRequest(
    val channel: String,
    val attribute: String
)
