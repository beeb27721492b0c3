/*
 * Holds one page of search results decoded with kotlinx.serialization: the JSON key "items" fills
 * searchItems, while count, next and previous become null when missing.
 */
package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.SearchItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaginatedSearchItemsResponse(
  @SerialName("items")
  val searchItems: List<SearchItem>,
  val count: Int? = null,
  val next: Int? = null,
  val previous: Int? = null
)
