/*
 * Serializable avatar model holding thumbnails, an optional integer badge and optional action.
 */
package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class ActivityAvatar(
    val thumbnails: List<ActivityThumbnail> = emptyList(),
    val badge: Int? = null,
    val action: ActivityAction? = null
)
