/*
 * Serializable payload of an id, a user id and an invite count; each value is written under its
 * @SerialName key, not under its property name.
 */
package com.lanvitia.lib.dralerex.data.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GrantEvneBexInvitesRequest(
	@SerialName("social_club_id")
	val evneBexId: Long,
	@SerialName("user_id")
	val userId: Int,
	@SerialName("num_invites")
	val numInvites: Int
)
