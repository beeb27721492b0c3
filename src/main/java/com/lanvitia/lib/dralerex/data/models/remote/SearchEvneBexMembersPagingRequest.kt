/*
 * Serializable paging request that pairs a nullable id, keyed social_club_id, with an optional
 * query.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import search.QueryRequest

@Serializable
class SearchEvneBexMembersPagingRequest(
    @SerialName("social_club_id")
    val evneBexId: Long?,
    @SerialName("query")
    private val query: String?
) : QueryRequest {
    /**
     * Implements QueryRequest by returning the private query field, which may be null.
     */
    override fun getQuery(): String? {
        return query
    }
}
