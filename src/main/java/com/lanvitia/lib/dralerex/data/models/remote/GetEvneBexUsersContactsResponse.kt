/*
 * Response wrapping a list of UserContact entries.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.Serializable

/**
 * A missing invites key decodes to an empty list, not null.
 */
@Serializable
class GetEvneBexUsersContactsResponse(
  val invites: List<UserContact> = emptyList()
)
