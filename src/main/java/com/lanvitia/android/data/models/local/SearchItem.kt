package com.lanvitia.android.data.models.local

import com.lanvitia.android.data.models.remote.request.SearchItemType
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.Serializable

/** One search result: its kind, and the item as the server sent it. */
@Serializable
data class SearchItem(
    val type: SearchItemType,
    val item: JsonObject,
)
