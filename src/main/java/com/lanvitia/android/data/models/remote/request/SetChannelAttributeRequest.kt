/*
 * Serializable payload pairing a channel and an attribute with a value that may be null.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class SetChannelAttributeRequest(
    val channel: String,
    val attribute: String,
    val value: String?
)
