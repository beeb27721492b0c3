package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * evneBexId defaults to null, so the request can be built without it.
 */
@Serializable
class GetEvneBexSuggestedMembersRequest(

    @SerialName("social_club_id")
    val evneBexId: Long? = null
)
