/*
 * Serializable payload that carries a single required attribute string and nothing else.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class RemoveUserAttributeRequest(
    val attribute: String
)
