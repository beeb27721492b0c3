/*
 * Serializable page of club strings for a topic, with count and next/previous values.
 */
package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class GetClubsForTopicResponse(
    val clubs: ArrayList<String>,
    val count: Int,
    val next: Int,
    val previous: Int
)
