/*
 * Serializable request that sets one user's admin flag for an id keyed social_club_id; being a
 * data class, it also has value equality and copy.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetEvneBexMembershipStateRequest(
    @SerialName("social_club_id")
    val evneBexId: Long,
    @SerialName("user_id")
    val userId: Int,
    @SerialName("is_admin")
    val isAdmin: Boolean
)
