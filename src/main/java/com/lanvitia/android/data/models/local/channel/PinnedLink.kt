/*
 * Holds one pinned link with its sender and preview details, read from snake_case JSON keys and
 * passed between Android components as a Parcelable. Every property has a default, so JSON missing
 * any key still decodes; a missing from_user_id becomes 0.
 */
package com.lanvitia.android.data.models.local.channel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PinnedLink(
    @SerialName("link_id")
    val linkId: String = "",
    @SerialName("display_link")
    val displayLink: String? = "",
    @SerialName("target_link")
    val targetLink: String = "",
    @SerialName("from_user_id")
    val fromUserId: Int = 0,
    @SerialName("from_name")
    val fromUserName: String? = "",
    @SerialName("from_photo_url")
    val fromUserPhotoUrl: String? = "",
    @SerialName("link_title")
    val linkPreviewTitle: String? = "",
    @SerialName("link_description")
    val linkPreviewDescription: String? = "",
    @SerialName("link_preview_url")
    val linkPreviewUrl: String? = ""
) : Parcelable
