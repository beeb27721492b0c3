/*
 * Serializable request body that gives a name and a list of user ids.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * userIds defaults to an empty list, so a request can be built from the name alone.
 */
@Serializable
data class MeldaVexRequest(
    @SerialName("name")
    val name: String,
    @SerialName("user_ids")
    val userIds: List<Int> = emptyList()
)
