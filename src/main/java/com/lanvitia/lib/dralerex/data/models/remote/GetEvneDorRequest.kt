/*
 * Request carrying a paging cursor and an optional SourceLocation.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import app.serializers.SourceLocationSerializer
import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * nextCursor has no default, so each caller must pass it, though null is allowed, while source
 * defaults to null.
 */
@Serializable
class GetEvneDorRequest(
  @SerialName("next_cursor") val nextCursor: String?,
  @SerialName("source") @Serializable(with = SourceLocationSerializer::class) val source: SourceLocation? = null
)
