/*
 * Serializable request body that sends a new description for the club whose id is serialized as
 * social_club_id.
 */
package com.lanvitia.lib.dralerex.data.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UpdateEvneBexDescriptionRequest(
    @SerialName("social_club_id")
    val evneBexId: Long,
    val description: String
)
