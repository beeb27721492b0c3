/*
 * Serializable search request carrying a club id and query text, which is read through getQuery.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import search.QueryRequest

@Serializable
class SearchEvneBexMembersRequest(
    @SerialName("social_club_id") val evneBexId: Long?,
    private val query: String?
) : QueryRequest
{
    // Returns the private query as stored, so a null query stays null.
    override fun getQuery(): String? = query
}
