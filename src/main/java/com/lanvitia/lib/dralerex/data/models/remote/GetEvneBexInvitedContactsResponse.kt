/*
 * Decodes invited contacts split into unaccepted and accepted lists; either list stays null when
 * its key is missing from the payload.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GetEvneBexInvitedContactsResponse(
    @SerialName("unaccepted_invited_contacts")
    val unacceptedInvitedContacts: List<ContactClientHashResponse>? = null,
    @SerialName("accepted_invited_contacts")
    val acceptedInvitedContacts: List<ContactClientHashResponse>? = null,
)
