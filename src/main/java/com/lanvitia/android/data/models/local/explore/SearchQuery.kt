/*
 * Holds one search string in an object that kotlinx.serialization can encode and decode.
 */
package com.lanvitia.android.data.models.local.explore

import kotlinx.serialization.Serializable

@Serializable
data class SearchQuery(
    val query: String,
)
