/*
 * Request pairing an optional id with a list of ContactHash entries.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either may be left unset.
 */
@Serializable
class GetEvneBexUsersAndContactsForInvitesRequest(
  @SerialName("social_club_id") val evneBexId: Long? = null,
  @SerialName("contacts") val contacts: List<ContactHash>? = null
)
