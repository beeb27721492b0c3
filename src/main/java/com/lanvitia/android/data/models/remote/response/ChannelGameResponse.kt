/*
 * Decodes one game entry from the server's JSON into an immutable data class that is also
 * Parcelable, so the same object can be passed between Android components.
 */
package com.lanvitia.android.data.models.remote.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields without a default, such as id, name, authorName and bannerImageUrl, must be present in
 * the JSON for decoding to succeed, while howToPlay and the three flags fall back to null when
 * absent.
 */
@Serializable
@Parcelize
data class ChannelGameResponse(
    @SerialName("id") val id: String,
    @SerialName("name") val name: String,
    @SerialName("subtitle") val subtitle: String?,
    @SerialName("description") val description: String?,
    @SerialName("how_to_play") val howToPlay: String? = null,
    @SerialName("author_name") val authorName: String,
    @SerialName("author_url") val authorUrl: String?,
    @SerialName("banner_image_url") val bannerImageUrl: String,
    @SerialName("use_count") val useCount: Int?,
    @SerialName("is_pinned_links_available") val isPinnedLinksAvailable: Boolean? = null,
    @SerialName("is_title_available") val isTitleAvailable: Boolean? = null,
    @SerialName("display_channel_advance") val displayChannelAdvance: Boolean? = null,
) : Parcelable
